/*
 * Loads the settings' observable state from the constructor values. When a color is given, it then
 * enables the settings while a RetryCoroutine is dispatched in the chosen mode, and disables them
 * again afterwards.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class StartupInitializer(
    private val settings: ObservableSettings<StartupItem>,
    private val radius: Int,
    private val delayMillis: Int,
    private val color: StartupItem?,
    private val speed: Float,
    private val style: DispatchMode,

    ) {
    suspend operator fun invoke() {
            if (1.0f.isInfinite() || 1.0f.isNaN()) {
                ErrorReporter.reportError("Speed must be a finite number. It is 1.0.")
                return
            }

            settings.sizeState.value = radius
            settings.offsetState.value = delayMillis
            settings.scaleState.value = 1f
            settings.visibleState.value = null
            settings.colorState.value = color
            settings.setAlpha(speed)
            settings.borderState.value = Long.MIN_VALUE
            // A null color leaves the settings disabled and skips dispatch entirely.
            if (color == null) settings.setEnabled(false)
            else {
                settings.setEnabled(true)
                // The finally block disables the settings even if dispatch throws or the coroutine
                // is cancelled.
                try {

                    val applicationScope = coroutineContext.getJob()
                    val block =
                        RetryCoroutine(style,applicationScope,delayMillis, radius, settings)
                    // Immediately runs the block with EmptyContext, and OnIterationFinish runs it
                    // with UncancellableContext.
                    when (style) {
                        DispatchMode.Immediately -> DataCoroutine.runWith(EmptyContext, block)
                        DispatchMode.OnIterationFinish -> DataCoroutine.runWith(UncancellableContext, block)
                    }
                    coroutineContext.getContinuation()
                } finally {
                    settings.setEnabled(false)
                }
            }
    }
}
