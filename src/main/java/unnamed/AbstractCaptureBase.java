/*
 * Abstract subclass of ValueAdapter that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractCaptureBase extends ValueAdapter {
    public AbstractCaptureBase() {
    }
}
