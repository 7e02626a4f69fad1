/*
 * Declares the binding contract for a layout holding a FlatSwitch: the switch reference plus the
 * checked-state and click-listener variables that a generated subclass stores and applies to the
 * switch.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public abstract class FlatswitchBinding extends ViewDataBinding {
    protected Boolean mChecked;
    protected View.OnClickListener mClickListener;
    public final FlatSwitch flatSwitch;

    protected FlatswitchBinding(Object obj, View view, int i, FlatSwitch flatSwitch2) {
        super(obj, view, i);
        this.flatSwitch = flatSwitch2;
    }

    public abstract void setChecked(Boolean bool);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
