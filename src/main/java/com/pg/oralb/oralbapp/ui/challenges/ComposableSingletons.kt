/*
 * Groups fixed composable pieces for the challenge requirements and details screens, with one
 * nested object per screen. Each function draws only resources and theme values and holds no
 * state, so it gives the same output wherever it is called.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.ColorPalette2
import unnamed.LocalAppTypography
import unnamed.titleTextStyle

/** Shared composable content of the challenge requirements and details screens. */
object ComposableSingletons {
  public object ChallengeRequirementsScreenKt {
    @Composable
    public final fun ShowEmailOptIn() {
      // The opt-in row gets resource ids for the link text and URL but already-resolved strings
      // for the message and label, and onItemTapped is fixed to false.
      RequirementsItemWithLink(
        icon = painterResource(R.drawable.icon_checkbox_rectangle),
        optionalText = SydalioStrings.getString(R.string.user_profile_email_opt_message),
        termsOfUseTitle = SydalioStrings.getString(R.string.user_profile_email_opt_label),
        termsOfUseText = R.string.user_profile_email_opt_url_text,
        termsOfUseLink = R.string.user_profile_email_opt_url,
        termsOfUseContentDescription = "Receive emails, offers, and coupons from Brightway and other trusted",
        onItemTapped = false
      )
    }

    @Composable
    public final fun ShowHowItWorks() {
      // The heading and steps are literal strings rather than resources, so they skip the
      // SydalioStrings lookup the other pieces use.
      MutedCard(
        "How the challenge works:",
        "1. Start the Challenge\n2. Earn +1 point for every brushing session completed within 30 days.\n3. Learn brushing pro tips and reveal a bright, healthy smile!\n4. Finish the challenge and redeem your reward at brightway.example."
      )
    }

    @Composable
    public final fun ShowIcon() {
      Image(
        painter = painterResource(R.drawable.green),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp)
      )
    }

    /**
     * The colour comes from ColorPalette2 and the style from the current LocalAppTypography, so
     * the title follows the surrounding theme.
     */
    @Composable
    public final fun ShowTitle(boxScope: BoxScope) {
      Text(
        text = SydalioStrings.getString(R.string.challenge_how_it_works_title),
        color = ColorPalette2.LabelText,
        style = titleTextStyle(LocalAppTypography.current)
      )
    }
  }

  public object ChallengeDetailsScreenKt {
    @Composable
    fun ShowTintedIcon() {
      // This uses the same drawable as ShowIcon, fixed at 24 dp and tinted with the icon tint.
      // Because size is applied before padding, the 8 dp end padding falls inside those 24 dp.
      Image(
        painter = painterResource(R.drawable.green),
        contentDescription = null,
        modifier = Modifier.size(24.dp).padding(end = 8.dp),
        colorFilter = ColorFilter.tint(ColorPalette2.IconTint)
      )
    }
  }
}
