/*
 * Declares the typed binding for one quick guide page. It exposes the layout container, a player
 * card holding a media3 PlayerView, an image card holding an ImageView, and title, description and
 * footer text views, all as final fields set once by the constructor. The page being shown is held
 * in mData, which setPage stores. The static bind methods attach the binding to a view inflated
 * from fragment_library_quick_guide_page.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuidePage;

public abstract class FragmentLibraryQuickGuidePageBinding extends ViewDataBinding {
  @NonNull

  public final ConstraintLayout constraintLayout;

  @NonNull

  public final CardView playerCardView;

  @NonNull

  public final PlayerView playerView;

  @NonNull

  public final CardView quickGuideImageCardView;

  @NonNull

  public final ImageView quickGuideImageView;

  @NonNull

  public final TextView titleView;

  @NonNull

  public final TextView descriptionView;

  @NonNull

  public final TextView footerView;

  /**
   * Named mData but set through setPage; the implementation reads only its text getters, so this
   * binding gives the player and image views no values.
   */
  @Bindable

  protected LibraryQuickGuidePage mData;

  protected FragmentLibraryQuickGuidePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, CardView playerCardView,
      PlayerView playerView, CardView quickGuideImageCardView, ImageView quickGuideImageView, TextView titleView,
      TextView descriptionView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.playerCardView = playerCardView;
    this.playerView = playerView;
    this.quickGuideImageCardView = quickGuideImageCardView;
    this.quickGuideImageView = quickGuideImageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
  }

  /**
   * Implementations store the page and request a rebind instead of updating the views at once.
   */
  public abstract void setPage(@Nullable LibraryQuickGuidePage page);

  public static FragmentLibraryQuickGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_library_quick_guide_page.
   */
  public static FragmentLibraryQuickGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLibraryQuickGuidePageBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_library_quick_guide_page);
  }


}
