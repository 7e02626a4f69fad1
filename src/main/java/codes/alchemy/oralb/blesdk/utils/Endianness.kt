package codes.alchemy.oralb.blesdk.utils

/**
 * Byte order used by the ByteArray toInt and toLong helpers.
 */
enum class Endianness {
    LITTLE, BIG;
}
