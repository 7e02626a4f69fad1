/*
 * Callback that receives the context chain and the throwable when an operation fails.
 */
package unnamed;

public interface ErrorObserver extends MapEntry {

    void onFailure(ContextChain chain, Throwable error);
}
