/*
 * Holds three composable lambdas that render obDialog with fixed English text, and every callback
 * passed to it is an empty lambda.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.Composable

/**
 * Passes only dismiss button text, with no accept text or accept callback.
 */
val dialogLambda1: @Composable () -> Unit = {
    obDialog(
        onDismissRequest = {},
        title = "Ending brushing session",
        bodyText = "We need to restart your brushing session. Please reconnect your handle and try again.",
        dismissButtonText = "Got it"
    )
}

/**
 * Confirmation form with accept and dismiss buttons but no body text.
 */
val dialogLambda2: @Composable () -> Unit = {
    obDialog(
        onDismissRequest = {},
        title = "Are you sure you want to quit your active challenge?",
        acceptButtonText = "Yes",
        dismissButtonText = "Cancel",
        onAcceptRequest= {}
    )
}

/**
 * Passes body text along with both accept and dismiss buttons.
 */
val dialogLambda3: @Composable () -> Unit = {
    obDialog(
        onDismissRequest = {},
        title = "Are you sure?",
        bodyText = "Performing this action will delete your account credentials and all associated date. Are you sure you want to proceed?",
        acceptButtonText = "Delete",
        dismissButtonText = "Cancel",
        onAcceptRequest = {}
    )
}
