/*
 * Declares the binding type for the floss routine insight screen; it declares no view fields and
 * only holds the InsightRoutinesViewModel that its subclass binds.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel;

public abstract class FragmentInsightRoutineFlossBinding extends ViewDataBinding {
    protected InsightRoutinesViewModel viewModel;

    protected FragmentInsightRoutineFlossBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
