/*
 * Keeps the tint settings for a CompoundButton's button drawable and applies them.
 * loadFromAttributes reads the button's styled attributes once. It picks the button drawable, then
 * hands any tint list and tint mode to the button's own setters. applyButtonTint later applies the
 * stored tint list and mode, each guarded by its has-flag, to a mutated copy of the current
 * drawable. The button reference is the only state both methods use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;

import java.util.WeakHashMap;

public final class CompoundButtonHelper {
    public boolean hasPendingTint;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public final CompoundButton button;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        super();
        this.button = compoundButton;
    }

    /**
     * Does nothing when the button has no drawable or when neither tint flag is set, so a tint
     * value stored without its flag is never applied.
     */
    public final void applyButtonTint() {
        Drawable buttonDrawable;
        CompoundButton mutate = this.button;
        buttonDrawable = mutate.getButtonDrawable();
        if (buttonDrawable == null) {
            return;
        }
        if (this.hasButtonTint || this.hasButtonTintMode) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            Drawable mutate2 = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                mutate2.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate2.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is synced to the button's current drawable state, so the tint
            // color matches the button's present state at once.
            if (mutate2.isStateful()) {
                mutate2.setState(mutate.getDrawableState());
            }
            // Setting the drawable again makes the button use the mutated instance.
            mutate.setButtonDrawable(mutate2);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int n) {
        final CompoundButton buttonDrawable = this.button;

        final Context context = buttonDrawable.getContext();
        final int[] compoundButton = R.styleable.CompoundButton;
        // The typed array taken from withDefault.secondary is read by every branch below and
        // released by recycle2 in the finally block.
        final IncludedLayouts withDefault = IncludedLayouts.obtainStyledWithDefault(context, attributeSet, compoundButton, n);
        final TypedArray secondary = (TypedArray)withDefault.secondary;

        final Context viewContext = buttonDrawable.getContext();
        final TypedArray attributes = (TypedArray)withDefault.secondary;
        final WeakHashMap viewStates = ViewStateRegistry.STATE_MAP;
        ViewAttributes.bindView(buttonDrawable, viewContext, compoundButton, attributeSet, attributes, n, 0);
        try {
            final int buttonCompat = R.styleable.CompoundButton_buttonCompat;
            // buttonCompat wins over android:button. A nonzero id that loads breaks out of this
            // labelled block. A missing attribute, a zero id or a NotFoundException falls through
            // to android:button.
            buttonLoaded: {
                if (secondary.hasValue(buttonCompat)) {
                    final int resourceId = secondary.getResourceId(buttonCompat, 0);
                    if (resourceId != 0) {
                        try {
                            buttonDrawable.setButtonDrawable(ContextHelper.getDrawable(buttonDrawable.getContext(), resourceId));
                            break buttonLoaded;
                        }
                        catch (final Resources.NotFoundException ex) {
                            // Falls back to android:button below.
                        }
                    }
                }
                final int android_button = R.styleable.CompoundButton_android_button;
                if (secondary.hasValue(android_button)) {
                    final int resourceId2 = secondary.getResourceId(android_button, 0);
                    // A zero id here means no drawable was given, so the button keeps its current
                    // one.
                    if (resourceId2 != 0) {
                        buttonDrawable.setButtonDrawable(ContextHelper.getDrawable(buttonDrawable.getContext(), resourceId2));
                    }
                }
            }
            final int buttonTint2 = R.styleable.CompoundButton_buttonTint;
            if (secondary.hasValue(buttonTint2)) {
                buttonDrawable.setButtonTintList(withDefault.getColorStateListAttr(buttonTint2));
            }
            final int buttonTint = R.styleable.CompoundButton_buttonTintMode;
            if (secondary.hasValue(buttonTint)) {
                // The mode is read as an int, with -1 when it has no value, and converted by
                // TintModeUtils.parse with a null fallback.
                buttonDrawable.setButtonTintMode(TintModeUtils.parse(secondary.getInt(buttonTint, -1), null));
            }
        }
        finally {
            // Runs even when a setter throws, so the typed array is handed back on every path.
            withDefault.recycle2();
        }
    }
}
