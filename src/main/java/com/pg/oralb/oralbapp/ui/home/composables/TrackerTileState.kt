/*
 * Carries one tracker tile's click action, day counts for its ring, fill brush, texts, active flag
 * (default true) and drawable.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush

data class TrackerTileState(
    val onClick: () -> Unit,
    val daysLeft: Int,
    val maxDays: Int,
    val ringFillColor: Brush?,
    val title: String,
    val subTitle: String?,
    val isActive: Boolean = true,
    @DrawableRes val imageSource: Int,
)
