/*
 * Defines the Compose content for the AutoSetup dialog by forwarding four string resources and two
 * tap callbacks to the shared Dialog composable. The JvmName annotation places these top-level
 * functions in a JVM class named AutoSetupDialogFragmentKt.
 */
@file:JvmName("AutoSetupDialogFragmentKt")

package com.pg.oralb.oralbapp.ui.components.dialogs

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.ui.components.compose.OBDialog

/**
 * AutoSetup deactivation dialog
 *
 * @param titleRes The provided [StringRes] value for the dialog title.
 * @param messageRes The provided [StringRes] value for the dialog body.
 * @param primaryButtonRes The provided [StringRes] value for the dialog primary button.
 * @param secondaryButtonRes The provided [StringRes] value for the dialog secondary button.
 * @param onPrimaryButtonTapped Called when the dialog primary button is tapped.
 * @param onSecondaryButtonTapped Called when the dialog secondary button is tapped.
 */
@Composable
internal fun AutoSetupDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes primaryButtonRes: Int,
    @StringRes secondaryButtonRes: Int,
    onPrimaryButtonTapped: () -> Unit = {},
    onSecondaryButtonTapped: () -> Unit = {},
) {
    // Dismissal is given a no-op, so dismissing without tapping a button invokes neither tap
    // callback here. Each resource id goes through `$InternalALPlugin`.b before reaching Dialog.
    OBDialog(
        hideDialog = {},
        primaryButtonAction = onPrimaryButtonTapped,
        secondaryButtonAction = onSecondaryButtonTapped,
        title = `$InternalALPlugin`.b(titleRes),
        description = `$InternalALPlugin`.b(messageRes),
        primaryButtonText = `$InternalALPlugin`.b(primaryButtonRes),
        secondaryButtonText = `$InternalALPlugin`.b(secondaryButtonRes)
    )
}
