/*
 * Declares two boolean queries, one for availability and one for completion.
 */
package unnamed;

public interface Checkable2 {
    boolean isAvailable();

    boolean isFinished();
}
