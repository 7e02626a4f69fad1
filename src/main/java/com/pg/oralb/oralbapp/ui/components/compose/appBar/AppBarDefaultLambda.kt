/*
 * Holds one composable lambda that renders AppBarComposable with both isPreview and showLogo set
 * to true.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable

internal object AppBarDefaultLambda {
    val lambda: @Composable () -> Unit = {
        AppBarComposable(
            isPreview = true,
            showLogo = true,
        )
    }
}
