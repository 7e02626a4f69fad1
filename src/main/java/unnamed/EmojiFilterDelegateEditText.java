/*
 * Before emoji support is configured, filters and transformations come back unchanged and
 * selection changes are dropped. Pressed state is written straight into the delegate's masked
 * flag, which isActive reports in either case.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Passes calls to the delegate only once emoji support is configured.
 */
public final class EmojiFilterDelegateEditText extends AppUtils3 {
    public MaskedTextController delegate;

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        return !EmojiSupport.isConfigured() ? inputFilterArr : this.delegate.applyInputFilters(inputFilterArr);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.masked;
    }

    @Override
    public final void setSelectedState(boolean state) {
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        this.delegate.setSelectedState(state);
    }

    @Override
    public final void setPressedState(boolean z) {
        // When unconfigured, the pressed value is stored as masked instead of being forwarded, so
        // isActive then reports the last pressed value.
        if (!EmojiSupport.isConfigured()) {
            MaskedTextController maskedTextController = this.delegate;
            maskedTextController.masked = z;
            return;
        }
        this.delegate.setPressedState(z);
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return !EmojiSupport.isConfigured() ? transformationMethod : this.delegate.wrapTransformation(transformationMethod);
    }
}
