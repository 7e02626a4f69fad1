/*
 * Holds a coroutine scope and a state factory, plus one shared EmptyState constant.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SharedStateHolder2 {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public CoroutineScope scope;
    public TaggedFactory stateFlow;
}
