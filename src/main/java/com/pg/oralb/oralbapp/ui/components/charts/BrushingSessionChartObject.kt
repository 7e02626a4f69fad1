/*
 * Parcelable pair of chart flags; isGuided defaults to true when omitted.
 */
package com.pg.oralb.oralbapp.ui.components.charts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BrushingSessionChartObject(
    val isFutureDate: Boolean,
    val isGuided: Boolean = true
) : Parcelable
