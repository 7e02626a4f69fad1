/*
 * Chooses the crash-reporting implementation by region, returning the shared no-op object in China
 * and a preference-driven Firebase Crashlytics interactor everywhere else.
 */
package com.pg.oralb.oralbapp.network.logging

import android.content.Context

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

import timber.log.Timber

class OBCrashlyticsInteractorFactory(
    private val context: Context,
    private val oralBPreferences: OralBPreferences,
    private val locationUtility: LocationUtility,
) : CrashlyticsInteractorFactory {

    fun createInteractor(): CrashlyticsInteractor {
        // Region is checked on every call, so results can differ between calls; the no-op object
        // is shared, while the Firebase interactor is created anew on each call.
        return if (locationUtility.isChina()) {
            Timber.d("Picking no op Crashlytics")
            NoOpCrashlyticsInteractor
        } else {
            Timber.d("Picking default Crashlytics")
            OBCrashlyticsInteractor(oralBPreferences)
        }
    }
}
