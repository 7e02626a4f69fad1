/*
 * Reports whether the window's width size class is COMPACT; as a @Composable it can only be called
 * during composition.
 */
package com.pg.oralb.oralbapp.util

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.window.core.layout.WindowWidthSizeClass

@Composable
fun isOnePane(): Boolean {
  return currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass ==
    WindowWidthSizeClass.COMPACT
}
