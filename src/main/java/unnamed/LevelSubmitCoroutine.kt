/*
 * Animates offsetAnimatable to the target level with a spec chosen by checked, and does nothing
 * when it is null.
 */
package unnamed

import androidx.compose.material3.b

private suspend fun AnimatedIndicatorLayout.animateToLevel(targetLevel: Float) {
    offsetAnimatable?.animateTo(
        targetValue = targetLevel,
        animationSpec = if (checked) b.f else interactionState
    )
}
