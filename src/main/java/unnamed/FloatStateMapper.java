/*
 * Runs a float through the state's curve and records the sign of the result in two boolean states.
 * A NaN input returns 0 and leaves the state unchanged.
 */
package unnamed;

public final class FloatStateMapper implements BroadcastEvent {
    public ScrollInteractionState valueState;

    @Override
    public final float a(float f) {
        ScrollInteractionState interactionState = this.valueState;
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        float consumed = ((Number) interactionState.curve.invoke(Float.valueOf(f))).floatValue();
        // A result of exactly 0 sets both flags false.
        interactionState.offset.setValue(Boolean.valueOf(consumed > 0.0f));
        interactionState.velocity.setValue(Boolean.valueOf(consumed < 0.0f));
        return consumed;
    }
}
