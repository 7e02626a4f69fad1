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

    protected FlatswitchBinding(Object _bindingComponent, View _root, int _localFieldCount, FlatSwitch flatSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flatSwitch = flatSwitch;
    }

    public abstract void setChecked(Boolean checked);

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
