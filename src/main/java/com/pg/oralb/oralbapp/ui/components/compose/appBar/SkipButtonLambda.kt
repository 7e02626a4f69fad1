/*
 * Supplies a composable lambda that shows the localized skip label in OBColors.blueDusk using the
 * text17Regular style.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

internal object SkipButtonLambda {
    /**
     * The RowScope receiver means this lambda can only be invoked from inside a Row's content, and
     * the Text carries no click modifier of its own.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_skip),
            color = OBColors.blueDusk,
            style = OBTypography.text17Regular
        )
    }
}
