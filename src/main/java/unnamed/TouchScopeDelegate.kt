/*
 * Serves as a pointer-input scope that is also a Continuation. Most density conversions forward to
 * delegateScope. awaitPointerEvent parks the caller in pendingContinuation with the requested
 * pass. withTimeout launches a job on the layout node's scope that fails that pending continuation
 * with a timeout exception after the delay, and awaitTimeout turns such a timeout into null.
 * resumeWith removes this object from layoutNode.handlers under its lock, then passes the result
 * to resumer.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TouchScopeDelegate : DensityScope, Continuation<Any?> {
    // Delegate handles density.
    lateinit var delegateScope: LayoutCoords

    lateinit var resumer: CancellableContinuation<Any?>
    var pendingContinuation: CancellableContinuation<Any?>? = null
    var pointerEvent: PointerPass? = null
    lateinit var coroutineContext: HandlerContext
    lateinit var layoutNode: LayoutCoords

    override fun fontScale(): Float = delegateScope.fontScale()

    /**
     * Unlike most conversions here, this multiplies by the density property instead of forwarding
     * to delegateScope.
     */
    override fun toPx(value: Float): Float = value * density

    override fun pxToSp(value: Float): Long = delegateScope.pxToSp(value)

    override fun toDp(value: Long): Float = delegateScope.toDp(value)

    override fun toDpSize(value: Long): Long = delegateScope.toDpSize(value)

    override val context: CoroutineContext
        get() = coroutineContext

    override fun resumeWith(result: Result<Any?>) {
        synchronized(layoutNode.lock) {
            // The object is unregistered before resuming, so code run by resumer no longer finds
            // it in handlers.
            layoutNode.handlers.remove(this)
        }
        resumer.resumeWith(result)
    }

    suspend fun awaitPointerEvent(
        pass: PointerPass
    ): Any? = suspendCancellableCoroutine<Any?> { cont ->
        pointerEvent = pass
        // The continuation is only stored here; it stays suspended until something, such as the
        // timeout job in withTimeout, resumes it.
        pendingContinuation = cont
    }

    suspend fun withTimeout(
        timeMillis: Long,
        block: suspend TouchScopeDelegate.() -> Any?
    ): Any? {
        if (timeMillis <= 0L) {
            // A non-positive timeout fails any pending continuation at once, yet the delayed job
            // below is still launched and the block still runs.
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }

        val job = layoutNode.coroutineScope().launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        try {
            return block.invoke(this)
        } catch (ex: Throwable) {
            throw ex
        } finally {
            // Cancelling the timer when the block finishes or throws keeps a late timeout from
            // failing a continuation stored afterwards.
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun awaitTimeout(
        timeMillis: Long,
        block: suspend TouchScopeDelegate.() -> Any?
    ): Any? {
        return try {
            withTimeout(timeMillis, block)
        } catch (ex: PointerEventTimeoutCancellationException) {
            return null
        }
    }

    /**
     * Example: if the minimum size converts to 48 by 48 and the node is 40 by 30, the result packs
     * 4 horizontally and 9 vertically; an axis where the node is larger gives 0.
     */
    fun centerOffset(): Long {
        val node = layoutNode
        val composeView = ComposeUtils.getNodeCoordinator(node)
        val size = composeView.viewSettings.minimumSize()
        val composeInsets = node.toSize(size)
        val nodeSize = node.size

        // Half of the missing width and height, packed as two float bit patterns
        val horizontal = max(
            0.0f,
            Float.fromBits((composeInsets shr 32).toInt()) - (nodeSize shr 32).toInt()
        ) / 2f
        val vertical = max(
            0.0f,
            Float.fromBits((composeInsets and 0xffffffffL).toInt()) - (nodeSize and 0xffffffffL).toInt()
        ) / 2f

        // The high 32 bits hold the horizontal float bits and the low 32 bits the vertical, and
        // the mask clears any sign extension.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun coordinates(): ViewSettings {
        return ComposeUtils.getNodeCoordinator(layoutNode).viewSettings
    }

    override val density: Float
        get() = delegateScope.density

    override fun toDp(value: Int): Float = delegateScope.toDp(value)
    /**
     * Divides by delegateScope.density directly instead of forwarding to delegateScope.toDp.
     */
    override fun toDp(value: Float): Float = value / delegateScope.density
    override fun toPx(value: Long): Float = delegateScope.toPx(value)
    override fun toSize(value: Long): Long = delegateScope.toSize(value)
    override fun toSp(value: Float): Long = delegateScope.toSp(value)
    override fun roundToPx(value: Float): Int = delegateScope.roundToPx(value)
}
