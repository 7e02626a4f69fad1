/*
 * Exposes the layout's root View through ViewBinding.getRoot().
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ToastSingleLineWithIconBinding implements ViewBinding {
    private View rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
