/*
 * Declares the view fields and inflation entry points for the brush head tracker connect screen's
 * data binding, leaving setViewModel to the concrete subclass. The constructor only stores the
 * views the subclass found, and getViewModel returns whatever the last setViewModel stored.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public abstract class FragmentBrushHeadTrackerConnectBinding extends ViewDataBinding {
  // variables
  protected BrushHeadTrackerSetupViewModel viewModel;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Appbar appbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * view references are stored once and never change.
   */
  protected FragmentBrushHeadTrackerConnectBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button connectButton,
      @NonNull Appbar appbar, @NonNull ImageView image, @NonNull TextView description,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.appbar = appbar;
    this.image = image;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static FragmentBrushHeadTrackerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrushHeadTrackerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns its binding; the cast relies on
    // that binding extending this type.
    return ((FragmentBrushHeadTrackerConnectBinding)inflateInternal(inflater, R.layout.fragment_brush_head_tracker_connect, root, attachToRoot, component));
  }

  public abstract void setViewModel(@Nullable BrushHeadTrackerSetupViewModel viewModel);

  @Nullable
  public BrushHeadTrackerSetupViewModel getViewModel() {
      return viewModel;
  }
}
