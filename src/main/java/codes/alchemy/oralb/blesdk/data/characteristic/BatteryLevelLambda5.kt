package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Unsigned little-endian 32-bit value from bytes 9 to 12.
 */
internal fun batteryLevelUIntAt9(bytes: ByteArray): () -> Long = {
  (bytes[12].toUByte().toLong() shl 24) + (bytes[11].toUByte().toLong() shl 16) +
      (bytes[10].toUByte().toLong() shl 8) + bytes[9].toUByte().toLong()
}
