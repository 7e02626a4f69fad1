/*
 * Shared Compose layout values and Dp arithmetic helpers, held in a companion object so no
 * instance is needed. Card shapes and elevation are grouped in OBCardConstants, and one default
 * instance of it is shared.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class OBLayoutConstants {
    companion object {
        val defaultPadding = 16.dp
        val smallPadding = 14.dp
        val defaultSpacing = 16.dp
        val borderWidth = 1.dp
        val disabledAlpha = 0.4f

        /**
         * These are member extensions of the companion, so callers need the companion in scope to
         * use them.
         */
        fun Dp.quarter() = this / 4
        fun Dp.half() = this / 2
        fun Dp.doubled() = this * 2
        /**
         * Scales the raw dp value, so 16.dp.scale(1.5) gives 24.dp.
         */
        fun Dp.scale(factor: Double) = (value * factor).dp

        val cardConstants = OBCardConstants()
    }

    data class OBCardConstants(
        val SHAPE: CornerBasedShape = RoundedCornerShape(4.dp),
        val SQUARED_SHAPE: CornerBasedShape = RoundedCornerShape(2.dp),
        val getElevation: @Composable () -> CardElevation = { CardDefaults.cardElevation(0.dp,0.dp,0.dp,0.dp,0.dp,0.dp)},
    )
}
