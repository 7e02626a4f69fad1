/*
 * Draws a full-width tappable row leading to reminders: an image, a title, and a chip with a
 * chevron, placed by ConstraintLayout. A tap goes through onReminderClick, which calls
 * navigateToNextScreen when isSet is true and otherwise raises a local flag. That flag makes a
 * two-button dialog appear, whose confirm button calls navigateToBrushHeadTrackerSetup. The caller
 * owns isSet and both navigation lambdas, so the card keeps no state beyond the dialog flag.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.ChipComponent
import com.pg.oralb.oralbapp.ui.components.ChipSize
import com.pg.oralb.oralbapp.ui.components.ChipState
import com.pg.oralb.oralbapp.ui.components.compose.OBTwoActionDialog
import com.pg.oralb.oralbapp.util.theme.spacing32

@Composable
fun ReminderCard(
    isSet: Boolean,
    navigateToNextScreen: () -> Unit,
    navigateToBrushHeadTrackerSetup: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered across recompositions so the dialog stays open while other inputs change; it
    // starts false, so nothing shows on first draw.
    val setUpEarlyDialog = remember { mutableStateOf(false) }

    fun onReminderClick() {
        // With isSet false a tap only opens the dialog and never navigates; with it true the
        // dialog is skipped entirely.
        if (!isSet) setUpEarlyDialog.value = true else navigateToNextScreen()
    }

    // The whole row, not just the chevron, takes the tap, and Role.Button lets accessibility
    // services announce it as a button.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing32)
            .clickable(
                enabled = true,
                onClickLabel = null,
                role = Role.Button,
                onClick = { onReminderClick() }
            )
    ) {
        val (icReminder, title, newContainer) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.reminder_phone),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icReminder) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
        )
        Text(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(icReminder.end, margin = 16.dp)
                    end.linkTo(newContainer.start, margin = 4.dp)
                    // The title takes whatever width is left between the image's end plus 16dp and
                    // the chip row's start plus 4dp, so a long label wraps there rather than
                    // running under the chip.
                    width = Dimension.fillToConstraints
                },
            text = stringResource(id = R.string.global_set_reminders),
            color = OBColors.navy,
            style = OBTypography.label17Regular
        )
        Row(
            modifier = Modifier
                .constrainAs(newContainer) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Pinned only to the end and centred vertically, the row keeps its own width,
                    // which decides where the title must stop.
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            ChipComponent(
                text = stringResource(id = R.string.global_new),
                size = ChipSize.SMALL,
                state = ChipState.NEW
            )
            Spacer(modifier = Modifier.size(8.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null
            )
        }
    }

    // Reminders need the brush head tracker to be set up first
    if (!isSet) {
        if (setUpEarlyDialog.value) {
            // Each of the three callbacks clears the flag, and confirm clears it before navigating
            // so the dialog does not reappear if this card stays composed. If isSet turns true
            // while the flag is still set, the outer check hides the dialog without resetting the
            // flag.
            OBTwoActionDialog(
                onDismissRequest = { setUpEarlyDialog.value = false },
                onDismissButtonPress = { setUpEarlyDialog.value = false },
                onConfirmButtonPress = {
                    setUpEarlyDialog.value = false
                    navigateToBrushHeadTrackerSetup()
                },
                title = stringResource(id = R.string.brush_head_tracker_calendar_setup_first_title),
                body = stringResource(id = R.string.brush_head_tracker_calendar_setup_first_description),
                isDismissible = true,
                dismissButtonText = stringResource(id = R.string.global_cancel),
                confirmButtonText = stringResource(id = R.string.set_up_now)
            )
        }
    }
}
