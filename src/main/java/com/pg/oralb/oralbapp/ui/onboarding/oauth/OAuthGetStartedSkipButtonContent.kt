/*
 * Renders the skip button's label in indigo with the text17Regular style from the design library.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

internal object OAuthGetStartedSkipButtonContent {
    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(R.string.button_skip),
            color = colorResource(R.color.ob_indigo500),
            style = OBTypography.text17Regular,
        )
    }
}
