/*
 * Declares an empty class with no members, properties or constructor parameters.
 */
package codes.alchemy.oralb.blesdk.client

class WhiteCharger {
}
