/*
 * Abstract base for a check box binding that holds the check box view, a checked state and a click
 * listener. The getters return the stored fields, and the abstract setters leave dirty marking and
 * view updates to the subclass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    protected Boolean checked;
    protected View.OnClickListener listener;
    protected CheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setChecked(@Nullable Boolean checked);
    @Nullable
    public Boolean getChecked() {
        return checked;
    }
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }
}
