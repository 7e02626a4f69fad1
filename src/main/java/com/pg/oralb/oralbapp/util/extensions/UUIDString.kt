/*
 * Parses a string as a UUID when it is 36 characters with dashes or 32 without.
 */
package com.pg.oralb.oralbapp.util.extensions

import java.util.UUID

class UUIDString(private val stringValue: String) {
    val isDashedFormat: Boolean
        get() = (
            stringValue.length == 36 &&
                toCharArray().getOrNull(8) == '-' &&
                toCharArray().getOrNull(13) == '-' &&
                toCharArray().getOrNull(18) == '-' &&
                toCharArray().getOrNull(23) == '-'
            )

    /**
     * Each insert shifts later characters, so indices 8, 13, 18 and 23 give 8-4-4-4-12 groups.
     */
    private fun withDashes(): String = toCharArray().toMutableList().apply {
        add(8, '-')
        add(13, '-')
        add(18, '-')
        add(23, '-')
    }.joinToString("")

    val isCompactFormat: Boolean
        get() = stringValue.length == 32

    /**
     * Other lengths give null, but a string of the right length with non-hex characters makes
     * UUID.fromString throw IllegalArgumentException.
     */
    fun toUuid(): UUID? = when {
        isDashedFormat -> UUID.fromString(stringValue)
        isCompactFormat -> UUID.fromString(withDashes())
        else -> null
    }

    private fun toCharArray(): CharArray = stringValue.toCharArray()

    companion object
}
