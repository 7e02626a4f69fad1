/*
 * Plays a reveal animation for a found toothbrush, where a circular background grows while the
 * brush image scales up and then settles. RevealBrushFoundAnimation moves a three-state transition
 * (Start, Peak, End) forward once animate becomes true. It turns each state into a background
 * scale and an image scale and hands both, every frame, to either the gradient canvas or the
 * solid-circle Sonos canvas. The starting image scale comes from getCanvasScale, which sizes the
 * drawable against the canvas width, and getBrushPainterAndResId picks the drawable, with a
 * fallback. onAnimationFinished fires once the transition comes to rest at End.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.core.content.res.ResourcesCompat
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.extensions.getBrushHandleDrawable
import kotlinx.coroutines.delay

@Composable
fun DrawLegacyBackground(
    radiusScale: Float,
    imageScale: Float,
    brushPainter: Painter,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier.aspectRatio(1f)) {
        val canvasSize = this.size
        val center = canvasSize.center
        // The small epsilon keeps the gradient radius above zero when radiusScale starts at 0; for
        // a 1000 px wide canvas the Start radius is 500 * 0.0001 = 0.05 px.
        val maxRadius = (canvasSize.width / 2f) * (radiusScale + 0.0001f)

        val backgroundGradient = Brush.radialGradient(
            colors = listOf(OBColors.pinkGradientTail, OBColors.grayPale, OBColors.white),
            center = center,
            radius = maxRadius
        )
        val shadowGradient = Brush.radialGradient(
            colors = listOf(
                Color.Black.copy(alpha = 1.0f),
                Color.Black.copy(alpha = 0.5f),
                Color.Black.copy(alpha = 0.0f)
            ),
            center = center,
            radius = maxRadius
        )

        drawIntoCanvas { canvas ->
            val saveCount = canvas.nativeCanvas.saveLayer(null, null)
            drawCircle(brush = backgroundGradient, radius = maxRadius, center = center)
            drawCircle(
                brush = shadowGradient,
                radius = maxRadius,
                center = center,
                blendMode = BlendMode.Multiply
            )
            canvas.nativeCanvas.restoreToCount(saveCount)

            // Draw the brush image centred on the canvas, keeping its aspect ratio.
            val painterSize = brushPainter.intrinsicSize
            val scaledHeight = painterSize.height * imageScale
            // A zero intrinsic height would divide by zero, so the ratio falls back to 1.
            val aspectRatio = if (painterSize.height > 0f) painterSize.width / painterSize.height else 1f
            val scaledWidth = aspectRatio * scaledHeight
            val scaledSize = Size(scaledWidth, scaledHeight)
            // Subtracting half the scaled size centres the image; for a 1000 px canvas and a
            // 200x400 image, topLeft is (500-100, 500-200) = (400, 300).
            val topLeft = center.minus(scaledSize.center)

            translate( left = topLeft.x, top = topLeft.y){
                with(brushPainter) {
                    draw(size = scaledSize)
                }
            }
        }
    }
}

@Composable
fun DrawSonosBackground(
    color: Color,
    radiusScale: Float,
    imageScale: Float,
    brushPainter: Painter,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier.aspectRatio(1f)) {
        val canvasSize = this.size
        val center = canvasSize.center
        // Only the circle moves down, by 10% of the height (y 500 becomes 600 on a 1000 px
        // canvas); the brush image below still uses the true centre.
        val centerOffset = center.copy(y = center.y + (canvasSize.height * 0.1f))
        // Unlike the gradient version there is no epsilon, so at Start the radius is exactly 0.
        val maxRadius = (canvasSize.width / 2f) * radiusScale

        drawCircle(color = color, radius = maxRadius, center = centerOffset)
        // Draw the brush image centred on the canvas.
        val imageWidth = brushPainter.intrinsicSize.width * imageScale
        val imageHeight = brushPainter.intrinsicSize.height * imageScale
        val imageSize = Size(imageWidth, imageHeight)
        val topLeft = center.minus(imageSize.center)
        translate(left = topLeft.x, top = topLeft.y) {
            with(brushPainter) {
                draw(size = imageSize)
            }
        }
    }
}

@Composable
fun RevealBrushFoundAnimation(
    brushConnectViewState: BrushConnectViewState,
    colorResId: Int?,
    brush: codes.alchemy.oralb.blesdk.devices.model.Brush,
    animate: Boolean,
    modifier: Modifier = Modifier,
    isSonos: Boolean = false,
    onAnimationFinished: () -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Trigger the animation when the 'animate' parameter becomes true.
        val transitionState = remember { MutableTransitionState(AnimationState.Start) }
        // Keyed on animate, so a change to false cancels this coroutine without resetting the
        // target state; if that happens during the delay, End is never targeted.
        LaunchedEffect(animate) {
            if (animate) {
                transitionState.targetState = AnimationState.Peak
                // The 1000 ms wait matches the background's Start-to-Peak tween, so End is
                // targeted about when the background peaks; the image reaches its peak after 500
                // ms and holds there until then.
                delay(1000)
                transitionState.targetState = AnimationState.End
            }
        }

        val transition = rememberTransition(transitionState, label = "revealScaleTransition")

        // This effect runs when the transition stops and reports the end of the animation.
        LaunchedEffect(transition.isRunning) {
            // Checking for End keeps the idle Start state, which is also not running, from
            // reporting completion. With the 800 ms background tween, this fires about 1800 ms
            // after animate turns true.
            if (!transition.isRunning && transitionState.currentState == AnimationState.End) {
                onAnimationFinished()
            }
        }

        // Constraints are in pixels, so every scale below is worked out in pixels.
        val canvasSize = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        val (brushPainter, brushImageId) = getBrushPainterAndResId(brush, brushConnectViewState, isSonos)
        val context = LocalResources.current

        // A portion of 2.0 fits the drawable's larger side to twice the canvas width; a 1000 px
        // wide canvas and a 500x1000 drawable give 2000 / 1000 = 2.
        val initialCanvasScale = getCanvasScale(
            brushImageId,
            context,
            canvasSize,
            2.0f
        )

        // For Sonos the peak radius scale is the canvas height in pixels, so on a 1000x1000 canvas
        // the radius reaches 500 * 1000 = 500000 px, far past the edges, and then shrinks to 0.9
        // of the half-width at End.
        val peakBackgroundScale = if (isSonos) canvasSize.height else 1f
        val endBackgroundScale = if (isSonos) 0.9f else 1f

        // Peak image scale is initial scale * 2.5
        val peakImageScale = initialCanvasScale * 2.5f
        // End image scale is initial scale * 2
        val endImageScale = initialCanvasScale * 2f

        // Pairs of states other than the two forward steps jump at once through snap.
        val backgroundScale by transition.animateFloat(
            transitionSpec = {
                when {
                    AnimationState.Start isTransitioningTo AnimationState.Peak -> tween(1000)
                    AnimationState.Peak isTransitioningTo AnimationState.End -> tween(800)
                    else -> snap()
                }
            },
            label = "backgroundScale"
        ) { state ->
            when (state) {
                AnimationState.Start -> 0f
                AnimationState.Peak -> peakBackgroundScale
                AnimationState.End -> endBackgroundScale
            }
        }

        // The image grows over 500 ms to 2.5 times the initial scale, then shrinks over 400 ms to
        // 2 times, so it overshoots before settling.
        val imageScale by transition.animateFloat(
            transitionSpec = {
                when {
                    AnimationState.Start isTransitioningTo AnimationState.Peak -> tween(500)
                    AnimationState.Peak isTransitioningTo AnimationState.End -> tween(400)
                    else -> snap()
                }
            },
            label = "imageScale"
        ) { state ->
            when (state) {
                AnimationState.Start -> initialCanvasScale
                AnimationState.Peak -> peakImageScale
                AnimationState.End -> endImageScale
            }
        }

        val modifierScale = Modifier.fillMaxSize()

        if (isSonos) {
            // A null colorResId falls back to ob_neutral0.
            DrawSonosBackground(
                color = colorResource(id = colorResId ?: R.color.ob_neutral0),
                radiusScale = backgroundScale,
                imageScale = imageScale,
                brushPainter = brushPainter,
                modifier = modifierScale
            )
        } else {
            DrawLegacyBackground(
                radiusScale = backgroundScale,
                imageScale = imageScale,
                brushPainter = brushPainter,
                modifier = modifierScale
            )
        }
    }
}

// Helper function to calculate the scale for the brush image
fun getCanvasScale(
    @DrawableRes imageResId: Int,
    resources: Resources,
    canvasSize: Size,
    desiredPortionOfScreen: Float
): Float {
    // Hands all four arguments straight through to calculateImageScale.
    return calculateImageScale(
        imageResId = imageResId,
        resources = resources,
        canvasSize = canvasSize,
        desiredPortionOfScreen = desiredPortionOfScreen
    )
}


private fun calculateImageScale(
    @DrawableRes imageResId: Int,
    resources: Resources,
    canvasSize: Size,
    desiredPortionOfScreen: Float
): Float {
    // A missing drawable makes the scale 1, so the image draws at its intrinsic size.
    val drawable =
        ResourcesCompat.getDrawable(resources, imageResId, null) ?: return 1f

    val intrinsicWidth = drawable.intrinsicWidth.toFloat()
    val intrinsicHeight = drawable.intrinsicHeight.toFloat()

    // Drawables with no intrinsic size, such as plain colour drawables that report -1, also fall
    // back to a scale of 1.
    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
        return 1f
    }

    val targetWidth = canvasSize.width * desiredPortionOfScreen
    // The larger side is measured against the canvas width alone; a 300x600 drawable on an 800 px
    // wide canvas at portion 2.0 gives 1600 / 600 ≈ 2.67.
    return targetWidth / maxOf(intrinsicWidth, intrinsicHeight)
}

@Composable
fun getBrushPainterAndResId(
    brush: codes.alchemy.oralb.blesdk.devices.model.Brush,
    brushConnectViewState: BrushConnectViewState,
    sonos: Boolean = false,
): Pair<Painter, Int> {
    // Only the ShowBrushModelIO state carries a Sonos model and colour; every other state asks for
    // the UNDEFINED variants.
    val brushInfo = if (brushConnectViewState is BrushConnectViewState.ShowBrushModelIO) {
        brush.deviceType.getBrushHandleDrawable(
            brushConnectViewState.sonosMetadata.model, brushConnectViewState.sonosMetadata.color
        )
    } else {
        brush.deviceType.getBrushHandleDrawable(
            SonosMetadata.Model.UNDEFINED, SonosMetadata.Color.UNDEFINED
        )
    }
    val defaultId = if (sonos) R.drawable.brush_handle_sonos_white else R.drawable.brush_handle_d700

    // A result of 0 means no drawable was found, so the fallback is the Sonos white handle or the
    // d700 handle, depending on the sonos flag.
    val brushImageId = if (brushInfo != 0) brushInfo else defaultId
    return painterResource(id = brushImageId) to brushImageId
}
