/*
 * Holds a RowScope composable lambda whose body is empty, so it emits nothing.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object RowScopeLambdaLine56 {
    val lambda: @Composable RowScope.() -> Unit = {
    }
}
