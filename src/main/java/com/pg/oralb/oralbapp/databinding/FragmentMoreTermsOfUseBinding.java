/*
 * Declares the binding type for the terms-of-use layout, which holds its views as final fields and
 * has no bound variables. The static bind methods attach a binding to a view that is already
 * inflated, using the default component or one that is passed in. The concrete object comes from
 * ViewDataBinding.bind for R.layout.fragment_more_terms_of_use.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public abstract class FragmentMoreTermsOfUseBinding extends ViewDataBinding {

    public final View divider;
    public final com.pg.oralb.oralbapp.ui.components.Appbar appbar;
    public final androidx.recyclerview.widget.RecyclerView termsURLList;
    public final android.widget.TextView shortenedDisclaimer;
    public final android.widget.TextView header;

    protected FragmentMoreTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , com.pg.oralb.oralbapp.ui.components.Appbar appbar
        , androidx.recyclerview.widget.RecyclerView termsURLList
        , android.widget.TextView shortenedDisclaimer
        , android.widget.TextView header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.appbar = appbar;
        this.termsURLList = termsURLList;
        this.shortenedDisclaimer = shortenedDisclaimer;
        this.header = header;
    }
    /**
     * Uses the default component set through DataBindingUtil.
     */
    public static FragmentMoreTermsOfUseBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentMoreTermsOfUseBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast relies on the layout id being mapped to a subclass of this type.
        return (FragmentMoreTermsOfUseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_more_terms_of_use);
    }
}
