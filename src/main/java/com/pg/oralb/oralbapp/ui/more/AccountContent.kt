/*
 * Builds the account part of a settings screen as a vertical list of name, email and password
 * rows. When the email is not verified, a warning and a verify button appear under the email row.
 * The public composable holds no state: every value and navigation action comes from its caller,
 * and the private helper draws each row. Only rows flagged clickable respond to taps and show an
 * edit icon.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.IconDetails
import com.pg.oralb.oralbapp.ui.components.compose.legacyButton
import com.pg.oralb.oralbapp.ui.components.compose.showErrorItem

/**
 * Callbacks pass straight through to rows or to the verify button, and name and email are shown as
 * given, so an empty string still draws an empty subtitle line.
 */
@Composable
fun AccountContent(
    name: String,
    email: String,
    navigateToChangeName: () -> Unit,
    navigateToPassword: () -> Unit,
    emailNotVerified: Boolean,
    navigateToVerify: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name row is clickable, so it gets the default edit click label and the trailing edit
        // icon.
        AccountRowItem(
            painter = painterResource(id = R.drawable.user_stroke),
            title = stringResource(id = R.string.name),
            subtitle = name,
            clickable = true,
            onClick = navigateToChangeName
        )
        // The clickable flag defaults to false, so this empty onClick is never attached and the
        // email row ignores taps.
        AccountRowItem(
            painter = painterResource(id = R.drawable.letter_stroke),
            title = stringResource(
                id = R.string.your_account_settings_email_title
            ),
            subtitle = email,
            onClick = {}
        )

        // The warning and button sit between the email and password rows, indented 40dp and
        // centred, only while emailNotVerified is true.
        if (emailNotVerified) {
            Column(
                Modifier.padding(horizontal = 40.dp, vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                showErrorItem(
                    IconDetails(R.drawable.ic_warning, null),
                    message = R.string.message_verify_email_below
                )
                Spacer(Modifier.size(12.dp))
                legacyButton(
                    stringResource(id = R.string.button_verify_email),
                    { navigateToVerify() }
                )
            }
        }
        // With no subtitle only the title line is drawn, and this click label replaces the default
        // edit label.
        AccountRowItem(
            painter = painterResource(id = R.drawable.ic_lock_outline),
            title = stringResource(R.string.your_account_settings_password_title),
            clickable = true,
            clickLabel = stringResource(id = R.string.change_password),
            onClick = navigateToPassword
        )
    }
}

/**
 * onClick takes effect only when clickable is true, and clickLabel falls back to the edit string
 * when null.
 */
@Composable
private fun AccountRowItem(
    painter: Painter,
    title: String,
    modifier: Modifier = Modifier,
    clickLabel: String? = null,
    subtitle: String? = null,
    clickable: Boolean = false,
    onClick: () -> Unit
) {
    // Merging semantics makes accessibility services read the icon, title and subtitle as one
    // item. Because clickable comes before padding, the whole padded row, including the 30dp start
    // inset, takes taps.
    Row(
        modifier = modifier
            // Add semantics to the button row because the semantics on the
            // image/text will be merged together to provide one accessibility label
            .semantics(mergeDescendants = true) {}
            .then(
                if (clickable) Modifier.clickable(
                    onClickLabel = clickLabel ?: stringResource(id = R.string.edit),
                    onClick = onClick
                ) else Modifier
            )
            .padding(
                start = 30.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 10.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null description the icon stays decorative, so the merged label comes only from
        // the texts.
        Image(
            painter = painter,
            modifier = Modifier.size(30.dp),
            contentDescription = null
        )
        // Weight 1 gives the text column all width left after the icon, which pushes the edit icon
        // to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                lineHeight = 24.sp,
                color = OBColors.navy,
                style = OBTypography.text17Light
            )
            // The subtitle line is skipped when null, as for the password row.
            subtitle?.let {
                Text(
                    text = subtitle,
                    color = OBColors.blueSky,
                    style = OBTypography.text15Regular,
                    lineHeight = 20.sp
                )
            }
        }
        // This icon is only visual; taps are handled by the row's modifier.
        if (clickable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                tint = OBColors.blueDusk
            )
        }
    }
}
