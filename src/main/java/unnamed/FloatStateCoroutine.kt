package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the session's node vertically by a delta and returns the vertical amount consumed.
 */
class ScrollDeltaCoroutine(
    val session: ScrollCaptureSession,
) : suspend (Float) -> Float {

    override suspend fun invoke(delta: Float): Float {
        val node = session.node
        @Suppress("UNCHECKED_CAST")
        val scrollBy = checkNotNull(
            node.config.values.get(ScrollActions.SCROLL_BY_OFFSET) as (suspend (PackedOffset) -> PackedOffset)?,
        )
        // Reading the axis range fails for nodes that do not provide one.
        node.config.get(ScrollProperties.AXIS_RANGE)
        // x in the high 32 bits, y in the low 32 bits.
        val offset = PackedOffset(
            (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL),
        )
        val consumed = scrollBy(offset)
        // Only the low 32 bits, the y part, are read; horizontal consumption is dropped.
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }
}

/**
 * Animates the state's animatable, if any, to [targetValue].
 */
class FloatStateCoroutine(
    val state: AnimatedFloatState,
    val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = state.animatable
        // Without an animatable, nothing happens and targetValue is ignored.
        if (animatable != null) {
            val spec = if (state.useDefaultSpec) androidx.compose.material3.b.f else state.animationSpec
            animatable.animateTo(targetValue, spec)
        }
    }
}
