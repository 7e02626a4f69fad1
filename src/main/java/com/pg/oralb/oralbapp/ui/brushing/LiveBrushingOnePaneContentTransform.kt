/*
 * Transition for AnimatedContent keyed on a Boolean. For either direction of change, the incoming
 * content fades in over 250 milliseconds while the outgoing content fades out over the same time.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal class LiveBrushingOnePaneContentTransform :
  (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
  override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
    fadeIn(tween(250)) togetherWith fadeOut(tween(250))

  companion object {
    val instance = LiveBrushingOnePaneContentTransform()
  }
}
