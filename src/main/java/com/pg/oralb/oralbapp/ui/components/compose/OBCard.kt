/*
 * Wraps the Material 3 Card in two overloads that share a white container, navy content color, 6
 * dp elevation and a default 4 dp rounded shape. The second overload adds click handling by
 * passing a remembered interaction source and the callback to clickableWithRipple. Both render
 * content inside the card's ColumnScope.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.util.extensions.clickableWithRipple

/**
 * Non-clickable variant that passes the caller's modifier through unchanged.
 */
@Composable
fun OBCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(4.dp),
    content: @Composable (ColumnScope.() -> Unit)
) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = OBColors.white,
            contentColor = OBColors.navy
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        content()
    }
}

@Composable
fun OBCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(4.dp),
    content: @Composable (ColumnScope.() -> Unit)
) {
    // remember keeps one interaction source across recompositions rather than creating a new one
    // on every pass.
    val source = remember { MutableInteractionSource() }

    // The click handling is chained after the caller's modifier, so the caller's modifiers come
    // first in the chain.
    Card(
        modifier = modifier.clickableWithRipple(source, onClick),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = OBColors.white,
            contentColor = OBColors.navy
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        content()
    }
}
