/*
 * Declares an empty builder class with no members or build method.
 */
package codes.alchemy.oralb.blesdk.client

class WhiteChargerBuilder {
}
