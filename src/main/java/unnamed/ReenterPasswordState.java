/*
 * Singleton auth step for re-entering the password, built with the value 5 and the Password input
 * field.
 */
package unnamed;

public final class ReenterPasswordState extends AuthStep {
    public final static ReenterPasswordState reenterPassword = new ReenterPasswordState(5, InputField.Password);
    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, which matches the constant hash code.
        return this == other || other instanceof ReenterPasswordState;
    }

    @Override
    public int hashCode() {
        return 1395798573;
    }

    @Override
    public String toString() {
        return "REENTER_PASSWORD";
    }

    public ReenterPasswordState(int i, Object o) {
        super(i, o);
    }
}
