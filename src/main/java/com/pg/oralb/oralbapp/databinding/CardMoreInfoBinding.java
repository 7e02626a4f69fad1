/*
 * Holds direct references to the four child views of a card layout: a leading icon, an end icon, a
 * title and a subtitle. inflate creates the layout and hands it to bind. bind looks up each child
 * by id and fails with the name of the first one that is missing.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class CardMoreInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView endIcon;

  public final ImageView leadingIcon;

  public final TextView subtitle;

  public final TextView title;

  private CardMoreInfoBinding(ConstraintLayout rootView, ImageView endIcon,
      ImageView leadingIcon, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.leadingIcon = leadingIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardMoreInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so the view passed to bind
    // is the card layout itself rather than the parent.
    View root = inflater.inflate(R.layout.card_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardMoreInfoBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so breaking out of the labelled block
    // carries the missing view's id to the error below. For example, if only subtitle is absent,
    // the message names the resource of R.id.subtitle.
    missingId: {
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new CardMoreInfoBinding((ConstraintLayout) rootView, endIcon, leadingIcon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
