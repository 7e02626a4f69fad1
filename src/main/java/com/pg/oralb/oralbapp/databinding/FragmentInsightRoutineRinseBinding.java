/*
 * Declares an abstract ViewDataBinding subclass that only adds a protected
 * InsightRoutinesViewModel field, mViewModel, and forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel;

public abstract class FragmentInsightRoutineRinseBinding extends ViewDataBinding {

    protected InsightRoutinesViewModel mViewModel;
    protected FragmentInsightRoutineRinseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
