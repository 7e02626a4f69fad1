/*
 * Declares the binding type for the trophy-unlocked layout. It holds public final references to
 * the layout's views and to the included toolbar's binding, plus a view-model slot that a concrete
 * subclass fills through setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel;
import com.pg.oralb.oralbapp.ui.components.ExtendedLottieAnimationView;

public abstract class FragmentTrophyUnlockedBinding extends ViewDataBinding {
  public final LinearLayout content;

  public final ToolbarWithDynamicLogoBinding toolbar;

  public final ExtendedLottieAnimationView lottieView;

  public final Button button;

  public final TextView titleView;

  public final ImageView trophyImage;

  public final TextView subtitleView;

  public final TextView trophyTextView;

  protected TrophyUnlockedViewModel mViewModel;

  /**
   * Stores the views passed in by a subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed slots.
   */
  protected FragmentTrophyUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ToolbarWithDynamicLogoBinding toolbar,
      ExtendedLottieAnimationView lottieView, Button button, TextView titleView,
      ImageView trophyImage, TextView subtitleView, TextView trophyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
    this.lottieView = lottieView;
    this.button = button;
    this.titleView = titleView;
    this.trophyImage = trophyImage;
    this.subtitleView = subtitleView;
    this.trophyTextView = trophyTextView;
  }

  public abstract void setViewModel(TrophyUnlockedViewModel viewModel);

  @Nullable
  public TrophyUnlockedViewModel getViewModel() {
      return mViewModel;
  }

  public static FragmentTrophyUnlockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrophyUnlockedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_trophy_unlocked and casts the result, so the cast holds only when
    // that layout's binding is of this type.
    return (FragmentTrophyUnlockedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trophy_unlocked, root, attachToRoot, component);
  }
}
