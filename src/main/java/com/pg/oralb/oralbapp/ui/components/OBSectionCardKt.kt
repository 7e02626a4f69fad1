/*
 * Wraps caller content in a Material 3 Card that takes its shape, elevation and colors from
 * OBLayoutConstants and OBColors, and stacks the content in a padded, full-width Column.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pg.oralb.designlibrary.theme.OBColors

@Composable
fun OBSectionCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit) {
    // The default card colors are copied, with the container and content colors overridden for
    // both the enabled and disabled states.
    Card(
        modifier = modifier,
        shape = OBLayoutConstants.cardConstants.SHAPE,
        colors =
            CardDefaults.cardColors().copy(
                containerColor = OBColors.cyanLight,
                contentColor = OBColors.grayLight,
                disabledContainerColor = OBColors.cyanLight,
                disabledContentColor = OBColors.grayHaze),
        elevation = OBLayoutConstants.cardConstants.getElevation()) {
        // The caller's modifier reaches only the Card, not this Column.
        Column(
            modifier =
                Modifier.fillMaxWidth().padding(OBLayoutConstants.defaultPadding),
        ) {
            content()
        }
    }
}
