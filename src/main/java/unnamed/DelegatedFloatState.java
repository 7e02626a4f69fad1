/*
 * Holds bookkeeping for an animated float value; getValue reads straight through to delegate, so
 * delegate must be set before any read.
 */
package unnamed;

public final class DelegatedFloatState implements ValueSupplier3 {
    public FrameState lastFrame;
    public long startTime;
    public MutableValueState delegate;
    public boolean cancelled;
    public boolean running;
    public AnimationSpecSource animationSpec;
    public MutatorLock mutator;
    public Float maxValue;
    public Float minValue;

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
