/*
 * Groups access to the Firebase Remote Config, Installations, Crashlytics and Analytics instances
 * behind one injectable provider. Callers get each service through this interface instead of
 * calling the static accessors directly.
 */
package com.pg.oralb.oralbapp.application

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseServicesProvider {
    fun getRemoteConfig(): FirebaseRemoteConfig
    fun getInstallations(): FirebaseInstallations
    fun getCrashlytics(): FirebaseCrashlytics
    fun getAnalytics(): FirebaseAnalytics
}
