/*
 * Analytics contract implemented by Firebase and by a no-op object;
 * OBFirebaseAnalyticsInteractorFactory chooses between them by region.
 */
package com.pg.oralb.oralbapp.network.logging

import android.os.Bundle

interface FirebaseAnalyticsInteractor {
    fun logEvent(name: String, params: Bundle?)
    fun setUserId(userId: String?)
    fun logScreenView(screenName: String, screenClass: String)
    fun setAnalyticsCollectionEnabled(enabled: Boolean)
}
