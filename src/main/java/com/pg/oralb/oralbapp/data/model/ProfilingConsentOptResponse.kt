/*
 * Three-way profiling consent answer that can be turned to and from a Boolean.
 */
package com.pg.oralb.oralbapp.data.model

enum class ProfilingConsentOptResponse {
    OPTED_IN, OPTED_OUT, NOT_ASKED;

    /**
     * `NOT_ASKED` matches false, the same as `OPTED_OUT`.
     */
    fun equals(isOptedIn: Boolean) =
        this == OPTED_IN && isOptedIn || this != OPTED_IN && !isOptedIn

    fun toBoolean(): Boolean = this == OPTED_IN

    /**
     * Unlike `toBoolean`, keeps `NOT_ASKED` apart as null; `fromNullableBoolean` reverses it.
     */
    fun toNullableBoolean() = when (this) {
        NOT_ASKED -> null
        else -> toBoolean()
    }

    companion object {
        fun fromNullableBoolean(isOptedIn: Boolean?) = when (isOptedIn) {
            null -> NOT_ASKED
            true -> OPTED_IN
            false -> OPTED_OUT
        }
    }
}
