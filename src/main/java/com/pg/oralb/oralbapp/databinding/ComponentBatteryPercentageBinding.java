/*
 * Abstract base for a battery indicator that also shows a percentage label. It holds a nested
 * battery binding and the label view, plus charging, visible and level variables. The getters
 * return the stored values, which are null until set. The abstract setters leave it to a subclass
 * to decide how those values reach the nested binding and the label.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentBatteryPercentageBinding extends ViewDataBinding {
    @NonNull
    public final ComponentBatteryBinding battery;
    @NonNull
    public final TextView percentageView;
    protected Boolean charging;
    protected Boolean visible;
    protected Integer level;
    protected ComponentBatteryPercentageBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ComponentBatteryBinding battery, TextView percentageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battery = battery;
        this.percentageView = percentageView;
    }
    public abstract void setCharging(@Nullable Boolean charging);

    @Nullable
    public Boolean getCharging() {
        return charging;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }
    public abstract void setLevel(@Nullable Integer level);

    @Nullable
    public Integer getLevel() {
        return level;
    }
}
