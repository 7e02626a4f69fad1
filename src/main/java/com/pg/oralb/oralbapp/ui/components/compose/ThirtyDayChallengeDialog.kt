/*
 * Renders the body of a thirty-day challenge dialog: a full-width image on top, then a centered
 * title and message, then a row of two equal-width buttons. Each text comes from a string resource
 * id passed through `$InternalALPlugin`.b. The two click lambdas are forwarded unchanged to the
 * buttons, and each falls back to a private no-op when the caller omits it. The whole tree sits
 * inside AppTheme so its theme applies to every child.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

import unnamed.AppTheme

/**
 * The primary button is drawn first, on the left, and the secondary second, even though the
 * parameters list the secondary callback first.
 */
@Composable
fun ThirtyDayChallengeDialog(
	@DrawableRes iconRes: Int,
	@StringRes titleRes: Int,
	@StringRes messageRes: Int,
	@StringRes primaryButtonRes: Int,
	@StringRes secondaryButtonRes: Int,
	contentDescription: String?,
	onSecondaryClick: () -> Unit = ::emptyAction,
	onPrimaryClick: () -> Unit = ::emptyAlternateAction,
) {
	AppTheme {
		Surface(
			modifier = Modifier.fillMaxWidth(),
			shape = RoundedCornerShape(4.dp),
			color = OBColors.white
		) {
			Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
				// Crop scales the image to fill the full width and trims whatever overflows, so
				// the image is never letterboxed.
				Image(
					painter = painterResource(id = iconRes),
					contentDescription = contentDescription,
					modifier = Modifier.fillMaxWidth(),
					contentScale = ContentScale.Crop
				)
				Column(
					modifier = Modifier
						.background(OBColors.white)
						.padding(20.dp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally,
				) {
					Text(
						text = `$InternalALPlugin`.b(titleRes),
						modifier = Modifier.fillMaxWidth(),
						color = OBColors.navy,
						textAlign = TextAlign.Center,
						style = OBTypography.text20Semibold,
					)
					Spacer(modifier = Modifier.height(16.dp))
					Text(
						text = `$InternalALPlugin`.b(messageRes),
						color = OBColors.blueSky,
						textAlign = TextAlign.Center,
						style = OBTypography.text15Regular,
					)
				}
				// IntrinsicSize.Max together with fillMaxHeight on each button gives both buttons
				// the height of the taller one, so a label that wraps to two lines keeps the pair
				// aligned.
				Row(
					modifier = Modifier
						.background(OBColors.white)
						.height(IntrinsicSize.Max),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically,
				) {
					// weight(1f) on both buttons splits the row width evenly; for example, a 360dp
					// row gives each button 180dp.
					DialogButton(text = `$InternalALPlugin`.b(primaryButtonRes),
						color = OBColors.blueDusk,
						modifier = Modifier
							.weight(1f)
							.fillMaxHeight(),
						onClick = onPrimaryClick)
					// Only this button passes a 13dp padding; the primary passes none.
					DialogButton(text = `$InternalALPlugin`.b(secondaryButtonRes),
						color = OBColors.blueDusk,
						modifier = Modifier
							.weight(1f)
							.fillMaxHeight(),
						contentPadding = PaddingValues(13.dp),
						onClick = onSecondaryClick)
				}
			}
		}
	}
}

/**
 * These are no-op defaults for the two click callbacks, so the dialog can render without any
 * handlers supplied.
 */
private fun emptyAction() = Unit

private fun emptyAlternateAction() = Unit
