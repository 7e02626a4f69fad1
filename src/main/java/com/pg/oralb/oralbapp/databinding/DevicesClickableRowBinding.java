/*
 * Holds direct references to the views of the devices_clickable_row layout, whose root is a
 * LinearLayout. inflate builds the layout and hands the root to bind, which looks up each required
 * child by id and builds the holder only when all of them are found. The first id that yields no
 * view stops the lookup and throws a NullPointerException naming that id's resource name. A layout
 * change that drops or renames one of these ids therefore fails at bind time.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DevicesClickableRowBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as rootLayout; both are the view passed to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout detailsContainer;

  public final LinearLayout deviceRowAction;

  public final ImageView deviceRowActionChevron;

  public final ImageView deviceRowIcon;

  public final ImageView deviceRowIconBackground;

  public final TextView deviceRowSubtitle;

  public final ImageView deviceRowSubtitleBadge;

  public final TextView deviceRowTitle;

  public final ImageView deviceRowTrailingIcon;

  public final LinearLayout rootLayout;

  private DevicesClickableRowBinding(LinearLayout rootView,
      LinearLayout detailsContainer, LinearLayout deviceRowAction,
      ImageView deviceRowActionChevron, ImageView deviceRowIcon,
      ImageView deviceRowIconBackground, TextView deviceRowSubtitle,
      ImageView deviceRowSubtitleBadge, TextView deviceRowTitle,
      ImageView deviceRowTrailingIcon, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.deviceRowAction = deviceRowAction;
    this.deviceRowActionChevron = deviceRowActionChevron;
    this.deviceRowIcon = deviceRowIcon;
    this.deviceRowIconBackground = deviceRowIconBackground;
    this.deviceRowSubtitle = deviceRowSubtitle;
    this.deviceRowSubtitleBadge = deviceRowSubtitleBadge;
    this.deviceRowTitle = deviceRowTitle;
    this.deviceRowTrailingIcon = deviceRowTrailingIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DevicesClickableRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so it can supply layout parameters; the
    // view is then added by hand only when asked. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.devices_clickable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DevicesClickableRowBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.device_row_action;
      LinearLayout deviceRowAction = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowAction == null) {
        break missingId;
      }

      id = R.id.device_row_action_chevron;
      ImageView deviceRowActionChevron = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowActionChevron == null) {
        break missingId;
      }

      id = R.id.device_row_icon;
      ImageView deviceRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowIcon == null) {
        break missingId;
      }

      id = R.id.device_row_icon_background;
      ImageView deviceRowIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowIconBackground == null) {
        break missingId;
      }

      id = R.id.device_row_subtitle;
      TextView deviceRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowSubtitle == null) {
        break missingId;
      }

      id = R.id.device_row_subtitle_badge;
      ImageView deviceRowSubtitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowSubtitleBadge == null) {
        break missingId;
      }

      id = R.id.device_row_title;
      TextView deviceRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowTitle == null) {
        break missingId;
      }

      id = R.id.device_row_trailing_icon;
      ImageView deviceRowTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRowTrailingIcon == null) {
        break missingId;
      }

      // The root is not looked up by id but is the passed view itself, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DevicesClickableRowBinding((LinearLayout) rootView, detailsContainer,
          deviceRowAction, deviceRowActionChevron, deviceRowIcon, deviceRowIconBackground,
          deviceRowSubtitle, deviceRowSubtitleBadge, deviceRowTitle, deviceRowTrailingIcon,
          rootLayout);
    }
    // Reached only after a break; for example, if device_row_subtitle is absent, the first five
    // lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
