/*
 * Adapts stored arguments to a two-argument Kotlin function: invoke casts its first argument to
 * ComposeScope, ignores the second, and passes the five fields to FocusUtils.update with
 * changedFlags(changed | 1).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public int startIndex;
    public int endIndex;
    public ValueSupplier3 modifier;
    public Function0 callback;
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        FocusUtils.update(this.startIndex, this.endIndex, this.modifier, this.callback, composer, BindingAdapterUtil.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
