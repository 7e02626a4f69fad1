/*
 * Exception for a value that has no encoding in the chosen protocol version.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

public class ValueNotSupportedInProtocolException(
    message: String = "The value in the Protocol is not supported.",
) : Exception(message)
