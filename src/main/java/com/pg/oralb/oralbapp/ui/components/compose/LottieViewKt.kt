/*
 * Plays a Lottie animation from a raw resource, either once or looped, with optional dynamic
 * properties and a uniform scale. rememberLottieComposition loads the composition,
 * animateLottieCompositionAsState advances progress through it, and LottieAnimation draws the
 * frame for that progress.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pg.oralb.oralbapp.ui.areAnimationsDisabled

@Composable
fun LottieView(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    repeat: Boolean = false,
    properties: LottieDynamicProperties? = null,
    scale: Float = 1f,
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes)
    )
    // Int.MAX_VALUE iterations is used to mean looping. When repeat is false, the animation plays
    // a single time and ends at the last frame.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = if (repeat) Int.MAX_VALUE else 1,
    )
    // This is read from the current context on each recomposition. When it returns true, the
    // progress passed below is pinned to 1f.
    val isAppPaused = areAnimationsDisabled(LocalContext.current)

    // With animations disabled, the final frame is shown.
    LottieAnimation(
        composition = composition,
        progress = if (isAppPaused) 1f else progress,
        modifier = modifier.scale(scale),
        dynamicProperties = properties,
    )
}
