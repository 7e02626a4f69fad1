/*
 * Picks the brush-found reveal animation for the current connection view state, and does so only
 * for the four ShowBrushModel states. Each branch passes the state's brush, the caller's
 * showAnimation flag, the modifier and onAnimationFinished straight to revealBrushFoundAnimation.
 * Only the IO branch passes a color, which the manager looks up from the state's sonosMetadata,
 * and only the IO branch sets isIOSense. Every other state draws nothing.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BrushConnectAnimations(
    brushConnectionViewState: BrushConnectViewState,
    showAnimation: Boolean,
    onAnimationFinished: () -> Unit,
    modifier: Modifier = Modifier,
    manager: OnboardingAnimationManager = OnboardingAnimationManager(),
) {

    // States without a branch fall to the empty else, so onAnimationFinished is never passed on
    // for them and nothing here ends their animation.
    when (brushConnectionViewState) {
        is BrushConnectViewState.ShowBrushModelIO -> {
            RevealBrushFoundAnimation(
                brushConnectViewState = brushConnectionViewState,
                colorResId = manager.colorResource(brushConnectionViewState.sonosMetadata.color),
                brush = brushConnectionViewState.brush,
                animate = showAnimation,
                modifier = modifier,
                isSonos = true,
                onAnimationFinished = onAnimationFinished
            )
        }

        is BrushConnectViewState.ShowBrushModelNonPD -> {
            // Non-IO models pass a null color and leave isIOSense unset, so
            // revealBrushFoundAnimation uses its own default for it.
            RevealBrushFoundAnimation(
                brushConnectViewState = brushConnectionViewState,
                colorResId = null,
                brush = brushConnectionViewState.brush,
                animate = showAnimation,
                modifier = modifier,
                onAnimationFinished = onAnimationFinished
            )
        }

        is BrushConnectViewState.ShowBrushModelGenius -> {
            RevealBrushFoundAnimation(
                brushConnectViewState = brushConnectionViewState,
                colorResId = null,
                brush = brushConnectionViewState.brush,
                animate = showAnimation,
                modifier = modifier,
                onAnimationFinished = onAnimationFinished
            )
        }

        is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay -> {
            RevealBrushFoundAnimation(
                brushConnectViewState = brushConnectionViewState,
                colorResId = null,
                brush = brushConnectionViewState.brush,
                animate = showAnimation,
                modifier = modifier,
                onAnimationFinished = onAnimationFinished
            )
        }

        else -> {}
    }
}
