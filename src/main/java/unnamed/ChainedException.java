/*
 * A final SensorError subtype that only forwards a message and a cause to its parent constructor.
 */
package unnamed;

public final class ChainedException extends SensorError {
    public ChainedException(String str, Throwable th) {
        super(str, th);
    }
}
