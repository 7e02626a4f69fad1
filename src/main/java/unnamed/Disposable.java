/*
 * Declares a single no-argument, no-result dispose operation for implementers to define.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
