/*
 * Holds a tint list and a tint mode and applies whichever is flagged to the check mark drawable of
 * an AppCompatCheckedTextView; the same fields also back getProvidedValue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CheckedTextTintHelper {
    public Object view;
    public boolean hasTint;
    public Object tintList;
    public boolean hasTintMode;
    public Object tintMode;
    public boolean initialized;

    public CheckedTextTintHelper(MapKey2 view, Object tintMode, boolean hasTint, EquivalenceChecker tintList, boolean hasTintMode) {
        this.view = view;
        this.hasTint = hasTint;
        this.tintList = tintList;
        this.hasTintMode = hasTintMode;
        this.tintMode = tintMode;

        this.initialized = true;
    }

    /**
     * Does nothing when there is no check mark drawable or when neither flag is set.
     */
    public void applyTint() {
        AppCompatCheckedTextView view = (AppCompatCheckedTextView) this.view;

        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTint || this.hasTintMode) {
                // Mutating first keeps the tint from reaching other users of the same drawable
                // state.
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasTint) {
                    mutate.setTintList(
                            (ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    mutate.setTintMode((PorterDuff.Mode) this.tintMode);
                }
                // Syncs a stateful drawable with the view's current state, so its tint shows the
                // right colour at once.
                if (mutate.isStateful()) {
                    mutate.setState(view.getDrawableState());
                }
                view.setCheckMarkDrawable(mutate);
            }
        }
    }

    /**
     * Leaves every field at its default, so initialized stays false.
     */
    public CheckedTextTintHelper() {
    }

    public Object getProvidedValue() {
        // Returns null whenever hasTint is set; otherwise it returns tintMode, and a null tintMode
        // is reported and passed to throwUnsupported before null is returned.
        if (this.hasTint) {
            return null;
        }

        if (tintMode == null) {
            ErrorReporter.report("Unexpected form of a provided value");
            ExtractorFactory.throwUnsupported();
            return null;
        }

        return this.tintMode;
    }
}
