package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ToastSingleLineWithIconBinding implements ViewBinding {
    private View rootView;

    @Override
    public View b() {
        return this.rootView;
    }
}
