package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

/**
 * Holds the views of the terms of use layout; the generated subclass fills them in by slot index.
 */
public abstract class FragmentMoreTermsOfUseBinding extends ViewDataBinding {

    public final View divider;
    public final com.pg.oralb.oralbapp.ui.components.Appbar appbar;
    public final androidx.recyclerview.widget.RecyclerView legalList;
    public final android.widget.TextView termsOfUseText;
    public final android.widget.TextView termsOfUseTitle;

    protected FragmentMoreTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , com.pg.oralb.oralbapp.ui.components.Appbar appbar
        , androidx.recyclerview.widget.RecyclerView legalList
        , android.widget.TextView termsOfUseText
        , android.widget.TextView termsOfUseTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.appbar = appbar;
        this.legalList = legalList;
        this.termsOfUseText = termsOfUseText;
        this.termsOfUseTitle = termsOfUseTitle;
    }
    public static FragmentMoreTermsOfUseBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated view; the cast expects a binding for fragment_more_terms_of_use.
     */
    public static FragmentMoreTermsOfUseBinding bindWithComponent(View view, Object bindingComponent) {
        return (FragmentMoreTermsOfUseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_more_terms_of_use);
    }
}
