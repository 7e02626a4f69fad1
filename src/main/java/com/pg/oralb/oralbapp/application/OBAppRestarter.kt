/*
 * Restarts the app by launching its launcher activity as a fresh task and then ending the current
 * process.
 */
package com.pg.oralb.oralbapp.application

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import timber.log.Timber
import kotlin.system.exitProcess

class OBAppRestarter(
    private val context: Context,
) : AppRestarter {
    override fun restartApp() {
        Timber.d("Manually restarting app")
        val packageManager: PackageManager = context.packageManager
        // The !! throws if the package has no launch intent, so the restart then fails before any
        // activity is started.
        val intent: Intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
        val componentName: ComponentName? = intent.component
        val mainIntent: Intent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        // Exiting right after startActivity ends the old process, so the relaunched task starts
        // with fresh in-memory state.
        exitProcess(0)
    }
}
