/*
 * Exception for an unsupported protocol, with a default message when none is given.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

class ProtocolNotSupportedException(message: String = "Protocol is not supported.") : Exception(message)
