/*
 * A dismissible toast card for Compose. Swiping in either horizontal direction, tapping the
 * optional trailing icon, or using the accessibility custom action all end in the caller's
 * onDismiss. Inside the card, an outer ConstraintLayout places a leading icon, a header layout
 * with the message and optional trailing icon, and an empty clickable Box for onAction. The only
 * state is the remembered swipe state; everything else comes from parameters on each
 * recomposition.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R

/**
 * startIconRes, when given, replaces iconRes for the leading icon. endIconRes decides whether a
 * trailing icon exists at all, and tintRes colours only that trailing icon. onStartAction runs
 * only from a tap on the trailing icon, never from a swipe or the accessibility action.
 */
@Composable
fun SwipeToDismissToast(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    onStartAction: (() -> Unit)? = null,
    @ColorRes tintRes: Int? = null,
    onAction: (() -> Unit)? = null
) {
    // Resolved once and used twice: as the accessibility action label and as the trailing icon's
    // content description.
    val dismissLabel = stringResource(R.string.dismiss)
    // Remembered so the swipe progress survives recomposition. The default positional threshold
    // decides how far a drag must travel before it counts as a dismissal.
    val dismissState = rememberSwipeToDismissBoxState(
        positionalThreshold = SwipeToDismissBoxDefaults.positionalThreshold
    )
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { },
        modifier = modifier
            .widthIn(max = 400.dp)
            .semantics {
                // Lets screen reader users dismiss without swiping. The lambda returns true to
                // report the action as handled.
                customActions = listOf(
                    CustomAccessibilityAction(dismissLabel) {
                        onDismiss()
                        true
                    }
                )
            },
        onDismiss = {
            when (it) {
                // Both swipe directions dismiss. The Settled value falls to the empty else branch
                // and is ignored.
                SwipeToDismissBoxValue.EndToStart,
                SwipeToDismissBoxValue.StartToEnd -> {
                    onDismiss()
                }
                else -> {}
            }
        },
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                colors = CardDefaults.cardColors(containerColor = OBColors.white),
                shape = RoundedCornerShape(4.dp)
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The refs are only anchors for constrainAs; actionSpacer and action let the
                    // clickable area sit below the header.
                    val (icon, header, actionSpacer, action) = createRefs()
                    Icon(
                        modifier = Modifier
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start, 10.dp)
                            },
                        painter = painterResource(id = startIconRes ?: iconRes),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    // The header width fills between parent start and end. Its height wraps its
                    // children, so the spacer below the message sets its bottom edge.
                    ConstraintLayout(
                        modifier = Modifier
                            .constrainAs(header) {
                                end.linkTo(parent.end)
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                width = Dimension.fillToConstraints
                            }
                    ) {
                        val (closeIcon, message, messageSpacer) = createRefs()
                        // The icon is composed only when endIconRes is non-null. The closeIcon ref
                        // still exists either way, so the message's end link switches to its gone
                        // margin.
                        endIconRes?.let { closeIconRes ->
                            Icon(
                                modifier = Modifier
                                    .constrainAs(closeIcon) {
                                        end.linkTo(parent.end)
                                        start.linkTo(message.end)
                                        top.linkTo(message.top)
                                    }
                                    .clickable {
                                        // Runs onStartAction first, then onDismiss, so the
                                        // caller's action sees the toast before it is dismissed.
                                        onStartAction?.invoke()
                                        onDismiss()
                                    },
                                painter = painterResource(id = closeIconRes),
                                contentDescription = dismissLabel,
                                tint = if (tintRes != null) colorResource(id = tintRes) else Color.Unspecified
                            )
                        }
                        Text(
                            text = stringResource(id = textRes).trim(),
                            modifier = Modifier
                                .constrainAs(message) {
                                    top.linkTo(parent.top)
                                    // the larger gone margin applies when no close icon is shown
                                    end.linkTo(closeIcon.start, 10.dp, 30.dp)
                                    // The 40dp start inset places the text to the right of the
                                    // leading icon, which sits 10dp from the same left edge in the
                                    // outer layout.
                                    start.linkTo(parent.start, 40.dp)
                                    width = Dimension.fillToConstraints
                                },
                            fontSize = 14.sp,
                            letterSpacing = 0.37.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Spacer(
                            modifier = Modifier
                                .constrainAs(messageSpacer) {
                                    end.linkTo(message.end)
                                    // This spacer adds no visible content. Its 10dp top margin
                                    // pushes the header's wrapped height 10dp below the message,
                                    // giving bottom padding.
                                    top.linkTo(message.bottom, 10.dp)
                                    start.linkTo(parent.start, 10.dp)
                                    width = Dimension.fillToConstraints
                                }
                        )
                    }
                    // No width or height is set here. It links header bottom to action top and
                    // gives the Box an end anchor.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(actionSpacer) {
                                top.linkTo(header.bottom)
                                bottom.linkTo(action.top)
                            }
                    )
                    // The Box draws nothing and only supplies a click target below the header.
                    // With onAction null, the click runs an empty lambda.
                    Box(
                        modifier = Modifier
                            .constrainAs(action) {
                                bottom.linkTo(parent.bottom)
                                top.linkTo(header.bottom)
                                end.linkTo(actionSpacer.start)
                                start.linkTo(parent.start)
                                width = Dimension.fillToConstraints
                            }
                            .clickable(onClick = onAction ?: {})
                    )
                }
            }
        }
    )
}
