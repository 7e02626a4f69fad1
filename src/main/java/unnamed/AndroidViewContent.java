/*
 * Stores every argument of one call to androidx.compose.ui.viewinterop.a.b so the call can be run
 * again later with the same content, state, update, reset and release transforms. Invoking it with
 * a ComposeScope and an int repeats that call in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AndroidViewContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ValueTransform content;
    public final int flags;
    public final int changedFlags;
    public final ValueTransform release;
    public final ValueTransform reset;
    public final Modifier2 state;
    public final ValueTransform update;

    public AndroidViewContent(ValueTransform valueTransform, Modifier2 modifierMaybe2, ValueTransform valueTransform2, ValueTransform valueTransform3, ValueTransform valueTransform4, int i, int changedFlags) {
        super(2);
        this.content = valueTransform;
        this.state = modifierMaybe2;
        this.update = valueTransform2;
        this.reset = valueTransform3;
        this.release = valueTransform4;
        this.flags = i;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        ((Number) obj2).intValue();
        androidx.compose.ui.viewinterop.a.b(this.content, this.state, this.update, this.reset, this.release, scope, BindingAdapterUtil.updateChangedFlags(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
