/*
 * Holds a key and a property text, optionally tagged, and yields them as a pair.
 */
package com.pg.oralb.oralbapp.network.logging

data class OTAEmbraceProperty(
    val key: String,
    val property: String,
    val prepend: Boolean,
) : EmbraceProperty<String> {
    /**
     * Computed once at construction: with prepend true, "x" becomes "[OTAProperties] x".
     */
    private val formattedProperty = if (prepend) "[OTAProperties]".plus(" $property") else property

    fun toPair() = key to formattedProperty
}
