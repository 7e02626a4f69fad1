/*
 * Contract for a one-time locale cleanup. Callers ask whether cleanup and a restart are needed,
 * then run the suspending cleanup.
 */
package com.pg.oralb.oralbapp.application

interface LocaleCleanupUseCase {
    /**
     * Determine if locale clean up needs to be performed.
     * @return true if locale clean up needs to be performed, false otherwise
     */
    fun needsCleanup(): Boolean

    /**
     * Determine if the app needs to be restarted after locale clean up.
     * @return true if the app needs to be restarted, false otherwise
     */
    fun shouldRestartApp(): Boolean

    suspend fun cleanup()
}
