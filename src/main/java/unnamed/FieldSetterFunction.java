/*
 * Setters for one slot of a seven-value CombinedState: kind 0 writes value0, kind 1 value2, kind 2
 * value4, and other kinds value6. Each stores the argument, then passes all seven values, with the
 * new one in its slot, to the combiner and publishes the result through setValue.
 */
package unnamed;

public final class FieldSetterFunction implements ValueTransform {
    /**
     * Must be assigned before invoke is called, since every kind writes into it.
     */
    public CombinedState state;
    public final int kind;

    public FieldSetterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CombinedState state = this.state;
                    // The slot is written first, so a later setter for another slot includes this
                    // value when it recombines.
                    state.value0 = p1;
                    state.setValue(state.combiner.combine(p1, state.value1, state.value2, state.value3, state.value4, state.value5, state.value6));
                    return result;
                }
            case 1:
                {
                    CombinedState state = this.state;
                    state.value2 = p1;
                    state.setValue(state.combiner.combine(state.value0, state.value1, p1, state.value3, state.value4, state.value5, state.value6));
                    return result;
                }
            case 2:
                {
                    CombinedState state = this.state;
                    state.value4 = p1;
                    state.setValue(state.combiner.combine(state.value0, state.value1, state.value2, state.value3, p1, state.value5, state.value6));
                    return result;
                }
            default:
                {
                    CombinedState state = this.state;
                    state.value6 = p1;
                    state.setValue(state.combiner.combine(state.value0, state.value1, state.value2, state.value3, state.value4, state.value5, p1));
                    return result;
                }
        }
    }
}
