package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates the value held by [obs] to [targetValue] using [animationSpec].
 */
class AnimateFloatCoroutine(
    val obs: ResourceHolder,
    val targetValue: Float,
    val animationSpec: TransformProvider,
) : suspend (CoroutineScope) -> Unit {

    /**
     * obs.data must be an AnimatedValue; otherwise the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (obs.data as AnimatedValue).animateTo(targetValue, animationSpec)
    }
}
