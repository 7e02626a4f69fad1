/*
 * Plain mutable holder for invocation arguments, an index, a target and parameters.
 */
package unnamed;

public final class MethodInvocation {

    public Object[] args;

    public int index;

    public ContextChain target;

    public InvocationParameter[] parameters;
}
