/*
 * Declares the binding contract for the library final page, a layout hosting a ComposeView, with a
 * LibraryQuickGuideViewModel variable. The static bind methods attach an already inflated view
 * through the data-binding framework, using the default component when none is given. They cast
 * the result to this type, so the view must come from fragment_library_final_page.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideViewModel;

public abstract class FragmentLibraryFinalPageBinding extends ViewDataBinding {
    public final ComposeView composeView;
    protected LibraryQuickGuideViewModel mViewModel;

    protected FragmentLibraryFinalPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static FragmentLibraryFinalPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLibraryFinalPageBinding bind(View view, Object dataBindingComponent) {
        return (FragmentLibraryFinalPageBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_library_final_page);
    }

    public abstract void setViewModel(LibraryQuickGuideViewModel libraryQuickGuideViewModel);

    @Nullable
    public LibraryQuickGuideViewModel getViewModel() {
        return mViewModel;
    }
}
