/*
 * Abstract base whose subclasses supply error reporting, its enabled state and flushing.
 */
package unnamed;

public abstract class ErrorReporter2 {
    public abstract void flush();

    public abstract boolean isActive();

    public abstract void reportError(Exception ex);

    public abstract void setEnabled(boolean enabled);
}
