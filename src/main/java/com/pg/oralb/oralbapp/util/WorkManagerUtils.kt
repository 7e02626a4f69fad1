/*
 * Returns the WorkManager singleton. If getInstance throws IllegalStateException, WorkManager is
 * first initialized with a custom configuration and then fetched again.
 */
package com.pg.oralb.oralbapp.util

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.pg.oralb.oralbapp.BuildConfig
import timber.log.Timber

fun getWorkManager(context: Context): WorkManager {
  return try {
    WorkManager.getInstance(context)
  } catch (exception: IllegalStateException) {
    Timber.w(exception, "WorkManager not initialized, initializing now")
    WorkManager.initialize(
      context,
      Configuration.Builder()
        .setMinimumLoggingLevel(workerThreadCount())
        .build(),
    )
    // Fetched again after initialize so that the caller receives the instance just created.
    WorkManager.getInstance(context)
  }
}

private fun workerThreadCount(): Int = if (BuildConfig.DEBUG) {
  4
} else {
  6
}
