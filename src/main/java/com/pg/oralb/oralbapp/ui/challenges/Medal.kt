/*
 * Holds five Int medal fields; @Parcelize generates Parcelable code so instances can travel in
 * Bundles.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Medal(
    val lottieResource: Int,
    val medalIcon: Int,
    val title: Int,
    val description: Int,
    val duration: Int,
) : Parcelable
