/*
 * Holds references to the header views of the devices_detail_header layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which casts the root
 * and then finds five children by id in a fixed order. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial holder.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DevicesDetailHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView headerIcon;

  public final TextView headerStatus;

  public final AppCompatImageView headerStatusIcon;

  public final LinearLayoutCompat headerSubtitle;

  public final TextView headerTitle;

  private DevicesDetailHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, AppCompatImageView headerIcon,
      TextView headerStatus, AppCompatImageView headerStatusIcon,
      LinearLayoutCompat headerSubtitle, TextView headerTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.headerStatus = headerStatus;
    this.headerStatusIcon = headerStatusIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DevicesDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation even when the view is not attached;
    // attachToParent set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.devices_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DevicesDetailHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_status;
      TextView headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }

      id = R.id.header_status_icon;
      AppCompatImageView headerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusIcon == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      LinearLayoutCompat headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new DevicesDetailHeaderBinding((ConstraintLayout) rootView, rootLayout, headerIcon,
          headerStatus, headerStatusIcon, headerSubtitle, headerTitle);
    }
    // id still holds the value set just before the failed lookup; for example, it is
    // R.id.header_status if the icon was found but the status text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
