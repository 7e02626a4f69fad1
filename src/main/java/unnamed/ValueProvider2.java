/*
 * Supplies the current value of its state holder, cast to StateValue; the index field is not read
 * here.
 */
package unnamed;

public final class ValueProvider2 implements ValueSupplier3 {
    public int index;
    public StateHolder state;

    @Override
    public final Object getValue() {
        return (StateValue) this.state.getValue();
    }

}
