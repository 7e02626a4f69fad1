/*
 * Builds a composable render call from stored fields when called as a two-argument function,
 * choosing between two render targets by the arity fixed at construction. Callers set the public
 * fields after constructing. invoke casts those fields to the types the chosen branch needs, takes
 * the composer from the first argument and passes a fixed changed-flags value. Arity 0 renders
 * PanelContent, and any other arity renders CountryCodes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArityDispatcher implements Function2 {
    /**
     * Branch selector for invoke: 0 takes the PanelContent branch, and every other value takes the
     * CountryCodes branch.
     */
    public final int arity;
    public UiModifier scope;
    public Function0 first;
    public Function0 second;
    /**
     * Holds a PanelState when arity is 0 and a RowState otherwise, while stateB holds a Function0
     * or a ValueChangeHandler. A value of the wrong type for the branch fails with
     * ClassCastException in invoke.
     */
    public Object stateA;
    public Object stateB;
    public Function0 third;
    public boolean flag;

    public ArityDispatcher(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int variant = this.arity;
        switch (variant) {
            case 0: {
                UiModifier scope = this.scope;
                PanelState panelState = (PanelState) this.stateA;
                Function0 first = this.first;
                Function0 second = this.second;
                Function0 third = this.third;
                boolean flag = this.flag;
                Function0 stateB = (Function0) this.stateB;
                ComposeScope composer = (ComposeScope) p0;
                ((Integer) p1).getClass();
                // The second argument is only checked to be a non-null Integer, and its value is
                // ignored. Each branch passes its own constant through updateChangedFlags: 65 here
                // and 1 in the other branch.
                int changed = ArgumentFactory.updateChangedFlags(65);
                PanelContent.render(scope, panelState, first, second, third, flag, stateB, composer, changed);
                return unit;
            }
            default: {
                UiModifier scope = this.scope;
                boolean flag = this.flag;
                Function0 first = this.first;
                Function0 second = this.second;
                RowState rowState = (RowState) this.stateA;
                ValueChangeHandler changeHandler = (ValueChangeHandler) this.stateB;
                Function0 third = this.third;
                ComposeScope composer = (ComposeScope) p0;
                ((Integer) p1).getClass();
                int changed = ArgumentFactory.updateChangedFlags(1);
                CountryCodes.render(scope, flag, first, second, rowState, changeHandler, third, composer, changed);
                return unit;
            }
        }
    }
}
