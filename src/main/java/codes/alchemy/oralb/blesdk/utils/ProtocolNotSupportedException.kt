package codes.alchemy.oralb.blesdk.utils

/**
 * Exceptions when protocol values are not supported.
 */
class ProtocolNotSupportedException(message: String = "Protocol is not supported.") : Exception(message)
