/*
 * Provides a reusable composable lambda that draws the cancel drawable as a 20 dp icon tinted
 * OBColors.blueSky, with the localized close string as its content description.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R

internal object CloseIconLambda {
    /**
     * The lambda is built once, when the object is first used, but both resources are looked up
     * again on each composition that invokes it.
     */
    val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cancel),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.size(20.dp),
            tint = OBColors.blueSky
        )
    }
}
