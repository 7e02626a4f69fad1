/*
 * Abstract base for the tongue routine screen binding. It holds the view model field that the
 * generated subclass sets in setViewModel and reads when binding and handling clicks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightRoutinesViewModel;

public abstract class FragmentInsightRoutineTongueBinding extends ViewDataBinding {

    protected InsightRoutinesViewModel mViewModel;

    protected FragmentInsightRoutineTongueBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
