/*
 * Handles one tap inside a pointer-input block: it waits for the first down, runs the press
 * callback if one was given, then waits for an up or a cancellation. Every later pressScope call
 * is launched through launchAwaitingReset with resetJob passed along.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.loginCoroutine(
    scope: CoroutineScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    pressScope: PressGestureScopeImpl
) {
    // UNDISPATCHED starts the reset at once on the current thread, before awaitFirstDown suspends.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    val down = awaitFirstDown()
    down.consume()
    // The press callback only runs when one was supplied
    if (onPress !== NoPressGesture) {
        scope.launchAwaitingReset(resetJob) { onPress(pressScope, down.position) }
    }
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    // A null result means the gesture was cancelled rather than lifted, so onTap is not called.
    if (up == null) {
        scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAwaitingReset(resetJob) { pressScope.release() }
        // onTap runs directly in this coroutine, not in a launched job.
        onTap(up.position)
    }
}
