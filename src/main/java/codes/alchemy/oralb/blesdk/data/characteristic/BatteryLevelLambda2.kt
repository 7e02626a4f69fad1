package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Little-endian 16-bit value from bytes 5 (low) and 6 (high, sign-extended).
 */
internal fun batteryLevelShortAt5(bytes: ByteArray): () -> Int = {
  (bytes[6].toInt() shl 8) or (bytes[5].toInt() and 0xFF)
}
