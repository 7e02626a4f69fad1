/*
 * Dispatches a checked-change event to one of three handlers chosen by the index. The target
 * field's type depends on that index: a Chip, a ValueTransform or a MoreAccountFragment. The
 * target must be set before the listener fires, and a target of the wrong type for the index fails
 * its cast.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public Object target;

    public CheckedChangeListener(final int index) {
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final int index = this.index;
        final Object target = this.target;

        switch (index) {
            case 0: {
                final Chip chip = (Chip) target;
                final int chipFlag = Chip.w;
                // Forwards the event to the chip's stored listener if one is set; with none, the
                // event is dropped.
                final CompoundButton.OnCheckedChangeListener listener = chip.i;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, b);
                }
                return;
            }
            case 1: {
                final ValueTransform callback = (ValueTransform) target;
                final PropertyDescriptor[] bindingProperties = MoreAccountFragment.delegatedProperties;
                // Passes the new checked state, boxed, to the callback.
                callback.invoke(b);
                return;
            }
            default: {
                final MoreAccountFragment fragment = (MoreAccountFragment) target;
                final PropertyDescriptor[] bindingProperties = MoreAccountFragment.delegatedProperties;
                final PasswordViewModel passwordViewModel = fragment.getViewModel();
                // Loading is set to false before the coroutine that applies the new toggle value
                // is launched in the view model's scope.
                passwordViewModel.isLoading.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(passwordViewModel), null, null,
                        new ToggleUpdateTask(passwordViewModel, b, null), 3);
                return;
            }
        }
    }
}
