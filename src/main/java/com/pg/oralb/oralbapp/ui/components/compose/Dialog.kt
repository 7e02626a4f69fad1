/*
 * Shows a modal dialog with an optional centered title and description above a row of one or two
 * equal-width buttons. OBDialog builds the layout and hands each button to DialogButton, which
 * sets a fixed height, square corners and an uppercase label. Tapping a button only runs that
 * button's action. Closing the dialog is left to hideDialog, which the window calls on a dismiss
 * request. The previews render the main combinations of optional arguments.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.buttonMedium
import com.pg.oralb.oralbapp.util.theme.dividerColor
import com.pg.oralb.oralbapp.util.theme.errorColor
import com.pg.oralb.oralbapp.util.theme.l8
import com.pg.oralb.oralbapp.util.theme.onBackgroundColor
import com.pg.oralb.oralbapp.util.theme.primaryColor
import unnamed.AppTheme
import java.util.Locale

/**
 * A null title, description or secondaryButtonText leaves that element out entirely. The action
 * lambdas default to doing nothing, so a caller that wants a button to close the dialog must call
 * its own hide logic inside that action.
 */
@Composable
fun OBDialog(
    hideDialog: () -> Unit,
    primaryButtonText: String,
    primaryButtonAction: () -> Unit = {},
    title: String? = null,
    description: String? = null,
    secondaryButtonText: String? = null,
    secondaryButtonAction: () -> Unit = {}
) {

    // hideDialog runs only on a dismiss request from the window, such as a back press or a tap
    // outside. A button click does not trigger it.
    Dialog(onDismissRequest = hideDialog) {
        Surface(
            modifier = Modifier.height(IntrinsicSize.Max),
            shape = RoundedCornerShape(4.dp),
            color = onBackgroundColor
        ) {
            Column {
                // There is no bottom padding here, so the last text's own bottom padding sets the
                // gap above the buttons. That is 16dp when a description is shown, 20dp with only
                // a title, and none when both are null, which leaves just the 20dp top padding.
                Column(modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)) {
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6
                        )
                    }
                    description?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.l8()
                        )
                    }
                }
                // Both buttons use weight 1f. With a secondary button each one gets half of the
                // width left after the 2dp gap; without it the primary button fills the whole row.
                // The gap lets the Surface colour show as a divider line between the buttons.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    DialogButton(
                        text = primaryButtonText,
                        color = errorColor,
                        modifier = Modifier.weight(1f),
                        onClick = primaryButtonAction
                    )

                    secondaryButtonText?.let {
                        DialogButton(
                            text = it,
                            color = dividerColor,
                            modifier = Modifier.weight(1f),
                            onClick = secondaryButtonAction
                        )
                    }
                }
            }
        }

    }
}

@Composable
private fun DialogButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Every DialogButton shares the primaryColor background. The color argument only changes the
    // text colour.
    val colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor, contentColor = color)
    Button(
        onClick = onClick,
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(0.dp),
        colors = colors
    ) {
        Text(
            text = text.uppercase(Locale.ROOT),
            style = MaterialTheme.typography.buttonMedium(),
            letterSpacing = 0.3.em
        )
    }
}

/**
 * Uses string resources, so this preview needs the app's resources and theme to render.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDialog() {
    AppTheme {
        OBDialog(
            title = stringResource(id = R.string.cancel_subscription_title),
            description = stringResource(id = R.string.cancel_subscription_description),
            secondaryButtonText = stringResource(id = R.string.cancel_transaction),
            primaryButtonText = stringResource(id = R.string.done_transaction),
            hideDialog = {})
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDialogWithTitleAndDescription() {
    AppTheme {
        OBDialog(
            title = "DialogTitle",
            description = "DialogDescription",
            hideDialog = {},
            primaryButtonText = "Yes, Primary",
            secondaryButtonText = "Cancel, Secondary"
        )
    }
}

/**
 * Shows the smallest form: with no texts only the top padding remains above one full-width button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDialogOnlyPrimary() {
    AppTheme {
        OBDialog(
            hideDialog = {},
            primaryButtonText = "OK"
        )
    }
}

/**
 * Renders the buttons on their own, outside AppTheme and any dialog, with a 1dp gap instead of the
 * 2dp used in OBDialog. The actions keep their empty defaults.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDialogButtons() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        DialogButton(
            text = "Cancel",
            color = errorColor,
            modifier = Modifier.weight(1f)
        )

        DialogButton(
            text = "Yes",
            color = dividerColor,
            modifier = Modifier.weight(1f)
        )

    }
}
