/*
 * Declares the bindable state of a carousel layout, a raw list of items and a nullable enabled
 * flag, plus its placeholder view and RecyclerView pager; subclasses implement the setters, and
 * the getters return the stored fields.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SelfAssessmentCarouselLayoutBinding extends ViewDataBinding {
  protected List mItems;

  protected Boolean mEnabled;

  @NonNull
  public final View buttonPlaceholder;

  @NonNull
  public final RecyclerView carouselPager;

  protected SelfAssessmentCarouselLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonPlaceholder, RecyclerView carouselPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceholder = buttonPlaceholder;
    this.carouselPager = carouselPager;
  }

  /**
   * Takes a raw List, so items of any element type are accepted.
   */
  public abstract void setItems(@Nullable List items);

  @Nullable
  public List getItems() {
      return mItems;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
      return mEnabled;
  }
}
