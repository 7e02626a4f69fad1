/*
 * Shows a full-screen confirmation: a large check image and the caller's text, stacked in a
 * fixed-width column, with a close button beneath. All of it is centered in the upper half of the
 * screen. The screen keeps no state, and the button only invokes the caller's close callback, so
 * what happens next is up to the caller.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.PrimaryButton

import unnamed.AppTheme

@Composable
fun ChallengeConfirmationScreen(
  confirmationText: String,
  close: () -> Unit
) = Surface(Modifier.fillMaxSize()) {
  // fillMaxHeight(0.5f) limits this column to half of the surface's height, so Center places the
  // content around the upper quarter of the screen rather than its middle.
  Column(
      Modifier.fillMaxHeight(0.5f),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The 250 dp width caps how wide the centered text can run before it wraps.
    Column(
        Modifier.width(250.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Image(painterResource(id = R.drawable.ic_check_large), contentDescription = "")
      Text(
          text = confirmationText, textAlign = TextAlign.Center, style = MaterialTheme.typography.body1
      )
    }
    PrimaryButton(content = stringResource(R.string.close), onClick = close)
  }
}

/**
 * The preview passes sample text and a trailing close callback that does nothing.
 */
@Preview
@Composable
fun PreviewConfirmationScreen() { AppTheme { ChallengeConfirmationScreen("Hello World!") {} } }
