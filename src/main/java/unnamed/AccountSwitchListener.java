/*
 * Routes a CompoundButton check change to one of two handlers chosen by kind, with callback
 * holding the target. Kind 0 casts callback to MoreAccountFragment, sets its view model's toggle
 * state to false and launches an AccountToggleTask carrying the new checked value. Every other
 * kind casts callback to a Function1 and passes the checked value to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;

public final class AccountSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * callback must match kind: a MoreAccountFragment for kind 0 and a Function1 otherwise, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public Object callback;

    public AccountSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                MoreAccountFragment fragment = (MoreAccountFragment) this.callback;
                bi6[] properties = MoreAccountFragment.bindingProperties;
                // getClass here only forces a NullPointerException when buttonView is null; its
                // result is not used.
                buttonView.getClass();
                MoreAccountViewModel viewModel = fragment.getViewModel();
                viewModel.toggleState.i(Boolean.FALSE);
                b36.P(v7c.A(viewModel), null, null, new AccountToggleTask(viewModel, isChecked, null, 1), 3);
                return;
            }
            default: {
                Function1 listener = (Function1) this.callback;
                buttonView.getClass();
                listener.invoke(isChecked);
                return;
            }
        }
    }
}
