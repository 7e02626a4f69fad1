/*
 * Disposable link to a parent job that can be handed a failure cause.
 */
package unnamed;

public interface ChildHandle extends Disposable {
    CoroutineJob getParent();

    boolean handleCause(Throwable cause);
}
