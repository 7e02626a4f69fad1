/*
 * Draws a pill-shaped speech bubble with up to maxLines of text and a tail image hanging below it.
 * A ConstraintLayout centers the card within its parent and attaches the tail to the card's bottom
 * edge. tailPosition chooses which card edges the tail links to and where tailOffset applies.
 * bubbleColor fills the card and tints the tail, so the two read as one shape.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.toSpIgnoreScale
import unnamed.AppTheme

/**
 * Space between the text and the card edges, on both the start and end sides.
 */
private val horizontalPadding = 24.dp

// Margin between the tail and the bubble edge it is anchored to
private val tailOffset = 64.dp
private val verticalPadding = 16.dp

@Composable
fun OBChatBubble(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    bubbleColor: Color = OBColors.amethystAlias,
    textColor: Color = Color.Unspecified,
    tailPosition: OBChatBubbleTailPosition = OBChatBubbleTailPosition.END,
) = AppTheme {

    ConstraintLayout(modifier = modifier) {
        val (bubble, tail) = createRefs()
        // Linking both sides to the parent centers the card when it is narrower than the layout. A
        // 100 percent corner size fully rounds its ends.
        Card(
            modifier = Modifier.constrainAs(bubble) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            shape = RoundedCornerShape(100),
            colors = CardDefaults.cardColors(
                containerColor = bubbleColor
            )
        ) {
            // Text beyond maxLines ends in an ellipsis. The font size from toSpIgnoreScale
            // replaces the size in the copied style.
            Text(
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = verticalPadding,
                        bottom = verticalPadding
                    ),
                text = text,
                maxLines = maxLines,
                style = OBTypography.text17Semibold.copy(
                    fontSize = 17.toSpIgnoreScale()
                ),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = true
            )
        }

        // The image is decorative, so it has no content description. Its tint matches the bubble.
        Image(
            modifier = Modifier.constrainAs(tail) {
                // The tail slightly overlaps the bottom edge of the bubble
                top.linkTo(bubble.bottom, margin = -2.dp)
                // A one-sided link pins the tail's edge tailOffset inside the bubble. Linking both
                // sides centers it in the span left after any margin.
                when (tailPosition) {
                    OBChatBubbleTailPosition.START -> start.linkTo(bubble.start, tailOffset)
                    OBChatBubbleTailPosition.END -> end.linkTo(bubble.end, tailOffset)
                    OBChatBubbleTailPosition.CENTER -> {
                        start.linkTo(bubble.start)
                        end.linkTo(bubble.end)
                    }
                    // For a 300dp bubble and a 20dp tail, centering within 0..236dp puts the
                    // tail's center at 118dp, compared with 150dp for CENTER.
                    OBChatBubbleTailPosition.CENTER_START -> {
                        start.linkTo(bubble.start)
                        end.linkTo(bubble.end, tailOffset)
                    }
                    OBChatBubbleTailPosition.CENTER_END -> {
                        start.linkTo(bubble.start, tailOffset)
                        end.linkTo(bubble.end)
                    }
                }
            },
            painter = painterResource(id = R.drawable.chat_bubble_tail),
            contentDescription = null,
            colorFilter = ColorFilter.tint(bubbleColor)
        )
    }
}
