/*
 * Marker interface with no members, so any type can implement it without adding code.
 */
package codes.alchemy.oralb.blesdk.client

interface TinyToothInterface
