/*
 * Coroutine cancellation exception whose fixed message says a rememberCoroutineScope scope left
 * the composition.
 */
package unnamed;

import androidx.compose.ui.internal.PlatformOptimizedCancellationException;

public final class CompositionCancellationException extends PlatformOptimizedCancellationException {
    public CompositionCancellationException() {
        super("rememberCoroutineScope left the composition");
    }
}
