/*
 * Text watcher whose behaviour depends on type. Type 0 forwards each finished edit to the
 * MoreOTAUpdateFragment view model, and any other type tells a PolymorphicWrapper target to
 * refresh as the text changes. target must hold an object of the matching class before edits
 * arrive, or the casts fail.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;

public final class InputTextWatcher2 implements TextWatcher {

    public final int type;
    public Object target;

    public InputTextWatcher2(int i2) {
        this.type = i2;
    }

    private final void afterTextChangedNoOp(Editable s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (type) {
            case 0:
                MoreOTAUpdateFragment moreOTAUpdateFragment = (MoreOTAUpdateFragment) target;
                PropertyDescriptor[] propertyDescriptorArr = MoreOTAUpdateFragment.propertyDescriptors;
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                moreOTAUpdateFragment.getViewModel().onInputChanged(String.valueOf(s));
                return;
            default:
                return;
        }
    }

    private final void beforeTextChangedNoOp(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No type reacts before a change.
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void onTextChangedNoOp(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int before) {
        switch (type) {
            case 0:
                return;
            default:
                PolymorphicWrapper wrapper = (PolymorphicWrapper) target;
                // A null target is ignored here, unlike type 0, where the cast result is used
                // directly.
                if (wrapper != null) {
                    wrapper.updateFromText();
                    return;
                }
                return;
        }
    }

    private final void textChangedNoOp(int start, int before, int count, CharSequence s) {
    }
}
