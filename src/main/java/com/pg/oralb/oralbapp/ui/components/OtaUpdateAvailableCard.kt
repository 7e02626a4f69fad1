/*
 * Draws a light-gray card with an info icon, a title, a description and a button whose click is
 * passed straight to the caller's onClick. The caller's modifier applies only to the outer Column.
 * The inner ConstraintLayout places the four children against each other through shared
 * references. The card holds no state of its own.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton

@Composable
fun OtaUpdateAvailableCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(OBColors.grayLight)
                .padding(OBLayoutConstants.defaultPadding)
        ) {
            // All four references are created together because the children point at each other's
            // references. Each one must be bound by exactly one constrainAs call, or the links
            // that name it have nothing to attach to.
            val (iconRef, titleRef, descriptionRef, buttonRef) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        // Linking the icon to both the top and the bottom of the title centers it
                        // vertically on the title line. Its size reuses smallPadding as a width
                        // and height.
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(OBLayoutConstants.smallPadding),
                contentScale = ContentScale.Fit
            )

            val title = `$InternalALPlugin`.b(R.string.your_brush_screen_ota_update_title)
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        // The title starts at the icon's end. Its horizontal padding of half
                        // defaultPadding makes the gap after the icon.
                        start.linkTo(iconRef.end)
                    }
                    .padding(horizontal = with(OBLayoutConstants) { defaultPadding.half() }),
                color = OBColors.navy,
                style = OBTypography.text15Semibold
            )

            val description = `$InternalALPlugin`.b(R.string.your_brush_screen_ota_update_description)
            Text(
                text = description,
                modifier = Modifier
                    .constrainAs(descriptionRef) {
                        // The description sits below the icon and shares the icon's start edge
                        // rather than the title's. It therefore runs from under the icon to the
                        // parent's end.
                        top.linkTo(iconRef.bottom)
                        start.linkTo(iconRef.start)
                        end.linkTo(parent.end)
                    }
                    .padding(vertical = with(OBLayoutConstants) { defaultPadding.half() }),
                color = OBColors.navy,
                style = OBTypography.text15Regular
            )

            val buttonText = `$InternalALPlugin`.b(R.string.your_brush_screen_ota_update_button_text)
            // Setting fullWidth(false) lets the button keep its content width instead of filling
            // the card.
            val buttonStyle = ButtonStyleBuilder()
                .defaultStyle()
                .fullWidth(false)
                .build()

            mediumButton(
                text = buttonText,
                onClick = onClick,
                modifier = Modifier.constrainAs(buttonRef) {
                    top.linkTo(descriptionRef.bottom)
                    // Linking both start and end to the parent centers the narrower button
                    // horizontally below the description.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = buttonStyle
            )
        }
    }
}
