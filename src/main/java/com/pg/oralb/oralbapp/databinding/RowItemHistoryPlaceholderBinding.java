/*
 * Declares the placeholder history row: four public image views fixed at construction and two
 * nullable bindable values, cornersText and icon. Each value is read through a getter and written
 * through an abstract setter that the concrete binding implements to schedule an update. Unlike
 * the history and date rows, this class offers no static bind helpers, so instances come from the
 * subclass constructor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowItemHistoryPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomCornersView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView sessionScoreView;

    @NonNull
    public final ImageView sessionTimeView;

    @Bindable
    protected String cornersText;

    @Bindable
    protected Drawable icon;

    /**
     * Views are stored in parameter order, and the subclass's casts decide which mapped slot feeds
     * each one.
     */
    protected RowItemHistoryPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bottomCornersView, ImageView iconView,
        ImageView sessionScoreView, ImageView sessionTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCornersView = bottomCornersView;
        this.iconView = iconView;
        this.sessionScoreView = sessionScoreView;
        this.sessionTimeView = sessionTimeView;
    }

    public abstract void setCornersText(String cornersText);

    @Nullable
    public String getCornersText() {
        return cornersText;
    }

    public abstract void setIcon(Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return icon;
    }
}
