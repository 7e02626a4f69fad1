/*
 * Shows a white card with 4 dp rounded corners, inset 16 dp on each side, inside AppTheme. The
 * preview renders it with the default modifier.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

@Composable
fun PreviewNetworkTip() {
    NetworkTip()
}

@Composable
fun NetworkTip(modifier: Modifier = Modifier) {
    AppTheme {
        Card(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            backgroundColor = Color.White
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {

            }
        }
    }
}
