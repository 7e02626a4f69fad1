/*
 * A no-argument callback whose kind, fixed at construction, picks which false value it writes into
 * the view model held in viewModel. Kind 0 first starts a PermissionPromptJob through b36.P and
 * then clears flagState; every other kind clears otherFlag. viewModel must be assigned before
 * invoke, and each call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public FlagViewModel viewModel;

    public FlagResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int flagKind = this.kind;
        Unit unit = Unit.INSTANCE;
        FlagViewModel vm = this.viewModel;
        switch (flagKind) {
            case 0:
                b36.P(v7c.A(vm), vm.scope, null,
                        new PermissionPromptJob(vm, null, 1), 2);
                vm.flagState.setValue(Boolean.FALSE);
                return unit;
            default:
                vm.otherFlag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
