/*
 * Two composable lambdas render a PrimaryButton and a NegativeButton with fixed labels and empty
 * click handlers.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.runtime.Composable

val primaryButtonLambda1: @Composable () -> Unit = {
    PrimaryButton("Hello", {})
}

val primaryButtonLambda2: @Composable () -> Unit = {
    NegativeButton("Quit challenge", {})
}
