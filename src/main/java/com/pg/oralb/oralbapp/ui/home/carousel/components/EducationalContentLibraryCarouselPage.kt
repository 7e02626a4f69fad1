/*
 * Lays out one carousel page as a vertical stack held at the bottom of the available height: three
 * chat bubbles, an illustration and a card, placed with ConstraintLayout inside AppTheme. Each
 * element is anchored to the top of the one below it. The card's link to the parent bottom
 * therefore fixes everything above it. The only input passed through is onCtaButtonClick, which
 * goes straight to CarouselCard.
 */
package com.pg.oralb.oralbapp.ui.home.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.OBChatBubble
import com.pg.oralb.oralbapp.ui.components.OBChatBubbleTailPosition
import unnamed.AppTheme

/**
 * Both parameters have defaults, so callers may omit them; with the default callback the card's
 * button does nothing.
 */
@Composable
fun EducationalContentLibraryCarouselPage(
    modifier: Modifier = Modifier,
    onCtaButtonClick: () -> Unit = {},
) = AppTheme {
    ConstraintLayout(
        modifier = modifier.fillMaxHeight()
    ) {
        // createRefs is destructured into five references; a constraint may name a reference whose
        // composable comes later, as the bubbles do with illustration.
        val (firstCatBubble, firstDogBubble, secondCatBubble, illustration,
            instructionsCarouselCard) = createRefs()

        OBChatBubble(
            modifier = Modifier
                .constrainAs(firstCatBubble) {
                    end.linkTo(illustration.end)
                    // Bubbles alternate sides: this one lines its end up with the illustration's
                    // end, the next lines its start up with the illustration's start, and the
                    // third is centered on the parent.
                    bottom.linkTo(firstDogBubble.top, margin = 16.dp)
                }
                .fillMaxWidth(0.65f),
            text = stringResource(R.string.home_carousel_library_bubble_1),
            textColor = Color.White,
            bubbleColor = OBColors.amethystAlias,
            tailPosition = OBChatBubbleTailPosition.END
        )

        OBChatBubble(
            modifier = Modifier
                .constrainAs(firstDogBubble) {
                    start.linkTo(illustration.start, margin = 0.dp)
                    bottom.linkTo(secondCatBubble.top, margin = 16.dp)
                }
                .fillMaxWidth(0.65f),
            text = stringResource(R.string.home_carousel_library_bubble_2),
            textColor = Color.Black,
            bubbleColor = OBColors.greenSoft,
            tailPosition = OBChatBubbleTailPosition.START
        )

        OBChatBubble(
            modifier = Modifier
                .constrainAs(secondCatBubble) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Gaps are 16dp between bubbles and 32dp around the illustration; this bubble
                    // also adds 16dp of top padding inside its own bounds.
                    bottom.linkTo(illustration.top, margin = 32.dp)
                }
                .padding(top = 16.dp),
            text = stringResource(R.string.home_carousel_library_bubble_3),
            textColor = Color.White,
            bubbleColor = OBColors.amethystAlias,
            tailPosition = OBChatBubbleTailPosition.CENTER_START
        )

        Image(
            modifier = Modifier.constrainAs(illustration) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(instructionsCarouselCard.top, margin = 32.dp)
            },
            painter = painterResource(id = R.drawable.educational_library_carousel_illustration),
            contentDescription = null
        )

        CarouselCard(
            modifier = Modifier.constrainAs(instructionsCarouselCard) {
                // This is the only vertical link to the parent, so changing its margin moves the
                // whole stack.
                bottom.linkTo(parent.bottom, margin = 16.dp)
                start.linkTo(illustration.start)
                end.linkTo(illustration.end)
            },
            title = stringResource(R.string.home_carousel_library_title),
            description = stringResource(R.string.home_carousel_library_description),
            buttonText = stringResource(R.string.home_carousel_library_cta),
            onClick = onCtaButtonClick
        )
    }
}
