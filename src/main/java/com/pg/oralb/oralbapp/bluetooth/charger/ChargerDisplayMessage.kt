/*
 * Holds up to four trimmed letters, digits or hyphens of charger display text. The setter throws
 * IllegalArgumentException on bad input, and init runs it, so a bad message fails at construction.
 * Equality and hashing use only the trimmed text, and a message also equals a matching String.
 */
package com.pg.oralb.oralbapp.bluetooth.charger

class ChargerDisplayMessage(displayText: String) {
    var text: String = ""
        set(value) {
            // Trimming happens before the checks, so " AB " is stored as "AB" and passes.
            val trimmedValue = value.trim()
            if (trimmedValue.length > 4) {
                throw IllegalArgumentException("Text to display must be 4 characters or less")
            } else if (!validCharsPattern.matches(trimmedValue)) {
                throw IllegalArgumentException("Text to display must only contain alphanumeric or hyphen characters")
            } else {
                field = trimmedValue
            }
        }

    init {
        text = displayText
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is String -> text == other
            is ChargerDisplayMessage -> text == other.text
            else -> false
        }
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    companion object {
        private val validCharsPattern = "([0-9A-Za-z]|-){0,4}".toRegex()
    }
}
