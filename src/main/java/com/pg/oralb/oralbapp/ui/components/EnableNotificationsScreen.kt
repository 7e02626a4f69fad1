/*
 * Shows a scrollable prompt that asks the user to turn on notifications, with an illustration, a
 * title, body text and two buttons under an app bar. EnableNotificationsDialog is the public entry
 * point. It wraps the content in a white surface and passes one onAction to the back arrow and to
 * both buttons, so every way out reports through the same callback. The enable button first opens
 * the system's per-app notification settings and then calls onAction. The later button only calls
 * onAction.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.util.theme.spacing12

@Composable
private fun EnableNotificationsContent(
    modifier: Modifier = Modifier,
    onAction: () -> Unit = { }
) {
    // Read here during composition because the click lambdas run later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition. Scrolling lets the 320 dp image,
    // the texts and both buttons be reached on short screens.
    val scrollState = rememberScrollState()
    Column(modifier = modifier
        .fillMaxWidth()
        .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing12)
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_louder_notifications),
            contentDescription = null,
            modifier = Modifier
                .size(320.dp)
                .padding(top = 24.dp),
        )

        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = stringResource(id = R.string.notification_settings_not_enabled_title),
            style = OBTypography.text17Semibold,
            color = OBColors.navy,
        )

        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(id = R.string.notification_settings_body),
            style = OBTypography.label17Regular,
            color = OBColors.navy,
        )

        // Both buttons share the 270 dp width, the circle shape and the padding, so they line up
        // as a pair. Only the container colour differs.
        Button(
            onClick = { onEnableClick(context, onAction) },
            modifier = Modifier.width(270.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = OBColors.navy),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 11.dp),
        ) {
            Text(text = stringResource(id = R.string.notification_settings_enable))
        }
        Button(
            onClick = { onLaterClick(onAction) },
            modifier = Modifier
                .width(270.dp)
                .padding(bottom = 60.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEEF2F9)),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 11.dp),
        ) {
            Text(text = stringResource(id = R.string.notification_settings_later))
        }
    }
}

/**
 * Settings is opened before onAction runs, so the caller can close the dialog while the settings
 * screen is starting and the request is not lost.
 */
private fun onEnableClick(
    context: Context,
    onAction: () -> Unit
) {
    context.openAppNotificationSettings()
    onAction()
}

/**
 * Kept apart from the inline lambda so both buttons go through a named handler. It does nothing
 * beyond reporting to the caller.
 */
private fun onLaterClick(onAction: () -> Unit) {
    onAction()
}

@Composable
fun EnableNotificationsDialog(
    modifier: Modifier = Modifier,
    onAction: () -> Unit = { }
) {
    Surface(modifier = modifier.fillMaxWidth(), color = OBColors.white) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The back arrow gets the same onAction as the buttons, so the caller cannot tell
            // back, later and enable apart.
            AppBar(onBackClick = onAction)
            EnableNotificationsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                onAction = onAction,
            )
        }
    }
}

/**
 * Builds an intent with ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE set to this
 * context's own package name, so the settings page opens on this app's entry.
 */
private fun Context.openAppNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}
