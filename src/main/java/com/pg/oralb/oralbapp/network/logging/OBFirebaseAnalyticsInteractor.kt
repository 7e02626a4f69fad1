/*
 * Firebase Analytics implementation that forwards events, the user id and the collection switch
 * unchanged. Screen views are turned into the standard SCREEN_VIEW event.
 */
package com.pg.oralb.oralbapp.network.logging

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class OBFirebaseAnalyticsInteractor(
    context: Context,
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context),
) : FirebaseAnalyticsInteractor {
    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun logScreenView(screenName: String, screenClass: String) {
        // Sent as the standard SCREEN_VIEW event, with SCREEN_NAME and SCREEN_CLASS params built
        // through ParametersBuilder into a Bundle.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }.bundle
        )
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
}
