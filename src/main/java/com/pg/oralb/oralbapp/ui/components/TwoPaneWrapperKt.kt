/*
 * Lays out two composable slots side by side, each in a full-height Box whose width comes from
 * calculateColumnWidths on the current Context.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import com.pg.oralb.oralbapp.util.extensions.calculateColumnWidths
import com.pg.oralb.oralbapp.util.theme.spacing20Alt

@Composable
fun TwoPaneWrapper(
    startColumn : @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    endColumn : @Composable BoxScope.() -> Unit
){
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on configuration, so the widths are recomputed only when it changes, such as on
    // rotation, and are reused across other recompositions.
    val (widthOne, widthTwo) = remember(configuration) {
        context.calculateColumnWidths()
    }
    Row(
        modifier = modifier
    ){
        // Padding comes before width, so the content gets the full widthOne and the spacing20Alt
        // padding is added outside it.
        Box(modifier = Modifier.padding(start = spacing20Alt).fillMaxHeight().width(widthOne)) {
            startColumn()
        }
        Box(modifier = Modifier.padding(end = spacing20Alt).fillMaxHeight().width(widthTwo)) {
            endColumn()
        }
    }
}
