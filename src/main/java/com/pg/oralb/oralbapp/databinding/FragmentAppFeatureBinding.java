/*
 * Declares the binding for the fragment_app_feature layout: an icon view, a title view and an
 * AppFeatureDisplay variable that a subclass stores through setAppFeature. The inflate methods
 * inflate that layout and return its binding; the shorter form uses the default
 * DataBindingComponent.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class FragmentAppFeatureBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    protected com.pg.oralb.oralbapp.data.model.AppFeatureDisplay mAppFeature;

    protected FragmentAppFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setAppFeature(com.pg.oralb.oralbapp.data.model.AppFeatureDisplay appFeature);

    /**
     * Returns the stored feature, or null while nothing has been stored in mAppFeature.
     */
    @Nullable
    public com.pg.oralb.oralbapp.data.model.AppFeatureDisplay getAppFeature() {
        return mAppFeature;
    }
    public static FragmentAppFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAppFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_app_feature under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return (FragmentAppFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_feature, root, attachToRoot, component);
    }
}
