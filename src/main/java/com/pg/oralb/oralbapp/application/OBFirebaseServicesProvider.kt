/*
 * Hands out Firebase service instances and calls FirebaseApp.q with the context lazily, at most
 * once, before the first instance is returned. Every getter calls ensureInitialized first, so
 * callers need no separate setup step and can call the getters in any order.
 */
package com.pg.oralb.oralbapp.application

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class OBFirebaseServicesProvider(
    private val context: Context,
) : FirebaseServicesProvider {

    /**
     * Becomes true on the first getter call and is never reset, so FirebaseApp.q runs at most once
     * per provider instance.
     */
    private val initialized = AtomicBoolean(false)

    private fun ensureInitialized() {
        // Only one thread at a time runs the block, and q is called once. Other threads wait
        // for that call to finish before returning.
        synchronized(initialized) {
            if (!initialized.get()) {
                Timber.d("Initializing FirebaseApp")
                FirebaseApp.initializeApp(context)
                initialized.set(true)
            }
        }
    }

    override fun getRemoteConfig(): FirebaseRemoteConfig {
        ensureInitialized()
        return FirebaseRemoteConfig.getInstance()
    }

    override fun getInstallations(): FirebaseInstallations {
        ensureInitialized()
        return FirebaseInstallations.getInstance()
    }

    override fun getCrashlytics(): FirebaseCrashlytics {
        ensureInitialized()
        return FirebaseCrashlytics.getInstance()
    }

    override fun getAnalytics(): FirebaseAnalytics {
        ensureInitialized()
        // Context is a required parameter
        return FirebaseAnalytics.getInstance(context)
    }
}
