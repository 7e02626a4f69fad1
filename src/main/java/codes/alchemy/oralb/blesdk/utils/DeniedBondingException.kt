/*
 * Exception for a user denying bonding; the default message can be overridden.
 */
package codes.alchemy.oralb.blesdk.utils

class DeniedBondingException(message: String = "User denied bonding") : Exception(message)
