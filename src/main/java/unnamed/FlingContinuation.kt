/*
 * Continues a fling toward the anchor position of target. It starts from the current offset,
 * reading NaN as 0, and then either calls a.d or runs a decay animation. For the decay it builds a
 * DecayStepHandler that shares the CounterHolder for the offset and the caller's remainingVelocity
 * holder.
 */
package unnamed

import androidx.compose.foundation.gestures.a

suspend fun FlingContinuation(
    state: Measurement,
    velocity: Float,
    animationSpec: TransformProvider,
    remainingVelocity: CounterHolder,
    decaySpec: ScrollState2,
    scope: UseCaseRequest,
    anchors: ResponseKey,
    target: Any?,
) {
    val targetOffset = anchors.positionOf(target)
    // A NaN target position ends the call at once and leaves remainingVelocity untouched.
    if (targetOffset.isNaN()) return
    val currentOffset = CounterHolder()
    currentOffset.value = if (state.offsetState.value().isNaN()) 0f else state.offsetState.value()
    if (currentOffset.value == targetOffset) return

    // Moving away from the target or without velocity: animate straight to it
    if ((targetOffset - currentOffset.value) * velocity < 0 || velocity == 0F) {
        a.d(state, velocity, scope, anchors, target, animationSpec)
        // On this path the velocity is reported as fully used.
        remainingVelocity.value = 0F
        return
    }

    // Example: starting at 0 with velocity 500 and target 300, a projection of 400 passes the
    // check below and the decay runs; a projection of 200 goes to the else branch.
    val projectedOffset = DecayMath.targetValue(decaySpec, currentOffset.value, velocity)

    // Decay alone reaches the target
    if (if (velocity > 0) projectedOffset >= targetOffset else projectedOffset <= targetOffset) {
        val animationState = MathUtils2.animationState(currentOffset.value, velocity)
        val handler = DecayStepHandler(0)
        handler.target = targetOffset
        // The handler gets the same CounterHolder, so it continues from the offset read above.
        handler.currentOffset = currentOffset
        handler.scope = scope
        handler.remainingVelocity = remainingVelocity
        DecayAnimations.animateDecay(animationState, decaySpec, false, handler)
    } else {
        a.d(state, velocity, scope, anchors, target, animationSpec)
        remainingVelocity.value = 0F
    }
}
