package codes.alchemy.oralb.blesdk.client

/**
 * Session data made up only of 0x44 ('D') bytes counts as invalid
 */
fun isInvalidSessionData(sessionData: ByteArray) =
    sessionData.all { it == 0x44.toByte() }
