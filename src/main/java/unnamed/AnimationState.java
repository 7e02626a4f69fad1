/*
 * Holds an animation's current value in a Compose mutable state, together with a velocity vector,
 * frame timestamps and a running flag. The converter's two functions translate between the value
 * type and its vector form. getVelocity converts the stored vector back to the value type on each
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationState implements ValueSupplier3 {
    public final Loader typeConverter;
    public final MutableState value;
    public SampleBuffer velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * Shorter constructor. When mask has bit value 4 set, the given velocity is ignored. Both
     * timestamps start at Long.MIN_VALUE and isRunning starts false.
     */
    public AnimationState(Loader converter, Object initialValue, SampleBuffer initialVelocityVector, int mask) {
        this(converter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(Loader converter, Object initialValue, SampleBuffer initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = converter;
        this.value = MutableStateKt.mutableStateOf(initialValue);
        SampleBuffer velocity;
        // A supplied velocity goes through MathUtils.copy. Without one, the initial value is
        // converted to a vector of matching shape and then reset(), so the velocity always has the
        // converter's vector type.
        if (initialVelocityVector != null) {
            velocity = MathUtils.copy(initialVelocityVector);
        } else {
            velocity = (SampleBuffer) converter.convertToVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Converted afresh from velocityVector on every call, so any later assignment to that public
     * field is reflected.
     */
    public final Object getVelocity() {
        return this.typeConverter.convertFromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.value.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
