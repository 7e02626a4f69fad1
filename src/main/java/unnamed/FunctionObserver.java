/*
 * Adapts a function delegate to the ValueObserver interface. onChanged forwards each value to the
 * delegate, and equality and hashing follow the delegate's identity. The kind set at construction
 * only chooses which handler type the delegate is cast to in each method, and any kind other than
 * 0, 1 or 2 uses the result handler. The delegate must match the type for its kind, or the cast
 * throws ClassCastException.
 */
package unnamed;

public final class FunctionObserver extends Object implements ValueObserver, FunctionDelegateHolder {
    /**
     * Not set by the constructor, so it stays null until assigned; while it is null, hashCode and
     * onChanged throw NullPointerException.
     */
    public ValueTransform delegate;
    public final int kind;

    public FunctionObserver(final int kind) {
        this.kind = kind;
    }

    public DelegateFunction getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (ObservedValueHandler) this.delegate;
            case 1:
                return (ObservedEventHandler) this.delegate;
            case 2:
                return (ObservedStateHandler) this.delegate;
            default:
                return (ObservedResultHandler) this.delegate;
        }
    }

    public boolean equals(final Object other) {
        switch (this.kind) {
            case 0:
                // Equal only to an object that is both a ValueObserver and a
                // FunctionDelegateHolder whose delegate is this very instance. The check compares
                // references and does not call equals.
                if (!(other instanceof ValueObserver) || !(other instanceof FunctionDelegateHolder) || (ObservedValueHandler) this.delegate != ((FunctionDelegateHolder) other).getFunctionDelegate()) {
                    return false;
                }
                return true;
            case 1:
                if (!(other instanceof ValueObserver) || !(other instanceof FunctionDelegateHolder) || (ObservedEventHandler) this.delegate != ((FunctionDelegateHolder) other).getFunctionDelegate()) {
                    return false;
                }
                return true;
            case 2:
                if (!(other instanceof ValueObserver) || !(other instanceof FunctionDelegateHolder) || (ObservedStateHandler) this.delegate != ((FunctionDelegateHolder) other).getFunctionDelegate()) {
                    return false;
                }
                return true;
            default:
                if (!(other instanceof ValueObserver) || !(other instanceof FunctionDelegateHolder) || (ObservedResultHandler) this.delegate != ((FunctionDelegateHolder) other).getFunctionDelegate()) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Uses the delegate's own hash, which stays consistent with equals because equal observers
     * share one delegate instance.
     */
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return ((ObservedValueHandler) this.delegate).hashCode();
            case 1:
                return ((ObservedEventHandler) this.delegate).hashCode();
            case 2:
                return ((ObservedStateHandler) this.delegate).hashCode();
            default:
                return ((ObservedResultHandler) this.delegate).hashCode();
        }
    }

    public void onChanged(final Object value) {
        switch (this.kind) {
            case 0:
                ((ObservedValueHandler) this.delegate).invoke(value);
                return;
            case 1:
                ((ObservedEventHandler) this.delegate).invoke(value);
                return;
            case 2:
                ((ObservedStateHandler) this.delegate).invoke(value);
                return;
            default:
                ((ObservedResultHandler) this.delegate).invoke(value);
                return;
        }
    }
}
