/*
 * Declares the abstract binding for an insight chart trend row. It holds five public view
 * references and the bindable label, percent, icon, icon resource and trend display, whose setters
 * a concrete subclass must supply. Four further values (accent color, times per day, progress
 * drawable and description) are stored directly by concrete setters.
 */
package com.pg.oralb.oralbapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay;

public abstract class InsightChartTrendComponentBinding extends androidx.databinding.ViewDataBinding {
  protected String mLabel;

  protected Integer mPercent;

  protected Drawable mIcon;

  protected Integer mIconRes;

  protected InsightRoutineTrendDisplay mTrendDisplay;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView valueView;

  /**
   * Arguments arrive as caption, title, icon, progress and value, which is not the field
   * declaration order, so a subclass must pass its views in exactly this order.
   */
  protected InsightChartTrendComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caption, TextView title, ImageView icon, ProgressBar progress,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = caption;
    this.titleView = title;
    this.iconView = icon;
    this.progressBar = progress;
    this.valueView = value;
  }

  /**
   * Each getter in this group returns the protected field that the subclass setter is left to
   * assign; until one does, the getter returns null.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
      return mLabel;
  }

  public abstract void setPercent(@Nullable Integer percent);

  @Nullable
  public Integer getPercent() {
      return mPercent;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
      return mIcon;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  @Nullable
  public Integer getIconRes() {
      return mIconRes;
  }

  public abstract void setTrendDisplay(@Nullable InsightRoutineTrendDisplay trendDisplay);

  @Nullable
  public InsightRoutineTrendDisplay getTrendDisplay() {
      return mTrendDisplay;
  }

    /**
     * Unlike the abstract setters above, these four setters only store the value. They set no
     * dirty flag and request no rebind, so a change appears only if a later pass reads the field.
     */
    protected Integer accentColor;

    public void setAccentColor(Integer accentColor) {
        this.accentColor = accentColor;
    }

    protected Integer timesPerDay;

    public void setTimesPerDay(Integer timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    protected android.graphics.drawable.Drawable progressDrawable;

    public void setProgressDrawable(android.graphics.drawable.Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
    }

    protected String description;

    public void setDescription(String description) {
        this.description = description;
    }
}
