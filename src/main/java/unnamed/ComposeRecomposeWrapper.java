/*
 * A two-argument function object whose kind, fixed at construction, picks one of three render
 * calls. Each call gets the stored changed flags, action and modifier along with the scope passed
 * as the first argument. The second argument is only checked to be a non-null Integer; its value
 * is never used, and invoke always returns Unit. action, modifier and changed must be assigned
 * before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeWrapper implements Function2 {
    public Function0 action;
    public Modifier2 modifier;
    public int changed;
    public final int kind;

    public ComposeRecomposeWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int i2 = this.changed;
                Function0 function0 = this.action;
                Modifier2 modifier2 = this.modifier;
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags are passed on, e.g. changed 4 becomes 5.
                BleFormatter.render(BindingAdapterUtil.updateChangedFlags(i2 | 1), composeScope, function0, modifier2);
                break;
            case 1:
                int i3 = this.changed;
                Function0 function02 = this.action;
                Modifier2 modifier22 = this.modifier;
                ComposeScope composeScope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                NodeVisitor.render(BindingAdapterUtil.updateChangedFlags(i3 | 1), composeScope2, function02, modifier22);
                break;
            default:
                int i4 = this.changed;
                Function0 function03 = this.action;
                Modifier2 modifier23 = this.modifier;
                ComposeScope composeScope3 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Unlike the other two kinds, the raw changed value is passed unmodified as its
                // own argument, and only the constant 1 goes through updateChangedFlags.
                AppUtils.render(i4, BindingAdapterUtil.updateChangedFlags(1), composeScope3, function03, modifier23);
                break;
        }
        return unit;
    }
}
