/*
 * Declares the typed binding for the single-brushing-session screen. It holds the divider view,
 * the two buttons found in the layout and the bound view model. Its inflate methods create an
 * instance from the fragment_generate_brushing_session layout, and a concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;

public abstract class FragmentGenerateBrushingSessionBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read back through getViewModel; it stays null until
     * one is set.
     */
    protected GenerateBrushingSessionViewModel mViewModel;
    public final View dividerView;
    public final Button firstButton;
    public final Button secondButton;
    protected FragmentGenerateBrushingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, Button firstButton, Button secondButton) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public static FragmentGenerateBrushingSessionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller does not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGenerateBrushingSessionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal producing the binding type tied to this layout id.
        return (FragmentGenerateBrushingSessionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_generate_brushing_session, root, attachToRoot, component);
    }
    public abstract void setViewModel(GenerateBrushingSessionViewModel viewModel);

    @Nullable
    public GenerateBrushingSessionViewModel getViewModel() {
        return mViewModel;
    }
}
