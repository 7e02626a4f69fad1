/*
 * Holds a no-argument composable lambda with an empty body, so it renders nothing.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable

internal object EmptyLambda57 {
    val lambda: @Composable () -> Unit = {
    }
}
