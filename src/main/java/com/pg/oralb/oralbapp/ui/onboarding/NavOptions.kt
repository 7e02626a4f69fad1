package com.pg.oralb.oralbapp.ui.onboarding

import androidx.navigation.NavOptions
import com.pg.oralb.oralbapp.R

/**
 * Navigation options of the onboarding screens: each screen fades in over the one it replaces, also
 * when going back.
 */
fun getCustomNavOptions(): NavOptions = NavOptions.Builder()
    .setEnterAnim(R.anim.fade_in_animation)
    .setExitAnim(R.anim.fade_out_animation)
    .setPopEnterAnim(R.anim.fade_in_animation)
    .setPopExitAnim(R.anim.fade_out_animation)
    .build()
