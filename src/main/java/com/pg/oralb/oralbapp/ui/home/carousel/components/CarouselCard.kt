/*
 * Draws a carousel card in Compose: a caption line above a white, rounded, elevated Card that
 * holds a description and a centered navy button. The whole card and the button both call the same
 * onClick, so a tap on either triggers one callback. Spacing comes from the file-level Dp values,
 * and colors and text styles come from OBColors and OBTypography inside an AppTheme wrapper.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import unnamed.AppTheme

/**
 * Applied only as the title's top and bottom padding, while the title's start padding is a
 * separate 4.dp.
 */
private val titleHorizontalPadding = 8.dp
/**
 * Used as the card's default elevation, not as a gap between elements.
 */
private val smallSpacing: Dp = 6.dp
private val contentPadding: Dp = 8.dp
private val largeSpacing: Dp = 12.dp

@Composable
fun CarouselCard(
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    AppTheme {
        // Only start and end padding are added to the caller's modifier, so the caller controls
        // vertical spacing.
        Column(
            modifier = modifier.padding(start = contentPadding, end = contentPadding),
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = 4.dp, top = titleHorizontalPadding, bottom = titleHorizontalPadding,
                    ),
                color = OBColors.sandLight,
                style = OBTypography.label15Regular,
            )
            // The clickable modifier makes the whole card tappable with a grayPale ripple. Its
            // interaction source is remembered so it persists across recompositions.
            Card(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = OBColors.grayPale),
                    onClick = onClick,
                ),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = OBColors.white,
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = smallSpacing,
                ),

                ) {
                // The description is padded twice, 12.dp here plus 12.dp on the Text, which places
                // it 24.dp from the card edge on each side.
                Column(modifier = Modifier.padding(largeSpacing)) {
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(12.dp),
                        color = OBColors.blueSky,
                        style = OBTypography.text17Light,
                    )
                    // onClick is passed both as the button's own handler and through a clickable
                    // modifier with a greenSoft ripple, and each has its own remembered
                    // interaction source.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = OBColors.greenSoft),
                                onClick = onClick,
                            ),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = OBColors.navy,
                        ),
                    ) {
                        // The label color is not set here, so it comes from the defaults of
                        // ButtonDefaults.buttonColors.
                        Text(
                            text = buttonText,
                            style = OBTypography.text15Regular,
                        )
                    }
                }
            }
        }
    }
}
