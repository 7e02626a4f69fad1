/*
 * Draws the feature-flag dev screen as one column: a header, the flag list, a Reset All button and
 * a scrolling block of raw country config text. It holds no state of its own. The caller passes in
 * the flags, the config string (for example the output of fetchCountryConfigJson) and the locale
 * label, and handles the reset tap.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings.featureflags

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.ui.more.devsettings.BasicMenu
import com.pg.oralb.oralbapp.ui.more.devsettings.DevSetting
import com.pg.oralb.oralbapp.ui.more.devsettings.SectionHeader

@Composable
fun FeatureFlagsSettingsView(
    featureFlags: List<DevSetting>,
    countryConfigRaw: String,
    locale: String,
    onResetButtonTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader("Current On-device State of Feature Flags")

        // The list is capped at 60% of the column's height so the button and config block still
        // fit below it.
        BasicMenu(
            menuItems = featureFlags,
            modifier = Modifier.fillMaxHeight(fraction = 0.6f)
        )

        // A click only calls onResetButtonTapped. Updating featureFlags afterwards is up to the
        // caller, since this view draws whatever list it is given.
        Button(
            onClick = onResetButtonTapped,
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = OBColors.navy,
            ),
        ) {
            Text(text = "Reset All")
        }

        // The locale is placed in the header so the config below can be matched to the locale it
        // was fetched for.
        SectionHeader("Country Config From Firebase ($locale)")
        // This block takes the remaining height and scrolls on its own, so a long JSON dump can be
        // read without pushing the flag list off screen.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text is shown as it arrives, keeping the line breaks and indentation produced by
            // toString.
            Text(
                text = countryConfigRaw,
                modifier = Modifier.padding(16.dp)
            )

        }
    }
}
