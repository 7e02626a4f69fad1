/*
 * Draws a full-height white capsule with fully rounded ends and no content of its own. The
 * caller's modifier sets its width and position, as ThreeStateToggle does by sizing it to half and
 * sliding it.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pg.oralb.designlibrary.theme.OBColors

@Composable
fun TogglePillow(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(OBColors.white, shape = RoundedCornerShape(50))
    )
}
