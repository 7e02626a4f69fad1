/*
 * Holds how long a banner stays up as one integer of milliseconds.
 */
package com.pg.oralb.oralbapp.ui.banners

import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit

sealed class BannerDuration(private val durationMillis: Int) {
    /**
     * For example, InSeconds(5) passes 5000 to the base class.
     */
    data class InSeconds(val timeInSeconds: Int) : BannerDuration(
        TimeUnit.SECONDS.toMillis(timeInSeconds.toLong()).toInt()
    )

    object Indefinite : BannerDuration(Snackbar.LENGTH_INDEFINITE)
}
