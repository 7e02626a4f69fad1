/*
 * Action whose mode picks one of three behaviors over a state holder and a callback; both must be
 * set before invoke is called.
 */
package unnamed;

public final class StateToggleAction implements Action {
    public UnaryCallback onChange;
    public MutableStateValue stateHolder;
    public final int mode;

    public StateToggleAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        switch (i) {
            case 0:
                // Mode 0 passes the negated boolean state to onChange and returns that callback's
                // result, which must be a Boolean.
                boolean booleanValue = ((Boolean) this.onChange.invoke(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()))).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 1:
                UnaryCallback callback = this.onChange;
                MutableStateValue holder = this.stateHolder;
                // The holder is set to NO before it is read back, so the callback always receives
                // NO.
                holder.setValue(TriStateChoice.NO);
                callback.invoke((TriStateChoice) holder.getValue());
                return unit;
            default:
                this.onChange.invoke((String) this.stateHolder.getValue());
                return unit;
        }
    }
}
