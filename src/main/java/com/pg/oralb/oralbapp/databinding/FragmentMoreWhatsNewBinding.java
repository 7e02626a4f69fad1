/*
 * Declares the binding type for the "what's new" layout, holding its toolbar, images, texts and
 * list as final fields along with a MoreWhatsNewViewModel variable. The static inflate methods
 * create the layout and its binding together through ViewDataBinding.inflateInternal with
 * R.layout.fragment_more_whats_new, using the default component unless one is passed in. A
 * subclass must implement setViewModel to store the model and react to it, and getViewModel
 * returns whatever was stored.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel;

public abstract class FragmentMoreWhatsNewBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final View dividerView;
    public final ImageView logoImage;
    public final View overlayView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Kept protected so the implementing subclass can assign it in setViewModel.
     */
    protected MoreWhatsNewViewModel viewModel;

    public final TextView subtitleText;
    public final TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView whatsNewList;

    protected FragmentMoreWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , View overlayView
        , ImageView backImage
        , ImageView logoImage
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView subtitleText
        , TextView titleText
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView whatsNewList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.whatsNewList = whatsNewList;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static FragmentMoreWhatsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentMoreWhatsNewBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the layout id being mapped to a subclass of this type.
        return (FragmentMoreWhatsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_whats_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Implementations store the model in the protected viewModel field that getViewModel reads.
     */
    public abstract void setViewModel(MoreWhatsNewViewModel ViewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public MoreWhatsNewViewModel getViewModel() {
        return viewModel;
    }
}
