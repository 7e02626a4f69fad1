/*
 * A no-argument function reference that pops the back stack of its receiver, which must be a
 * BackStackOwner, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRefAction extends FunctionReferenceBase implements Function0 {
    @Override
    public final Object invoke() {
        ((BackStackOwner) this.receiver).popBackStack();
        return Unit.INSTANCE;
    }

    public CallbackRefAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
