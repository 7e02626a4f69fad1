/*
 * Declares the history row's views and bindable values: ten view references fixed at construction
 * and nine nullable values. Each value has a getter here and an abstract setter that the concrete
 * binding implements to schedule a view update. The static bind methods attach an already inflated
 * view of R.layout.row_item_history and cast the result to this type, so the view has to come from
 * that layout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.BrushScoreTrend;

public abstract class RowItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView allCornersImage;

    @NonNull
    public final ImageView bottomCornersImage;

    @NonNull
    public final ImageView sessionIconView;

    @NonNull
    public final TextView guidedLabel;

    @NonNull
    public final ImageView bottomIconView;

    @NonNull
    public final ImageView noCornersImage;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView sessionLabelView;

    @NonNull
    public final ImageView topCornersImage;

    @NonNull
    public final ImageView clickableImage;

    /**
     * The bindable fields are protected and start out null. Getters return whatever was last
     * stored through the setters, so a getter called before any setter returns null.
     */
    @Bindable
    protected Boolean selected;

    @Bindable
    protected BrushScoreTrend trend;

    @Bindable
    protected String scoreText;

    @Bindable
    protected String cornersText;

    @Bindable
    protected Boolean guided;

    @Bindable
    protected Drawable sessionIcon;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected Drawable bottomIcon;

    @Bindable
    protected String sessionLabel;

    /**
     * Each view argument is stored as given into a final public field. The subclass decides which
     * element of its mapped view array feeds each parameter, so its casts must follow this
     * parameter order exactly.
     */
    protected RowItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView allCornersImage, ImageView bottomCornersImage,
        ImageView sessionIconView, TextView guidedLabel,
        ImageView bottomIconView, ImageView noCornersImage,
        TextView scoreView, TextView sessionLabelView,
        ImageView topCornersImage, ImageView clickableImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCornersImage = allCornersImage;
        this.bottomCornersImage = bottomCornersImage;
        this.sessionIconView = sessionIconView;
        this.guidedLabel = guidedLabel;
        this.bottomIconView = bottomIconView;
        this.noCornersImage = noCornersImage;
        this.scoreView = scoreView;
        this.sessionLabelView = sessionLabelView;
        this.topCornersImage = topCornersImage;
        this.clickableImage = clickableImage;
    }

    /**
     * The setters are abstract so that the concrete binding can set the matching dirty bit and
     * request a rebind. Writing the protected field directly would skip both steps.
     */
    public abstract void setSelected(Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setTrend(BrushScoreTrend trend);

    @Nullable
    public BrushScoreTrend getTrend() {
        return trend;
    }

    public abstract void setScoreText(String scoreText);

    @Nullable
    public String getScoreText() {
        return scoreText;
    }

    public abstract void setCornersText(String cornersText);

    @Nullable
    public String getCornersText() {
        return cornersText;
    }

    public abstract void setGuided(Boolean guided);

    @Nullable
    public Boolean getGuided() {
        return guided;
    }

    public abstract void setSessionIcon(Drawable sessionIcon);

    @Nullable
    public Drawable getSessionIcon() {
        return sessionIcon;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setBottomIcon(Drawable bottomIcon);

    @Nullable
    public Drawable getBottomIcon() {
        return bottomIcon;
    }

    public abstract void setSessionLabel(String sessionLabel);

    @Nullable
    public String getSessionLabel() {
        return sessionLabel;
    }

    @NonNull
    public static RowItemHistoryBinding bind(@NonNull View view) {
        // Passes the default DataBindingComponent from DataBindingUtil, so any custom component
        // set there is used for this row.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemHistoryBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.row_item_history.
        return (RowItemHistoryBinding) bind(component, view, R.layout.row_item_history);
    }
}
