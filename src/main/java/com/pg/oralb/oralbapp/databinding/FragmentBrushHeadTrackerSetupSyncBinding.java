/*
 * Declares the widget handles and view-model slot for the brush-head sync setup screen, and
 * inflates the fragment_brush_head_tracker_setup_sync layout. The inflate overloads hand the
 * layout id to inflateInternal and cast its result, so callers get this abstract type. A subclass
 * constructor fills the final view fields, and that subclass's setViewModel stores into
 * mViewModel, which getViewModel reads back.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentBrushHeadTrackerSetupSyncBinding extends ViewDataBinding {
    protected FragmentBrushHeadTrackerSetupSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       Button primaryButton, Button primaryButtonPressed,
                                                       Appbar appbar,
                                                       RadioButton radioButton, TextView syncedAgeDescription,
                                                       TextView syncedAgeTitle) {
        super( _bindingComponent,  _root,  _localFieldCount);
		this.primaryButton = primaryButton;
		// The primaryButtonPressed argument is stored as secondaryButton; the subclass passes
		// bindings[3] here.
		this.secondaryButton = primaryButtonPressed;
		this.appbar = appbar;
		this.radioButton = radioButton;
		this.syncedAgeDescription = syncedAgeDescription;
		this.syncedAgeTitle = syncedAgeTitle;
	}

	public abstract void setViewModel(@Nullable BrushHeadTrackerSetupViewModel viewModel);

	/**
	 * Returns null until setViewModel has stored a view model, and again after it is called with
	 * null.
	 */
	@Nullable
	public BrushHeadTrackerSetupViewModel getViewModel() {
	    return mViewModel;
	}
	protected BrushHeadTrackerSetupViewModel mViewModel;
	// Bound data
	public final Button primaryButton;
	public final Button secondaryButton;
	public final Appbar appbar;
	public final RadioButton radioButton;
	public final TextView syncedAgeDescription;
	public final TextView syncedAgeTitle;
	// Static Creators

    public static FragmentBrushHeadTrackerSetupSyncBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
            {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives an Object target as a parameter. It is the responsibility
     * of the caller to make sure the target has the proper type.
     */
    @SuppressWarnings("unchecked")
    public static FragmentBrushHeadTrackerSetupSyncBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
            {
        // The cast is unchecked at compile time, so it holds only if this layout is bound to a
        // subclass of this type.
        return (FragmentBrushHeadTrackerSetupSyncBinding)inflateInternal (inflater, R.layout.fragment_brush_head_tracker_setup_sync, root, attachToRoot, component);
    }

}
