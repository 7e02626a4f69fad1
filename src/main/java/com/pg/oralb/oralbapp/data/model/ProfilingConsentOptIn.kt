/*
 * Converts consent between this three-state enum and a nullable Boolean, where null means not
 * asked.
 */
package com.pg.oralb.oralbapp.data.model

enum class ProfilingConsentOptIn {
    OPTED_IN,
    OPTED_OUT,
    NOT_ASKED,
    ;

    fun toNullableBoolean(): Boolean? = when (this) {
        NOT_ASKED -> null
        else -> toBoolean()
    }

    /**
     * NOT_ASKED counts as false here, so it equals false just as OPTED_OUT does.
     */
    fun equals(isOptedIn: Boolean): Boolean = (this == OPTED_IN && isOptedIn) || ((this != OPTED_IN) && !isOptedIn)

    fun toBoolean(): Boolean = this == OPTED_IN

    companion object {
        fun fromNullableBoolean(isOptedIn: Boolean?): ProfilingConsentOptIn = when (isOptedIn) {
            null -> NOT_ASKED
            true -> OPTED_IN
            false -> OPTED_OUT
        }
    }
}
