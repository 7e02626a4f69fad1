/*
 * Wraps one value as a stream signal. Null means completion, and COMPLETE is the shared instance
 * for it. A value that ya8.isError accepts means an error, and anything else is a next item.
 * Equality and hashing follow the wrapped value, with a null value hashing to 0.
 */
package unnamed;

public final class RxNotification {
    public static final RxNotification COMPLETE = new RxNotification(null);
    public final Object value;

    public RxNotification(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RxNotification) && vi6.E(this.value, ((RxNotification) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj == null) {
            return "OnCompleteNotification";
        }
        if (ya8.isError(obj)) {
            return "OnErrorNotification[" + ya8.getError(obj) + "]";
        }
        return "OnNextNotification[" + obj + "]";
    }
}
