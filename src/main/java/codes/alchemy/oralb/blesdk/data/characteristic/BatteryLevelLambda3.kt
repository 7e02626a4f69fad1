package codes.alchemy.oralb.blesdk.data.characteristic

/**
 * Signed value of byte 7.
 */
internal fun batteryLevelByteAt7(bytes: ByteArray): () -> Int = {
  bytes[7].toInt()
}
