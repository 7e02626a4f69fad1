/*
 * Queues callbacks and runs them all, in the order added, at the next onResume of any lifecycle it
 * observes, then clears them so each runs once.
 */
package com.pg.oralb.oralbapp.permissions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PermissionOnResumeLifecycleObserver : DefaultLifecycleObserver {
    private val pendingCallbacks: MutableList<() -> Unit> = mutableListOf()

    override fun onResume(owner: LifecycleOwner) {
        pendingCallbacks.forEach { it() }
        pendingCallbacks.clear()
    }

    fun addOnResumeCallback(lambda: () -> Unit) {
        pendingCallbacks.add(lambda)
    }
}
