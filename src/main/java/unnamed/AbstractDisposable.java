/*
 * Abstract base that adds no members to the Disposable interface.
 */
package unnamed;

public abstract class AbstractDisposable implements Disposable {
}
