/*
 * Declares an empty listener interface with no callback methods to implement.
 */
package codes.alchemy.oralb.blesdk.client

interface WhiteChargerListener {
}
