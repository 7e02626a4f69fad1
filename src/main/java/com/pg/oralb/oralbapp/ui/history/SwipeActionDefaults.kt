package com.pg.oralb.oralbapp.ui.history

import androidx.compose.ui.unit.dp

/**
 * Default values for swipe-to-reveal actions
 */
object SwipeActionDefaults {
    /** Default width of the revealed action area */
    val actionWidth = 80.dp
    /** Default velocity threshold for triggering actions */
    val velocityThreshold = 100.dp
    /** Default padding for content */
    val contentPadding = 16.dp
}
