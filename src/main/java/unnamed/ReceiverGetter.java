/*
 * A property reference whose get depends on variant. Variant 0 returns the simple class name of
 * the receiver. Any other variant casts the receiver to ValueProvider and returns its getValue.
 */
package unnamed;

public final class ReceiverGetter extends PropertyReferenceBase {
    public final int variant;

    public ReceiverGetter(int i, int variant, Class cls, Object obj, String str, String str2) {
        // The arguments reach the superclass in a different order from this constructor's
        // parameters.
        super(obj, cls, str, str2, i);
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return this.receiver.getClass().getSimpleName();
            case 1:
                return ((ValueProvider) this.receiver).getValue();
            default:
                return ((ValueProvider) this.receiver).getValue();
        }
    }
}
