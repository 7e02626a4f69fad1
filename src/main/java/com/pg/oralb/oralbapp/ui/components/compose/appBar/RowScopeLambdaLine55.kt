/*
 * Holds an empty RowScope composable lambda; invoking it inside a Row adds no children.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object RowScopeLambdaLine55 {
    val lambda: @Composable RowScope.() -> Unit = {
    }
}
