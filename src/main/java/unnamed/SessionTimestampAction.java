/*
 * Two-argument composable callback that draws a colored spacer from the stored timestamp; the
 * second argument is only null-checked, and a boxed 1 is passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SessionTimestampAction implements Function2 {
    public long timestamp;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long timestamp = this.timestamp;
        ComposeScope scope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        ResourceTextComposables.ColoredSpacer(timestamp, scope, BindingAdapterUtil.boxInt(1));
        return Unit.INSTANCE;
    }
}
