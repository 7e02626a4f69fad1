/*
 * Firebase Crashlytics implementation whose collection follows the sendDebugData preference. The
 * Crashlytics instance can be injected for tests and defaults to the shared one.
 */
package com.pg.oralb.oralbapp.network.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

class OBCrashlyticsInteractor(
    private val preferences: OralBPreferences,
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) : CrashlyticsInteractor {

    /**
     * The preference is read only here, so this must be called again after sendDebugData changes
     * for the change to take effect.
     */
    override fun initialize() {
        if (preferences.sendDebugData) {
            crashlytics.setCrashlyticsCollectionEnabled(true)
        } else {
            crashlytics.setCrashlyticsCollectionEnabled(false)
            // Opting out also deletes reports that were queued but not yet sent.
            crashlytics.deleteUnsentReports()
        }
    }

    override fun recordException(exception: Throwable) {
        crashlytics.recordException(exception)
    }
}
