/*
 * Switches a TextView between masked and unmasked display. setPressedState records the new mode,
 * then updates both the view's transformation method and its input filters to match. When masked,
 * a MaskingTransformation wraps whatever transformation was there before and keeps it as parent,
 * and one MaskingInputFilter is added. Unmasking unwraps that transformation and strips the
 * masking filters again.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import java.lang.invoke.VarHandle;

public final class MaskedTextController extends AppUtils3 {
    public TextView textView;
    public MaskingInputFilter maskFilter;
    public boolean masked;

    // Drops every masking filter when unmasked, appends ours once when masked
    @Override
    public InputFilter[] applyInputFilters(final InputFilter[] prev) {
        if (!masked) {
            // Keys are the array indices of masking filters, so the copy loop below can skip
            // exactly those positions.
            var filtered = new SparseArray<MaskingInputFilter>(1);
            for (var i = 0; i < prev.length; ++i) {
                final var filter = prev[i];
                if (filter instanceof MaskingInputFilter) {
                    filtered.put(i, (MaskingInputFilter) filter);
                }
            }
            if (filtered.size() == 0)
                return prev;
            // For example, three filters with a masking one at index 1 give a new array of two
            // that keeps the entries from indices 0 and 2 in their order.
            final var next = new InputFilter[prev.length - filtered.size()];
            for (int i = 0, len = prev.length, j = 0; i < len; ++i) {
                if (filtered.indexOfKey(i) < 0) {
                    next[j++] = prev[i];
                }
            }
            return next;
        }
        final var filter = this.maskFilter;
        // The check is by identity, so calling this repeatedly while masked never appends our
        // filter a second time.
        for (final var entry : prev) {
            if (entry == filter)
                return prev;
        }
        final var length = prev.length;
        final var next = new InputFilter[length + 1];
        System.arraycopy(prev, 0, next, 0, length);
        next[length] = filter;
        return next;
    }

    @Override
    public boolean isActive() {
        return masked;
    }

    @Override
    public void setSelectedState(final boolean selected) {
        // Deselection leaves the view unchanged; only selection reapplies the wrapping for the
        // current mode.
        if (!selected)
            return;
        final var view = this.textView;
        view.setTransformationMethod(wrapTransformation(view.getTransformationMethod()));
    }

    @Override
    public void setPressedState(final boolean pressed) {
        // masked must be updated first, because wrapTransformation and applyInputFilters both
        // decide what to do by reading it.
        this.masked = pressed;
        final var view = this.textView;
        view.setTransformationMethod(wrapTransformation(view.getTransformationMethod()));
        view.setFilters(applyInputFilters(view.getFilters()));
    }

    @Override
    public TransformationMethod wrapTransformation(final TransformationMethod prev) {
        if (masked) {
            // An existing masking or password transformation is kept as it is, so the view is
            // never wrapped twice.
            if (prev instanceof MaskingTransformation) {
                return prev;
            }
            if (prev instanceof PasswordTransformationMethod) {
                return prev;
            }
            final var wrapped = new MaskingTransformation();
            wrapped.parent = prev;
            VarHandle.storeStoreFence();
            return wrapped;
        }
        // Unmasking removes exactly one wrapping layer and restores the transformation that was
        // saved when masking began.
        return prev instanceof MaskingTransformation
                ? ((MaskingTransformation) prev).parent
                : prev;
    }
}
