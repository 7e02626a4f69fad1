/*
 * Holds composable lambdas that together draw a tip: a small sync icon and the login-and-sync tip
 * string, passed to Tip with centered horizontal arrangement and vertical alignment. Because they
 * are vals on an object, each lambda is created once and the same instance is reused on every
 * composition.
 */
package com.pg.oralb.oralbapp.ui.challenges.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.t2Style

object ComposableSingletonsTipKt {
  val lambda1: @Composable () -> Unit = @Composable {
    // The 30 dp size includes the padding, so the drawn icon gets about 22 by 28 dp, set 8 dp
    // apart from what follows it.
    Image(
        painter = painterResource(R.drawable.ic_sync_outline),
        contentDescription = "",
        modifier = Modifier
            .size(30.dp)
            .padding(top = 2.dp, end = 8.dp)
    )
  }

  val lambda2: @Composable () -> Unit = @Composable {
    Text(
        stringResource(R.string.goals_challenge_tip_login_and_sync),
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = t2Style(MaterialTheme.typography)
    )
  }

  val lambda3: @Composable () -> Unit = @Composable {
    // Arguments are passed by position, so reordering them would change which parameter each one
    // fills.
    Tip(
        Arrangement.Center,
        Alignment.CenterVertically,
        lambda1,
        lambda2
    )
  }
}
