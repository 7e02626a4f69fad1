/*
 * Brings a slider's value to a target threshold: it returns at once if the value already equals
 * the target, snaps when animation is off, and otherwise animates from a starting state chosen by
 * matching the current value against the thresholds of a config whose type depends on variant.
 */
package unnamed

internal class AnimateThresholdEffect(
    private val variant: Int,
    private val sliderState: AnimatableValueState,
    private val targetValue: ArbitratingAnimatable,
    private val animate: Boolean,
    private val config: Any,
    private val animationSpec: Injectable,
) {
    suspend fun run() {
        // Variant 0 expects a ThresholdConfig and any other variant an ExtendedThresholdConfig; a
        // config of the other type makes the cast throw, so exactly one of these two is non-null.
        val thresholdConfig = if (variant == 0) config as ThresholdConfig else null
        val extendedThresholdConfig = if (variant == 0) null else config as ExtendedThresholdConfig
        if (sliderState.valueState.value == targetValue) {
            return
        }
        if (!animate) {
            sliderState.snapTo(targetValue)
            return
        }
        // Pick the starting state from the threshold the current value sits on.
        val current = sliderState.valueState.value
        var from: Injectable? = null
        if (thresholdConfig != null) {
            if (current == thresholdConfig.zeroThreshold) {
                from = ZeroInjectable(0L)
            } else if (current == thresholdConfig.flagThreshold) {
                from = FlagInjectable()
            } else if (current == ArbitratingAnimatable(0f)) {
                from = ThirdInjectable()
            }
        } else if (extendedThresholdConfig != null) {
            if (current == extendedThresholdConfig.zeroThreshold) {
                from = ZeroInjectable(0L)
            } else if (current == extendedThresholdConfig.flagThreshold) {
                from = FlagInjectable()
            } else if (current == extendedThresholdConfig.thirdThreshold) {
                from = ThirdInjectable()
            } else if (current == extendedThresholdConfig.fourthThreshold) {
                from = FourthInjectable()
            }
        }
        // When no threshold matches the current value, from stays null and is passed on as such.
        animateWith(sliderState, targetValue, from, animationSpec)
    }
}
