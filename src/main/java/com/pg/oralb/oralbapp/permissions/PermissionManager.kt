/*
 * Tracks a permission request across a stack of registered activities. Each activity adds a result
 * launcher, and requests, rationale checks and settings launches go through the most recently
 * pushed one. A subclass supplies the grant checks and the settings action, starts requests with
 * requestPermissions and waits on permissionResultFlow. Grant state recorded around each request
 * decides whether the caller may ask again or must be sent to system settings, and a shared
 * onResume observer detects the return from settings.
 */
package com.pg.oralb.oralbapp.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.containsActivity
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.findLauncher
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.lastActivity
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.lastLifecycle
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.lastPermissionLauncher
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.popLast
import com.pg.oralb.oralbapp.permissions.ActivityLauncherExtensions.push
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class PermissionManager(protected val context: Context) {
    /**
     * With no replay, only collectors already subscribed see a result; the one extra slot lets
     * tryEmit succeed without suspending, dropping the older value if a collector lags.
     */
    protected val permissionResultFlow = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val launcherStack = ArrayDeque<ActivityLauncher>()

    private val resumeObserver = PermissionOnResumeLifecycleObserver()

    /**
     * Built once on first use; the details-settings action is aimed at this app's package,
     * while any other action gets the default category instead.
     */
    private val settingsIntent by lazy {
        Intent(settingsAction).apply {
            if (settingsAction == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
                data = Uri.fromParts("package", "com.pg.oralb.oralbapp", null)
            } else {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // With these flags the settings screen stays out of the back stack and recent tasks
            // once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
    }

    /**
     * Sampled just before the latest request; with grantedNow it separates a grant that was lost
     * from one never held.
     */
    private var grantedBeforeRequest = false

    private var hasRequested = false

    /**
     * Refreshed on every needsSettingsRedirect call until the first request, and after that only
     * when a request result arrives.
     */
    private var grantedNow = false

    protected abstract val settingsAction: String

    abstract suspend fun awaitPermissionResult(): Boolean

    abstract fun isGranted(): Boolean

    abstract fun isPermanentlyDenied(): Boolean

    /**
     * Does nothing when popLast yields null.
     */
    private fun popTopLauncher() {
        launcherStack.popLast()?.also {
            it.permissionRequestLauncher.unregister()
            it.activity.lifecycle.removeObserver(resumeObserver)
        }
    }

    private fun registerResumeCleanup(activity: ComponentActivity) {
        // On destroy the activity is dropped wherever it sits in the stack: resume observer, this
        // cleanup observer and its launcher all go.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(resumeObserver)
                launcherStack.findLauncher(activity)?.let { launcher ->
                    launcher.activity.lifecycle.removeObserver(this)
                    launcher.permissionRequestLauncher.unregister()
                    launcherStack.remove(launcher)
                }
            }
        })
    }

    fun canRequestPermission(): Boolean {
        return !needsSettingsRedirect()
    }

    suspend fun checkAndRequestPermissionOrOpenSettings(
        onPermissionResponse: (granted: Boolean, canRequestAgain: Boolean) -> Unit
    ) {
        // On the settings path onPermissionResponse is never called.
        if (!canRequestPermission()) {
            openSystemPermissionSettings()
        } else {
            val granted = awaitPermissionResult()
            // Recomputed after the result, so it reflects grantedNow as updated by
            // onPermissionsResult.
            onPermissionResponse(granted, canRequestPermission())
        }
    }

    protected fun hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
        context,
        permission,
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * True when nothing was granted before or now and isPermanentlyDenied is false, or when a
     * grant held before the last request is gone; e.g. before any request, an ungranted permission
     * that is not permanently denied gives true.
     */
    fun needsSettingsRedirect(): Boolean {
        if (!hasRequested) {
            grantedNow = isGranted()
        }
        return (!grantedBeforeRequest && !grantedNow && !isPermanentlyDenied()) ||
            (grantedBeforeRequest && !grantedNow)
    }

    protected fun requestPermissions(permissions: Array<String>) {
        // Must be sampled before launching, and a registered activity must already be on the
        // stack.
        grantedBeforeRequest = isGranted()
        hasRequested = true
        launcherStack.lastPermissionLauncher().launch(permissions)
    }

    /**
     * The callback runs at the next onResume of any lifecycle still holding resumeObserver.
     */
    fun openSystemPermissionSettings(onReturnFromSettings: () -> Unit = {}) {
        resumeObserver.addOnResumeCallback(onReturnFromSettings)
        launcherStack.lastActivity().startActivity(settingsIntent)
    }

    /**
     * Pops every launcher above the activity, leaving it on top, and reattaches the resume
     * observer to it; returns false without changes if the activity is not registered.
     */
    fun detachActivity(activity: ComponentActivity): Boolean =
        if (launcherStack.containsActivity(activity)) {
            while (!launcherStack.isEmpty() && launcherStack.lastActivity() != activity) {
                popTopLauncher()
            }

            launcherStack.lastLifecycle().addObserver(resumeObserver)

            true
        } else {
            false
        }

    fun registerActivity(activity: ComponentActivity) {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // from onCreate.
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissionGrantedMap -> onPermissionsResult(permissionGrantedMap) }
        registerResumeCleanup(activity)
        activity.lifecycle.addObserver(resumeObserver)
        launcherStack.push(activity, launcher)
    }

    // Emits whether every requested permission was granted.
    private fun onPermissionsResult(
        permissionGrantedMap: Map<String, @JvmSuppressWildcards Boolean>,
    ) {
        // Set before emitting so a collector calling canRequestPermission sees the new state; an
        // empty map counts as not granted.
        grantedNow = isGranted()
        permissionResultFlow.tryEmit(
            permissionGrantedMap.isNotEmpty() && permissionGrantedMap.entries.all { entry -> entry.value }
        )
    }

    protected fun shouldShowRationale(permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(launcherStack.lastActivity(), permission)
}
