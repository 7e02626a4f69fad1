/*
 * Bundles three flags (logged in, opted in, has brush), each false by default, and compares,
 * hashes and prints instances by those flags.
 */
package com.pg.oralb.oralbapp.data.model

open class ChallengeRequirements(
    open val loggedIn: Boolean = false,
    val optedIn: Boolean = false,
    open val hasBrush: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check accepts subclasses, and loggedIn and hasBrush are read through their open
        // getters, so a subclass that overrides them is compared by the overridden values.
        if (other !is ChallengeRequirements) return false

        if (loggedIn != other.loggedIn) return false
        if (optedIn != other.optedIn) return false
        if (hasBrush != other.hasBrush) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        var result = if (loggedIn) 1 else 0
        result = 31 * result + (if (optedIn) 1 else 0)
        result = 31 * result + (if (hasBrush) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ChallengeRequirements(loggedIn=$loggedIn, optedIn=$optedIn, hasBrush=$hasBrush)"
}
