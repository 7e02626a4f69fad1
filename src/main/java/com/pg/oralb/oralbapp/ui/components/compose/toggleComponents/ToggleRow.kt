/*
 * Draws a settings-style row that pairs text or custom content with a small pill-shaped switch.
 * Both public ToggleRow overloads make their whole container the Switch-role toggle target and
 * merge its semantics. On a tap they pass the negation of the current checked value to the
 * caller's callback, so the caller owns the state and must feed the new value back as checked.
 * Each one embeds FlatSwitchToggle with no callback, so the switch only shows state. Its colour
 * and thumb image follow checked, and the thumb slides with an animated progress that
 * computeIndicatorOffset turns into a pixel offset.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing32
import com.pg.oralb.oralbapp.util.theme.spacing8
import com.pg.oralb.oralbapp.util.theme.spacing8

/**
 * Reading State.value here, from inside the offset lambda, keeps the read in the placement phase,
 * so each animation frame moves the thumb again without recomposing FlatSwitchToggle.
 */
private fun readAnimatedFloat(state: State<Float>): Float =
    state.value

/**
 * Maps progress from 0 to 1 linearly across the track that is left after taking away the inset on
 * both ends and the thumb size; only x moves, and y is always 0.
 */
private fun computeIndicatorOffset(
    outerWidth: Dp,
    thumbSize: Dp,
    inset: Dp,
    progress: Float,
    density: Density
): IntOffset = with(density) {
    // the indicator is inscribed into the outer box, inset
    val availableWidth = outerWidth - (inset * 2f)
    // With the sizes used below, 48dp minus 2 × 3dp leaves 42dp, and minus the 18dp thumb that
    // gives 24dp of travel; progress 0.5 at density 2 gives 12dp, rounded to 24px.
    val maxOffset = availableWidth - thumbSize
    IntOffset(
        (maxOffset * progress).roundToPx(),
        0
    )
}

/**
 * A fixed 48×24dp switch visual; with a null callback it adds no input handling, so a parent
 * toggleable receives the taps.
 */
@Composable
private fun FlatSwitchToggle(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    val EnabledOuterColor = OBColors.navy
    val DisabledOuterColor = OBColors.grayPale

    // The colour and the thumb drawable are picked from checked alone and change at once; only the
    // thumb position animates.
    val OuterColor = if (checked) EnabledOuterColor else DisabledOuterColor

    val IconEnabled = R.drawable.toggle_active_icon
    val IconDisabled = R.drawable.toggle_inactive_icon
    val Icon = if (checked) IconEnabled else IconDisabled

    val ThumbSize: Dp = 18.dp
    val OuterWidth: Dp = 48.dp
    val OuterHeight: Dp = 24.dp
    // Centres the thumb vertically: (24 − 18) / 2 = 3dp above and below, and the same value is
    // reused as the horizontal inset at both ends of the track.
    val ThumbInset: Dp = (OuterHeight - ThumbSize) / 2

    // The target is 1 when checked and 0 otherwise, so a change of checked animates between them
    // instead of jumping.
    val indicatorProgress: State<Float> = animateFloatAsState(
        targetValue = if (checked) 1f else 0f
    )

    // With indication null a standalone switch shows no ripple, while Role.Switch still presents
    // it to accessibility services as a switch.
    val toggleableModifier: Modifier =
        if (onCheckedChange != null) {
            Modifier.toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                role = Role.Switch,
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            )
        } else {
            Modifier
        }

    // clip comes before background, so the fill takes the theme's medium shape rather than a plain
    // rectangle.
    Box(
        modifier = modifier
            .height(OuterHeight)
            .width(OuterWidth)
            .clip(MaterialTheme.shapes.medium)
            .background(OuterColor)
            .then(toggleableModifier),
        contentAlignment = Alignment.CenterStart
    ) {
        // Padding by the inset before the 18dp size makes this box 24dp wide. At offset 0 the
        // thumb starts 3dp from the left edge, and at the 24dp maximum it ends 3dp from the right
        // edge (24 + 3 + 18 = 45 of 48).
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .offset {
                    computeIndicatorOffset(
                        outerWidth = OuterWidth,
                        thumbSize = ThumbSize,
                        inset = ThumbInset,
                        progress = readAnimatedFloat(indicatorProgress),
                        density = this
                    )
                }
                .padding(horizontal = ThumbInset)
                .paint(painterResource(id = Icon))
                .size(ThumbSize)
        )
    }
}

/**
 * Row built from resource ids: a title, an optional subtitle and an optional leading image, with
 * the switch pinned to the top end.
 */
@Composable
fun ToggleRow(
    title: Int, subTitle: Int?, checked: Boolean,
    onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
    icon: Int? = null
) {
    // toggleable sits before padding, so the whole area, including the 20dp margins, takes taps
    // and shows the ripple; mergeDescendants makes the texts and the switch read as one accessible
    // control.
    ConstraintLayout(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .toggleable(
                value = checked,
                onValueChange = { onCheckedChange(!checked) },
                role = Role.Switch,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = OBColors.grayTone)
            )
            .padding(spacing20, spacing20)
            .fillMaxWidth()
    ) {
        val (iconRef, textRef, switchRef) = createRefs()
        // With no icon nothing is added, and iconRef stays unattached.
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = `$InternalALPlugin`.b(title),
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = spacing8)
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        }
        // fillToConstraints stretches the column from the icon's end (or the parent start when
        // there is no icon) to the switch's start, so long titles wrap instead of running under the
        // switch; the 32dp end padding keeps a gap before it.
        Column(
            modifier = Modifier
                .padding(end = spacing32)
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    if (icon != null) start.linkTo(iconRef.end) else start.linkTo(parent.start)
                    end.linkTo(switchRef.start)
                    width = Dimension.fillToConstraints
                }
        ) {
            Text(
                text = `$InternalALPlugin`.b(title),
                color = OBColors.navy,
                lineHeight = 16.sp,
                style = OBTypography.text15Semibold
            )
            // A null subtitle leaves out both the spacer and the second text, and the title alone
            // is centred by the top and bottom links.
            subTitle?.let {
                Spacer(
                    modifier = Modifier.size(spacing8)
                )
                Text(
                    text = `$InternalALPlugin`.b(it),
                    style = TextStyle(
                        color = OBColors.blueIce,
                        fontSize = 13.sp,
                        fontStyle = FontStyle.Normal,
                        fontFamily = hurmeFontFamily
                    )
                )
            }
        }
        // Passing null keeps the switch from becoming a second, nested toggle target, so taps
        // anywhere go to the row.
        FlatSwitchToggle(
            checked = checked,
            modifier = Modifier.constrainAs(switchRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            onCheckedChange = null
        )
    }
}

/**
 * Slot variant: the caller supplies leading content in a RowScope and the padding, and the switch
 * follows that content, aligned to the top.
 */
@Composable
fun ToggleRow(
    content: @Composable RowScope.() -> Unit, checked: Boolean,
    onCheckedChange: (Boolean) -> Unit, horizontalPadding: Dp,
    verticalPadding: Dp, modifier: Modifier = Modifier
) {
    // Same tap and accessibility handling as the resource-id overload, but here fillMaxWidth comes
    // before toggleable, and the padding comes from the caller.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .toggleable(
                value = checked,
                onValueChange = { onCheckedChange(!checked) },
                role = Role.Switch,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = OBColors.grayTone)
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // Row measures unweighted children in order, so the switch gets whatever width the content
        // leaves.
        content()
        FlatSwitchToggle(checked = checked, modifier = Modifier, onCheckedChange = null)
    }
}
