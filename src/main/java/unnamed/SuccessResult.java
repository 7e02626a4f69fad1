/*
 * A success outcome whose instances all equal one another whatever value they wrap, with a fixed
 * hash code and the text "Success". SUCCESS wraps the default outcome value.
 */
package unnamed;

public final class SuccessResult extends OutcomeOperation {
    public static final SuccessResult SUCCESS = new SuccessResult(OutcomeDefaults.DEFAULT);

    public SuccessResult(OutcomeValue outcomeValue) {
        super(outcomeValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because equality ignores the wrapped value, any two SuccessResult objects are equal, and
        // the constant hash code keeps hashing consistent with that.
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1671120535;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
