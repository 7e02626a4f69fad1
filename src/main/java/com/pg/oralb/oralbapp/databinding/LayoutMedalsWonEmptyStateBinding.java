/*
 * Abstract base for the medals-won empty state binding; it declares no views or variables and only
 * passes construction through to ViewDataBinding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedalsWonEmptyStateBinding extends ViewDataBinding {

    protected LayoutMedalsWonEmptyStateBinding(Object bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
