/*
 * Stack helpers over an ArrayDeque of ActivityLauncher. push appends at the end, so the end always
 * holds the most recent request, and lastActivity, lastLifecycle, lastPermissionLauncher and
 * popLast all act on that end. Reading or popping an empty deque throws NoSuchElementException, so
 * callers must check for emptiness first; containsActivity and findLauncher are the queries that
 * work on an empty deque. findLauncher scans from the oldest entry, so when one activity appears
 * more than once it returns the earliest pair.
 */
package com.pg.oralb.oralbapp.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle

internal object ActivityLauncherExtensions {
    /**
     * Extension function that checks if this array deque contains the given activity
     */
    fun ArrayDeque<ActivityLauncher>.containsActivity(activity: ComponentActivity): Boolean {
        if (isEmpty()) {
            return false
        }
        // Matches on activity equality alone; the launcher stored with it plays no part.
        return any { it.activity == activity }
    }

    /**
     * Retrieves the [ComponentActivity] that initiated the last permission request, which is
     * always the one at the top of the array deque
     */
    fun ArrayDeque<ActivityLauncher>.lastActivity(): ComponentActivity = last().activity

    /**
     * Gives the lifecycle of the newest requester and throws on an empty deque, just as
     * lastActivity does.
     */
    fun ArrayDeque<ActivityLauncher>.lastLifecycle(): Lifecycle = lastActivity().lifecycle

    /**
     * Retrieves the [ActivityResultLauncher] used to issue permission request
     * with the activity result contract that initiated the last permission request,
     * which is always the one at the top of the stack.
     *
     * Note: Using star projection here because we don't know the contract type by
     * the time the result comes back.
     */
    @Suppress("kotlin:S6611")
    fun ArrayDeque<ActivityLauncher>.lastPermissionLauncher(): ActivityResultLauncher<Array<String>> = last().permissionRequestLauncher

    /**
     * Finds the [ActivityLauncher] that was initiated by the given [activity], or `null`.
     */
    fun ArrayDeque<ActivityLauncher>.findLauncher(activity: ComponentActivity): ActivityLauncher? = find { it.activity == activity }

    /**
     * Removes and returns the last [ActivityLauncher] of the stack.
     */
    fun ArrayDeque<ActivityLauncher>.popLast(): ActivityLauncher = removeLast()

    /**
     * Adds an activity launcher pair: the [ComponentActivity] that issues a permission
     * request, paired with the [ActivityResultLauncher] used to issue it.
     *
     * @param activity the activity that issued a request for a permission
     * @param permissionRequestLauncher the activity launcher contract that will be `launch()`ed to
     * issue a request for the permission
     */
    fun ArrayDeque<ActivityLauncher>.push(
        activity: ComponentActivity,
        permissionRequestLauncher: ActivityResultLauncher<Array<String>>
    ) = addLast(ActivityLauncher(activity, permissionRequestLauncher))
}
