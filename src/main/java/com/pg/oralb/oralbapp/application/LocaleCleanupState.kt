/*
 * Lists the possible results of the locale cleanup decision. Each result combines whether a logout
 * is required with whether the app must restart afterwards.
 */
package com.pg.oralb.oralbapp.application

enum class LocaleCleanupState {
    LOCALE_CLEANUP,
    LOCALE_CLEANUP_WITH_RESTART,
    LOG_OUT_AND_LOCALE_CLEANUP,
    LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART,
    NO_CLEANUP_NEEDED;

    /**
     * True for every state except NO_CLEANUP_NEEDED.
     */
    val needsCleanup: Boolean
        get() {
            return when(this) {
                NO_CLEANUP_NEEDED -> false
                LOCALE_CLEANUP,
                LOCALE_CLEANUP_WITH_RESTART,
                LOG_OUT_AND_LOCALE_CLEANUP,
                LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART -> true
            }
        }

    /**
     * True only for the two WITH_RESTART states. The exhaustive when means a new constant will not
     * compile until it is classified here.
     */
    val needsAppRestart: Boolean
        get() {
            return when(this) {
                NO_CLEANUP_NEEDED,
                LOCALE_CLEANUP,
                LOG_OUT_AND_LOCALE_CLEANUP -> false
                LOCALE_CLEANUP_WITH_RESTART,
                LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART -> true
            }
        }
}
