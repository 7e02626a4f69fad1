/*
 * Groups several Compose MutableState values with a callback and an animator. The shown accessors
 * read and write alpha, scale and enabled, and getValue supplies the current alpha as a boxed
 * Float.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ObservableSettings implements ValueSupplier3 {

    public FlingScope callback;

    public Animator animator;
    public MutableState enabledState;
    public MutableState alphaState;
    public MutableState scaleState;
    public MutableState offsetState;
    public MutableState sizeState;
    public MutableState visibleState;
    public MutableState colorState;
    public MutableState borderState;

    public final float getAlpha() {
        // The stored value is read as any Number and narrowed to float, so an Integer or Double
        // state also works; a null or non-number value throws.
        return ((Number) alphaState.getValue()).floatValue();
    }

    public final float getScale() {
        return ((Number) scaleState.getValue()).floatValue();
    }

    public final void setEnabled(boolean enabled) {
        enabledState.setValue(enabled);
    }

    public final void setAlpha(float alpha) {
        alphaState.setValue(alpha);
    }

    @Override
    public final Object getValue() {
        return this.getAlpha();
    }
}
