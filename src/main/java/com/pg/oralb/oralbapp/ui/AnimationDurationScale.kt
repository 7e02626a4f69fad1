/*
 * Reads the global animator duration scale, defaulting to 1 when the setting is unset, and treats
 * exactly zero as animations turned off.
 */
package com.pg.oralb.oralbapp.ui

import android.content.Context
import android.provider.Settings

fun areAnimationsDisabled(context: Context): Boolean {
    return getAnimatorDurationScale(context) == 0f
}

fun getAnimatorDurationScale(context: Context): Float {
    return Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f,
    )
}
