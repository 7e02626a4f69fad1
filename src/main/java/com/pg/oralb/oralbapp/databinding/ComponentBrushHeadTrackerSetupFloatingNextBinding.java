/*
 * Declares the button and its container frame as fixed view fields, plus two bound variables, the
 * enabled flag and the setup view model, whose setters the subclass implements to schedule view
 * updates.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;

public abstract class ComponentBrushHeadTrackerSetupFloatingNextBinding extends ViewDataBinding {
    public final Button nextButton;
    public final FrameLayout buttonContainer;
    /**
     * Both values are written only by the subclass setters, and the getters return null until a
     * value has been set.
     */
    protected Boolean mNextEnabled;
    protected BrushHeadTrackerSetupViewModel mViewModel;
    protected ComponentBrushHeadTrackerSetupFloatingNextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextButton,
        FrameLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.buttonContainer = buttonContainer;
    }
    public abstract void setNextEnabled(Boolean nextEnabled);

    @Nullable
    public Boolean getNextEnabled() {
        return mNextEnabled;
    }
    public abstract void setViewModel(BrushHeadTrackerSetupViewModel viewModel);

    @Nullable
    public BrushHeadTrackerSetupViewModel getViewModel() {
        return mViewModel;
    }
}
