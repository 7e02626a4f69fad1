/*
 * Binds a Wi-Fi network row layout whose root is a ConstraintLayout, exposing its name text and
 * four icons as final fields. Callers either inflate the layout through inflate, which then
 * delegates to bind, or call bind on a row view that is already inflated. bind resolves every
 * child before building the instance, so a returned binding never holds a null view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class RowItemWifiNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickableIcon;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final ImageView securityIcon;

  @NonNull
  public final ImageView strengthIcon;

  /**
   * Private so instances come only from bind, which has already found every view.
   */
  private RowItemWifiNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickableIcon, @NonNull ImageView leadingIcon,
      @NonNull TextView networkName, @NonNull ImageView securityIcon,
      @NonNull ImageView strengthIcon) {
    this.rootView = rootView;
    this.clickableIcon = clickableIcon;
    this.leadingIcon = leadingIcon;
    this.networkName = networkName;
    this.securityIcon = securityIcon;
    this.strengthIcon = strengthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row take layout parameters from it, while false stops the
    // inflater from attaching; attaching happens just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_wifi_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemWifiNetworkBinding bind(@NonNull View rootView) {
    // The id of the first child view that cannot be found is reported in the exception.
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block carries
    // that id to the error below; ids are tried in the order clickable, leading, name, security,
    // strength.
    missingId: {
      id = R.id.clickable_icon;
      ImageView clickableIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickableIcon == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.security_icon;
      ImageView securityIcon = ViewBindings.findChildViewById(rootView, id);
      if (securityIcon == null) {
        break missingId;
      }

      id = R.id.strength_icon;
      ImageView strengthIcon = ViewBindings.findChildViewById(rootView, id);
      if (strengthIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new RowItemWifiNetworkBinding((ConstraintLayout) rootView, clickableIcon, leadingIcon,
          networkName, securityIcon, strengthIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
