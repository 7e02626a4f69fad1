/*
 * A one-button dialog: the button runs the action and then closes the dialog through
 * dismissAction, which also handles back presses and outside taps.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.Composable

@Composable
fun actionDialog(
    action: () -> Unit,
    actionText: String,
    dismissAction: () -> Unit,
    title: String? = null
) {
    OBDialog(
        hideDialog = dismissAction,
        primaryButtonText = actionText,
        primaryButtonAction = {
            action()
            dismissAction()
        },
        title = title
    )
}
