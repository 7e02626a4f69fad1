/*
 * Abstract data-binding holder for a brush-head tracker card made of two nested calendar bindings,
 * primary and secondary labels, start and end icons, a status text and dividers. It declares
 * variables for title, subtitle, icon id, enabled and selected state, three click listeners and
 * several status values. Subclasses implement the setters, and the protected fields hold the
 * values. The status text can also be written straight to its view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BrushHeadTrackerCardBinding extends ViewDataBinding {

  /**
   * Nested bindings for the two calendar sub-layouts. Their views are reached through these
   * objects, not through fields of this class.
   */
  public final DdiCalendarActiveBinding calendarActive;

  public final DdiCalendarOverdueBinding calendarOverdue;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public final View divider;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final TextView statusText;

  public final View footerDivider;

  protected String title;

  /**
   * Boolean states are kept boxed, so null stays distinct from false until a subclass unboxes
   * them.
   */
  protected Boolean enabled;

  protected Integer iconRes;

  protected String subtitle;

  protected View.OnClickListener primaryClickListener;

  protected Boolean selected;

  protected View.OnClickListener secondaryClickListener;

  protected BrushHeadTrackerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdiCalendarActiveBinding calendarActive, DdiCalendarOverdueBinding calendarOverdue,
      TextView primaryLabel, TextView secondaryLabel, View divider, ImageView startIcon,
      ImageView endIcon, TextView statusText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarActive = calendarActive;
    this.calendarOverdue = calendarOverdue;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.divider = divider;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.statusText = statusText;
    this.footerDivider = footerDivider;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
      return title;
  }

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  @Nullable
  public View.OnClickListener getPrimaryClickListener() {
      return primaryClickListener;
  }

  public abstract void setIconRes(Integer iconRes);

  @Nullable
  public Integer getIconRes() {
      return iconRes;
  }

  public abstract void setSubtitle(String subtitle);

  @Nullable
  public String getSubtitle() {
      return subtitle;
  }

  public abstract void setSelected(Boolean selected);

  @Nullable
  public Boolean getSelected() {
      return selected;
  }

  public abstract void setEnabled(Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
      return enabled;
  }

  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);

  @Nullable
  public View.OnClickListener getSecondaryClickListener() {
      return secondaryClickListener;
  }

    /**
     * From here on, each variable has an abstract setter but no getter, so its value is readable
     * only through the protected field.
     */
    protected String checkText;

    public abstract void setCheckText(String checkText);

    protected View.OnClickListener refillClickListener;

    public abstract void setRefillClickListener(View.OnClickListener refillClickListener);

    protected View.OnClickListener infoClickListener;

    public abstract void setInfoClickListener(View.OnClickListener infoClickListener);

    protected Integer replacementCount;

    public abstract void setReplacementCount(Integer replacementCount);

    /**
     * Writes the string to the statusText view at call time, bypassing dirty flags and rebinds.
     * Here this.statusText is the TextView field, not the String parameter of the same name.
     */
    public void setStatusText(String statusText) {
        this.statusText.setText(statusText);
    }

    protected Boolean brushHeadStatus;

    public abstract void setBrushHeadStatus(Boolean brushHeadStatus);

    protected Boolean brushHeadWarning;

    public abstract void setBrushHeadWarning(Boolean brushHeadWarning);
}
