/*
 * Renders a collapsible section made of a thin separator line, a clickable header row, and a
 * padded body that animates in and out. The outer composable owns the open/closed flag and passes
 * it to the header as State. The header reads it to set the chevron's angle and accessibility
 * hint, and its click handler flips it. Two helper functions map the flag to a hint string
 * resource and to a chevron rotation that depends on the default locale's layout direction.
 */
package com.pg.oralb.oralbapp.ui.components

import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import java.util.Locale

/**
 * A component which displays the content passed to it which can be collapsed with the help of a header section
 *
 * iconResourceId is the resource id for the icon to be shown in the header
 * iconDescriptionId is the optional string resource id for the content description of the icon
 * titleStringResource is the string resource id to be shown in the header next to the icon
 * initiallyOpen gives the initial status of the section ( collapsed or open )
 * content takes in the composable content to be displayed inside the section
 *
 */
@Composable
fun CollapsableSection(
    @DrawableRes
    iconResourceId: Int,
    @StringRes
    iconDescriptionId: Int?,
    @StringRes
    titleStringResource: Int,
    modifier: Modifier = Modifier,
    initiallyOpen: Boolean = false,
    content: @Composable () -> Unit = { }
) {

    // The flag is kept across recompositions, but initiallyOpen is read only on first composition,
    // so later changes to that argument do not reset it. Plain remember does not keep it across
    // activity recreation.
    val isOpen = remember { mutableStateOf(initiallyOpen) }

    // Passed to the header as a function reference. Flipping the shared state recomposes both the
    // chevron and the body's visibility.
    fun onClick() {
        isOpen.value = !isOpen.value
    }

    Column(modifier = modifier) {
        VerticalSeparator(1.dp, OBColors.grayPale)
        CollapsableSectionHeading(
            iconResourceId = iconResourceId,
            iconDescriptionId = iconDescriptionId,
            titleStringResource = titleStringResource,
            isOpen = isOpen,
            onClick = ::onClick
        )
        // This wrapper stays in the layout even while collapsed, so its 16dp top padding still
        // adds space under the header. It has no bottom padding.
        Column(
            modifier = Modifier.padding(
                start = contentPadding,
                top = contentPadding,
                end = contentPadding
            )
        ) {
            // Uses the default enter and exit transitions. The content is composed only while it
            // is visible or animating out.
            AnimatedVisibility(visible = isOpen.value) {
                Column {
                    content()
                }
            }
        }

    }
}

/**
 * Lays out the icon at the start, the title after it and the chevron at the end, all vertically
 * centred, with the whole padded row acting as the tap target. It only reads isOpen; the change
 * itself happens in onClick.
 */
@Composable
private fun CollapsableSectionHeading(
    @DrawableRes
    iconResourceId: Int,
    @StringRes
    iconDescriptionId: Int?,
    @StringRes
    titleStringResource: Int,
    isOpen: State<Boolean>,
    onClick: () -> Unit = { }
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = contentPadding,
                start = contentPadding,
                end = contentPadding
            )
            .clickable(onClick = onClick)
    ) {
        val (icon, title, indicator) = createRefs()
        Image(
            painter = painterResource(id = iconResourceId),
            contentDescription = iconDescriptionId?.let { stringResource(id = it) },
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .size(48.dp)
        )
        Text(
            text = stringResource(id = titleStringResource),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icon.end)
                }
                .padding(
                    start = 8.dp
                ),
            style = OBTypography.text17Semibold.copy(color = OBColors.navy)
        )
        // Both states use the same drawable and differ only in rotation. The content description
        // tells the user what a tap will do next.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_opened),
            contentDescription = stringResource(id = getTapHintResId(isOpen.value)),
            modifier = Modifier
                .constrainAs(indicator) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .size(20.dp)
                .rotate(getChevronRotation(isOpen.value))
        )
    }
}

/**
 * Describes the next action, not the current state: an open section gets the tap-to-collapse hint.
 */
private fun getTapHintResId(isOpen: Boolean): Int {
    return if (isOpen) {
        R.string.section_open_tap_to_collapse
    } else {
        R.string.section_collapsed_tap_to_open
    }
}

// Collapsed chevron points towards the reading direction's end
private fun getChevronRotation(isOpen: Boolean): Float {
    // Open returns 0, leaving the drawable as drawn. Collapsed returns -90 for a left-to-right
    // locale and 90 for right-to-left or any other value. For example, with an English default
    // locale a collapsed chevron is turned 90 degrees counter-clockwise. The direction comes from
    // Locale.getDefault(), not from Compose's layout direction, and is read again on each
    // recomposition.
    return if (isOpen) {
        0f
    } else {
        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> -90f
            else -> 90f
        }
    }
}

/**
 * Shared by the header and the body so that their start and end edges line up.
 */
private val contentPadding = 16.dp
