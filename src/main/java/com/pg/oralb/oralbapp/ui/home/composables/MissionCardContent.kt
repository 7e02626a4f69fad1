/*
 * Draws one mission card as a swipeable tile with a navy-to-teal gradient, the mission title,
 * optional call-to-action text and an image. Removal is requested in two ways: by swiping from end
 * to start, or through an accessibility custom action. Both call onRemoveMissionCard, and the
 * caller must then drop the card from its own list. The whole card becomes clickable with a ripple
 * only when its CTA label is not the empty string resource.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.home.carousel.components.MissionCard
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing24

@Composable
fun MissionCardContent(
    missionCard: MissionCard,
    onRemoveMissionCard: (MissionCard) -> Unit,
    modifier: Modifier = Modifier,
    ctaOnClick: () -> Unit
) {
    // confirmValueChange returns false for every target, so the swipe never settles into a
    // dismissed state and the tile springs back. An EndToStart swipe only reports the card through
    // onRemoveMissionCard. A StartToEnd swipe is rejected without any callback.
    val dismissState =
        rememberSwipeToDismissBoxState(
            confirmValueChange = { value ->
                if (value == SwipeToDismissBoxValue.EndToStart) {
                    onRemoveMissionCard(missionCard)
                }
                false
            }
        )
    val shape = RoundedCornerShape(4.dp)
    val background =
        Brush.verticalGradient(
            colors =
            listOf(
                OBColors.navy,
                OBColors.tealTone
            )
        )
    // ctaText is resolved even when ctaLabel is the empty string resource. It is used both as the
    // accessibility click label and as the visible CTA text.
    val ctaText = stringResource(missionCard.ctaLabel)
    val missionCardRemoveHint = stringResource(R.string.accessibility_hint_delete_mission)
    // The card is only clickable when it has a call-to-action label
    val hasCta = missionCard.ctaLabel != R.string.empty_string
    // The interaction source is remembered so the clickable modifier keeps the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    SwipeToDismissBox(
        modifier =
        modifier
            .then(
                if (hasCta) {
                    // onClickLabel gives accessibility services the CTA text as the description of
                    // the click action.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClickLabel = ctaText,
                        onClick = ctaOnClick
                    )
                } else {
                    Modifier
                }
            ).semantics(mergeDescendants = true) {
                // mergeDescendants makes the title, CTA and image one accessibility node. The
                // custom action lets users who cannot swipe remove the card, and it uses the
                // delete hint string as its label. The action returns true to report that it was
                // handled.
                customActions =
                    listOf(
                        CustomAccessibilityAction(
                            missionCardRemoveHint
                        ) {
                            onRemoveMissionCard(missionCard)
                            true
                        }
                    )
            },
        state = dismissState,
        backgroundContent = {
            when (dismissState.dismissDirection) {
                // Nothing is drawn behind the tile unless the swipe direction is EndToStart.
                SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.Settled -> {}
                SwipeToDismissBoxValue.EndToStart -> {
                    // The red background and the clip use the same 4dp shape as the tile, so the
                    // delete area's corners match the card.
                    Box(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(color = Color.Red, shape = shape)
                            .clip(shape = shape)
                            .padding(12.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Text(
                            text =
                            stringResource(
                                R.string.delete_account_modal_action
                            ),
                            color = OBColors.white,
                            style = OBTypography.label15Regular
                        )
                    }
                }
            }
        },
        content = {
            Row(
                modifier =
                Modifier
                    .wrapContentHeight()
                    .clip(shape = shape)
                    .background(brush = background, shape = shape),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both columns use weight 1f, so the text column and the image column split the
                // row width evenly. The text column adds 16dp of start padding.
                Column(
                    modifier = Modifier.weight(weight = 1f).padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(spacing16))
                    Text(
                        text = stringResource(missionCard.title),
                        color = OBColors.white,
                        style = OBTypography.label15Regular
                    )
                    Spacer(modifier = Modifier.height(spacing24))
                    // This repeats the hasCta test. Cards whose CTA label is the empty string
                    // resource show only the title and the 24dp spacer beneath it.
                    if (missionCard.ctaLabel != R.string.empty_string) {
                        Text(
                            text = ctaText,
                            color = OBColors.white,
                            style = OBTypography.body15Semibold
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = spacing16).weight(weight = 1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image has a null content description, so the merged accessibility node
                    // is announced from the title and CTA text only.
                    Image(
                        painter = painterResource(missionCard.cardImage),
                        contentDescription = null
                    )
                }
            }
        }
    )
}
