/*
 * Implements ViewBinding for a row whose LinearLayout root getRoot returns from rootView.
 */
package com.pg.oralb.oralbapp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RowItemWhatsNewHistoryBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
