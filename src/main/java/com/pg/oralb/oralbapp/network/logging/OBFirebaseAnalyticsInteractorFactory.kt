/*
 * Chooses the analytics implementation by region, returning the shared no-op object in China and a
 * Firebase-backed interactor built from the context everywhere else.
 */
package com.pg.oralb.oralbapp.network.logging

import android.content.Context

import com.pg.oralb.oralbapp.LocationUtility

import timber.log.Timber

class OBFirebaseAnalyticsInteractorFactory(
    private val context: Context,
    private val locationUtility: LocationUtility,
) : FirebaseAnalyticsInteractorFactory {

    fun createInteractor(): FirebaseAnalyticsInteractor {
        // Region is checked on every call, so the Firebase interactor is created anew each time
        // the check is false.
        return if (locationUtility.isChina()) {
            Timber.d("Picking no op Firebase Analytics")
            NoOpFirebaseAnalyticsInteractor
        } else {
            Timber.d("Picking OBFirebaseAnalyticsInteractor")
            OBFirebaseAnalyticsInteractor(context)
        }
    }
}
