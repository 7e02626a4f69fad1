package unnamed

/**
 * Protocol version of a brush or charger, as its advertisement data carries it (one byte).
 */
enum class BrushPressure(val version: Byte) {
    UNKNOWN(0), V001(1), V002(2), V003(3), V004(4), V005(5), V006(6), V007(7), V008(8), V009(9)
}
