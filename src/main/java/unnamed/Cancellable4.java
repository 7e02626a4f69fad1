/*
 * Declares cancel and a cancelled check, with accessors for cause, progress, parent and child.
 */
package unnamed;

public interface Cancellable4 {

    Cancellable4 getCause();

    bs9 getProgress();

    void cancel();

    boolean isCancelled();

    v8a getParent();

    v8a getChild();
}
