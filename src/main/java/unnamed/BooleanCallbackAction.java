/*
 * Calls the stored callback with a boolean when invoked, where mode 0 passes flag unchanged and
 * any other mode passes its negation, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final public class BooleanCallbackAction implements Function0 {

    public ValueTransform callback;
    public boolean flag;

    public BooleanCallbackAction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.invoke(!flag);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
