package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Unsigned value of byte 17.
 */
internal fun batteryLevelUByteAt17(bytes: ByteArray): () -> Int = {
  bytes[17].toUByte().toInt()
}
