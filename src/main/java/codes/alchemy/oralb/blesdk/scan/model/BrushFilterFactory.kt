package codes.alchemy.oralb.blesdk.scan.model

import codes.alchemy.oralb.blesdk.devices.model.Brush

/**
 * Builds stateful predicates that let each brush MAC address through only once.
 */
object BrushFilterFactory {
    fun uniqueBrushes(): (Brush) -> Boolean {
        var brushList: MutableList<Brush> = mutableListOf()

        // Each call starts a new list, so every predicate tracks seen addresses separately. A
        // repeated address returns false and is not stored again.
        return { brush ->
            val isBrushUnique = brushList.none {
                it.macAddress == brush.macAddress
            }
            if (isBrushUnique) brushList.add(brush)
            isBrushUnique
        }
    }
}
