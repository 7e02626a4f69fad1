package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Unsigned little-endian 16-bit value from bytes 3 (low) and 4 (high).
 */
internal fun batteryLevelUShortAt3(bytes: ByteArray): () -> Int = {
  (bytes[4].toUByte().toInt() shl 8) + bytes[3].toUByte().toInt()
}
