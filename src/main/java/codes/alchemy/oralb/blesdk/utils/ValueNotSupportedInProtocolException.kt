/*
 * Exception for a protocol value that is unsupported; the message can be overridden.
 */
package codes.alchemy.oralb.blesdk.utils

class ValueNotSupportedInProtocolException(message: String = "The value in the Protocol is not supported.") : Exception(message)
