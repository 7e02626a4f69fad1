package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Unsigned value of byte 8.
 */
internal fun batteryLevelUByteAt8(bytes: ByteArray): () -> Int = {
  bytes[8].toUByte().toInt()
}
