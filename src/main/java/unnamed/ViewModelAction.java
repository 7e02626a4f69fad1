package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that runs one of three FlagViewModel actions, chosen by caseIndex, and
 * always returns Unit.
 */
public final class ViewModelAction implements Function0 {
    public FlagViewModel viewModel;
    public final int caseIndex;

    public ViewModelAction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // viewModel must be set before invoke; case 0 and the default case read its fields
        // directly.
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        FlagViewModel flagViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineLauncher.launch(BindingAdapterUtil.getViewModelScope(flagViewModel), flagViewModel.dispatcher, null, new FactoryResetCoroutine(flagViewModel, null, 2), 2);
                // resetting is cleared as soon as the coroutine is launched, without waiting for
                // it to finish.
                flagViewModel.resetting.setValue(Boolean.FALSE);
                break;
            case 1:
                // Case 1 launches the other reset variant without passing the model's dispatcher.
                // Any other index only clears saving.
                CoroutineLauncher.launch(BindingAdapterUtil.getViewModelScope(flagViewModel), null, null, new FactoryResetCoroutine(flagViewModel, null, 1), 3);
                break;
            default:
                flagViewModel.saving.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
