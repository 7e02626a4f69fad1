/*
 * Mutable holder for a Throwable; its text form is the cause's own toString.
 */
package unnamed;

public final class ErrorHolder {
    public Throwable cause;

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
