/*
 * Input error wrapping a sensor error as its cause; equality and hash code both delegate to that
 * cause, so it must be non-null before either is called.
 */
package unnamed;

public final class InputTooFull extends InputError {
    public SensorError cause;

    @Override
    public final boolean equals(Object obj) {
        return this != obj ? (obj instanceof InputTooFull) && this.cause.equals(((InputTooFull) obj).cause) : true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "InputTooFull(cominoError=" + this.cause + ")";
    }
}
