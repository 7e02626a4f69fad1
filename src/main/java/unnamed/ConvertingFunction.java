/*
 * Wraps the delegate transform. Kind 0 applies it to a MappedItem and returns the result's
 * toString. Other kinds divide a numeric argument by 1,000,000 as a long before passing it on.
 */
package unnamed;

public final class ConvertingFunction implements ValueTransform {
    public ValueTransform delegate;
    public final int kind;

    public ConvertingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    ValueTransform delegate = this.delegate;
                    MappedItem item = (MappedItem) p1;
                    item.getClass();
                    return delegate.invoke(item).toString();
                }
            default:
                {
                    long value = ((Number) p1).longValue();
                    // Integer division truncates: 2,500,000 becomes 2, and anything below
                    // 1,000,000 becomes 0.
                    return this.delegate.invoke(value / 1000000L);
                }
        }
    }
}
