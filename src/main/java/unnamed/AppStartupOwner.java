/*
 * Mutable holder pairing a CoroutineJobHolder with a ContextChain; both start null.
 */
package unnamed;

public final class AppStartupOwner {

    public CoroutineJobHolder jobHolder;
    public ContextChain context;
}
