/*
 * A Function0 whose behaviour is picked by kind. Kind 0 returns the negation of target.enabled,
 * and any other kind runs the callback of target if one is set, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchingInvoker implements Function0 {
    /**
     * No constructor sets target, so it must be assigned before invoke, since both branches
     * dereference it.
     */
    public ClipboardViewModel target;
    public final int kind;

    public DispatchingInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClipboardViewModel clipboardViewModel = this.target;
        switch (kind) {
            case 0:
                return Boolean.valueOf(!clipboardViewModel.enabled);
            default:
                Function0 callback = clipboardViewModel.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
