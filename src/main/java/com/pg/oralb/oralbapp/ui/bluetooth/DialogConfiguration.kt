/*
 * String resource ids for a dialog's title, body and main button, parcelable for fragment
 * arguments.
 */
package com.pg.oralb.oralbapp.ui.bluetooth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfiguration(
    val titleResId: Int,
    val contentTextResId: Int,
    val primaryButtonResId: Int,
) : Parcelable
