/*
 * Leaves a scope keyed by the first operand. If the frame holds a registry for that key, it pops
 * the saved object list off the frame stack, restores it as the current list and removes the key.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeExitOp extends ActionBase
{

    public static final ScopeExitOp INSTANCE = new ScopeExitOp(0, 1, 1);

    public void execute(BitReader bitreader, SlotCallbacks slotcallbacks, Dispatcher dispatcher, ExecutionFrame executionframe, ExecutionOptions executionoptions)
    {
        ExecutionKey key = (ExecutionKey)bitreader.getOperand(0);
        ScopeMap scopes = executionframe.scopes;
        if (scopes != null)
        {
            DisposableRegistry registry = (DisposableRegistry)scopes.get(key);
            if (registry != null)
            {
                ArrayList stack = executionframe.stack;
                if (stack != null)
                {
                    // The top entry is popped even when it is null, and a null entry leaves
                    // current unchanged; an empty stack makes remove throw
                    // IndexOutOfBoundsException.
                    ObjectList previous = (ObjectList)stack.remove(-1 + stack.size());
                    if (previous != null)
                    {
                        executionframe.current = previous;
                    }
                }
                // The key is removed even when the frame has no stack.
                scopes.remove(key);
            }
        }
    }

    public ScopeExitOp(int i, int j, int k)
    {
        super(i, j, k);
    }
}
