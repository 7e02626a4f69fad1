/*
 * Declares the data-bound toolbar layout: three final view fields, plus the variables the layout
 * binds. Those variables are stored here but set through abstract setters, so the concrete
 * subclass can mark what changed and schedule a rebind. bind looks up the binding for an existing
 * view through the data binding library and casts it to this type.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;

public abstract class DynamicBrushingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed, so it stays null until a value is set.
   */
  protected Integer iconResId;

  protected View.OnClickListener navigationClickListener;

  /**
   * Returned by getExpanded as last stored; starts as null.
   */
  protected Boolean expanded;

  protected DynamicBrushingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView icon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.icon = icon;
    this.toolbar = toolbar;
  }

  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public Integer getIconResId() {
      return iconResId;
  }

  public abstract void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener);

  @Nullable
  public View.OnClickListener getNavigationClickListener() {
      return navigationClickListener;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
      return expanded;
  }

  @NonNull
  public static DynamicBrushingToolbarBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicBrushingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class for R.layout.dynamic_brushing_toolbar. The cast
    // assumes the view was inflated from that layout.
    return (DynamicBrushingToolbarBinding) ViewDataBinding.bind(component, view, R.layout.dynamic_brushing_toolbar);
  }

    protected Boolean brushingIdle;

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setBrushingIdle(Boolean brushingIdle) {
        this.brushingIdle = brushingIdle;
    }

    // The position-detection screen sets the toolbar's click listener and mode icon under these names.
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Forwards to setNavigationClickListener, so the same dirty bit and rebind apply.
        setNavigationClickListener(clickListener);
    }

    public void setResourceIdForMode(int resourceIdForMode) {
        // Boxes the int and forwards it to setIconResId, so this updates the same field and icon.
        setIconResId(resourceIdForMode);
    }
}
