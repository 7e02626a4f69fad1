/*
 * Supplies a delay by asking delegate for the value matching forward.
 */
package unnamed;

public final class DelayProvider implements SliderState {
    public ClipboardViewModel delegate;
    public boolean forward;

    @Override
    public final long getDelay() {
        return this.delegate.delayFor(this.forward);
    }
}
