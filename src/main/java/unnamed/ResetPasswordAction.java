/*
 * A Function0 whose behaviour is chosen by branch; the fragment field must be set before invoke.
 * Branch 0 sets the view model's state to LoadingState and launches a coroutine in its
 * viewModelScope with the context. Any other branch opens BindingAdapters.openExternal with the
 * fragment's context.
 */
package unnamed;

import android.content.Context;

import com.pg.oralb.oralbapp.ui.more.MoreOAuthResetPasswordFragment;
import kotlin.jvm.functions.Function0;

public final class ResetPasswordAction implements Function0 {
    public MoreOAuthResetPasswordFragment fragment;
    public final int branch;

    public ResetPasswordAction(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0 -> {
                final MoreOAuthResetPasswordFragment fragment = this.fragment;
                PasswordResetOwner viewModel = (PasswordResetOwner) fragment.viewModel.getValue();
                Context context = fragment.requireContext();
                // These getClass() calls throw NullPointerException on a null context or view
                // model before any state changes.
                context.getClass();
                viewModel.getClass();
                viewModel.state.setValue(null, LoadingState.INSTANCE);
                CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null, new MultiStateContinuation(viewModel, context, null, 13), 3);
                return Unit.INSTANCE;
            }
            default -> {
                Context context = this.fragment.requireContext();
                context.getClass();
                BindingAdapters.openExternal(context);
                return Unit.INSTANCE;
            }
        }
    }
}
