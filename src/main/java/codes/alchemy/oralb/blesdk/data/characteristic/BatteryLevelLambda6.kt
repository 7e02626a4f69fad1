package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Unsigned little-endian 32-bit value from bytes 13 to 16.
 */
internal fun batteryLevelUIntAt13(bytes: ByteArray): () -> Long = {
  (bytes[16].toUByte().toLong() shl 24) + (bytes[15].toUByte().toLong() shl 16) +
      (bytes[14].toUByte().toLong() shl 8) + bytes[13].toUByte().toLong()
}
