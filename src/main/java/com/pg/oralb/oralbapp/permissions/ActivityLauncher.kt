/*
 * Pairs an activity with the launcher it uses for permission requests, and gives the pair value
 * equality so it can be searched for and compared inside the launcher deque.
 */
package com.pg.oralb.oralbapp.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

/**
 * A tuple class that holds key information around the activity launching a permission
 * request, one that is
 * used frequently in processing permission results.
 *
 * @property activity the activity that initiated a permission request
 * @property permissionRequestLauncher the activity launcher to initiate a permission request
 */
internal class ActivityLauncher(
    val activity: ComponentActivity,
    // Note: Using star projection here because we're juggling launchers for different result types.
    //       Therefore, we can't reify the generic type unless we use an unchecked cast for each
    //       access of the result type.
    @Suppress("kotlin:S6611")
    val permissionRequestLauncher: ActivityResultLauncher<Array<String>>
) {
    override fun equals(other: Any?): Boolean {
        return other is ActivityLauncher &&
            activity == other.activity &&
            permissionRequestLauncher == other.permissionRequestLauncher
    }

    /**
     * Summing both hash codes gives equal pairs equal hashes, as the equals above requires.
     */
    override fun hashCode(): Int = activity.hashCode() + permissionRequestLauncher.hashCode()
}
