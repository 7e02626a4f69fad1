/*
 * Declares the typed view holder for the brush head replacement info layout: one final field per
 * view the screen exposes, plus the MoreBrushHeadTrackerViewModel it displays. Callers get an
 * instance through an inflate overload, which inflates
 * R.layout.fragment_brush_head_tracker_replacement_info. The concrete subclass below fills the
 * fields and keeps the views in step with the model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel;

/**
 * Abstract so that the view references and the inflate entry points are fixed here, while
 * setViewModel and the update logic are left to a subclass.
 */
public abstract class FragmentBrushHeadTrackerReplacementInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewBack;

    @NonNull
    public final Appbar appbar;

    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageViewDecor;

    @NonNull
    public final AppCompatImageView imageViewIcon;

    @NonNull
    public final AppCompatImageView imageViewStatus;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    @NonNull
    public final ExtendedScrollView scrollView;

    /**
     * textView16 to textView20 are held only as references: the subclass finds them by id, and
     * none of its update steps writes to them.
     */
    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textViewDays;

    @NonNull
    public final TextView textViewSubtitle;

    /**
     * Current model, null until setViewModel stores one; getViewModel returns it as is, and only
     * the subclass assigns it.
     */
    protected MoreBrushHeadTrackerViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations, and the subclass passes
     * view slots in this order, so reordering either side puts views in the wrong fields or fails
     * on a cast. _localFieldCount sizes the observer slots that the base class keeps.
     */
    protected FragmentBrushHeadTrackerReplacementInfoBinding(
        @NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull AppCompatImageView imageViewBack, @NonNull ConstraintLayout constraintLayout,
        @NonNull ExtendedScrollView scrollView, @NonNull AppCompatImageView imageViewStatus,
        @NonNull TextView textViewDays, @NonNull AppCompatImageView imageViewIcon,
        @NonNull LinearLayoutCompat layoutContainer, @NonNull TextView textViewSubtitle,
        @NonNull ImageView imageViewDecor, @NonNull Button buttonPrimary,
        @NonNull Appbar appbar, @NonNull Button buttonSecondary, @NonNull TextView textView16,
        @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
        @NonNull TextView textView20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.imageViewStatus = imageViewStatus;
        this.textViewDays = textViewDays;
        this.imageViewIcon = imageViewIcon;
        this.layoutContainer = layoutContainer;
        this.textViewSubtitle = textViewSubtitle;
        this.imageViewDecor = imageViewDecor;
        this.buttonPrimary = buttonPrimary;
        this.appbar = appbar;
        this.buttonSecondary = buttonSecondary;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    /**
     * Implemented by the subclass, which also registers the model for change events and schedules
     * a rebind; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable MoreBrushHeadTrackerViewModel viewModel);

    @Nullable
    public MoreBrushHeadTrackerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component set in DataBindingUtil.
     */
    @NonNull
    public static FragmentBrushHeadTrackerReplacementInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the replacement info layout into root, attaching it only when
     * attachToRoot is true, and returns its binding; component is handed to the binding adapters
     * that need one.
     */
    @NonNull
    public static FragmentBrushHeadTrackerReplacementInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_brush_head_tracker_replacement_info, root, attachToRoot, component);
    }
}
