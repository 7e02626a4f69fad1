/*
 * Draws a full-width block with a centered navy title and, directly beneath it, the drawable of a
 * brush display settings screen. Both the category and selectable flags are read as State values
 * during composition, so a change to either redraws the image with the new alpha.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants

/**
 * Private, so it can be composed only from within this file.
 */
@Composable
private fun SelectableBrushDisplayContent(
    title: String,
    screen: BrushDisplaySettingsScreen,
    isCategoryEnabled: State<Boolean>,
    selectable: State<Boolean>
) {
    ConstraintLayout (
        modifier = Modifier.fillMaxWidth()
    ) {
        // One reference each for the title and the image, used to stack the image under the title.
        val (titleRef, screenRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, margin = 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The title stretches between its start and end links, so center alignment spans
                // the whole row.
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Center,
            style = OBTypography.text13Semibold.copy(color = OBColors.navy)
        )
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = screen.screenDrawableId),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(screenRef) {
                    // No margin is set here; the gap below the title comes from the top padding.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = OBLayoutConstants.defaultPadding)
                // Dimmed unless the category is enabled and the screen can be selected
                .alpha(if (isCategoryEnabled.value && selectable.value) 1F else OBLayoutConstants.disabledAlpha),
        )
    }
}
