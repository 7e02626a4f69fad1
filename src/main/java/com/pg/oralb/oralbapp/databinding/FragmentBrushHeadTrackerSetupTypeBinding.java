package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

/**
 * Base for the type-selection layout binding. Three of its members are included-layout bindings,
 * not views.
 */
public abstract class FragmentBrushHeadTrackerSetupTypeBinding extends ViewDataBinding {
    /**
     * Arguments are positional. The two TextViews can be swapped without a compile error.
     */
    protected FragmentBrushHeadTrackerSetupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrushHeadTrackerTypeListBasicBinding basicListBinding
        , BrushHeadTrackerTypeListSonosBinding sonosListBinding
        , ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNextBinding
        , Appbar appbar
        , NestedScrollView scrollViewType
        , TextView textViewTypeDescription
        , TextView textViewTypeTitle
    ) {
        super( _bindingComponent,  _root,  _localFieldCount);
		this.basicListBinding = basicListBinding;
		this.sonosListBinding = sonosListBinding;
		this.floatingNextBinding = floatingNextBinding;
		this.appbar = appbar;
		// Names differ from the parameters: scrollViewType becomes scrollView,
		// textViewTypeDescription becomes descriptionText, textViewTypeTitle becomes titleText.
		this.scrollView = scrollViewType;
		this.descriptionText = textViewTypeDescription;
		this.titleText = textViewTypeTitle;
	}

	/**
	 * Declared nullable. The shown implementation then ignores clicks and hands null to the
	 * included bindings.
	 */
	public abstract void setViewModel(@Nullable BrushHeadTrackerSetupViewModel viewModel);

	@Nullable
	public BrushHeadTrackerSetupViewModel getViewModel() {
	    return mViewModel;
	}
	protected BrushHeadTrackerSetupViewModel mViewModel;
	// Bound data
	public final BrushHeadTrackerTypeListBasicBinding basicListBinding;
	public final BrushHeadTrackerTypeListSonosBinding sonosListBinding;
	public final ComponentBrushHeadTrackerSetupFloatingNextBinding floatingNextBinding;
	public final Appbar appbar;
	public final NestedScrollView scrollView;
	public final TextView descriptionText;
	public final TextView titleText;
	// Static Creators

    public static FragmentBrushHeadTrackerSetupTypeBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
            {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives an Object target as a parameter. It is the responsibility
     * of the caller to make sure the target has the proper type.
     */
    @SuppressWarnings("unchecked")
    public static FragmentBrushHeadTrackerSetupTypeBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
            {
        // The cast holds only while this layout resource generates this binding type; otherwise it
        // throws ClassCastException.
        return (FragmentBrushHeadTrackerSetupTypeBinding)inflateInternal (inflater, R.layout.fragment_brush_head_tracker_setup_type, root, attachToRoot, component);
    }

}
