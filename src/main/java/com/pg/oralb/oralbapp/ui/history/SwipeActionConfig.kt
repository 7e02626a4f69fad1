package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.unit.Dp

/**
 * Configuration for swipe-to-reveal actions
 */
data class SwipeActionConfig(
    /** Width of the revealed action area */
    val actionWidth: Dp = SwipeActionDefaults.actionWidth,
    /** Velocity threshold for triggering actions */
    val velocityThreshold: Dp = SwipeActionDefaults.velocityThreshold,
    /** Positional threshold */
    val positionalThreshold: Float = 0.8f,
    /** Padding for content */
    val contentPadding: Dp = SwipeActionDefaults.contentPadding
)
