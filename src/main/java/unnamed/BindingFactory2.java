/*
 * A data flow that can create new flows for an owner, a starting value and an overflow policy.
 */
package unnamed;

public interface BindingFactory2 extends DataFlow {
    DataFlow create(ContextChain owner, int starting, BufferOverflowPolicy overflowPolicy);
}
