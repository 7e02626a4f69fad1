package codes.alchemy.oralb.blesdk.utils

/**
 * Exceptions when values are not supported.
 */

class ValueNotSupportedException(message: String = "The value is not supported") : Exception(message)
