/*
 * Exception with a fixed message about an error calling createBond.
 */
package codes.alchemy.oralb.blesdk.utils

class BondingError : Exception("There was an error calling createBond")
