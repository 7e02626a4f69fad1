/*
 * Pairs a MaterialCheckBox with its CheckBoxState, which starts as null until a caller sets it.
 */
package unnamed;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxHolder {
    public MaterialCheckBox checkBox;
    public CheckBoxState state = null;
}
