/*
 * Holds typed references to the three TextViews of the expandable_paragraph layout: the paragraph
 * text and two buttons. inflate builds the tree and passes the root to bind. bind finds each child
 * by ID and either returns a complete instance or throws a NullPointerException naming the first
 * missing ID.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class ExpandableParagraphBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractButton;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final TextView expandableText;

  private ExpandableParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractButton, @NonNull TextView expandButton,
      @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.contractButton = contractButton;
    this.expandButton = expandButton;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; pass a null parent and false when there is no container.
   */
  @NonNull
  public static ExpandableParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParagraphBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing ID. For example, with
    // expand_button absent, id is R.id.expand_button at the throw and expandable_text is never
    // searched.
    missingId: {
      id = R.id.contract_button;
      TextView contractButton = ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.expand_button;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      return new ExpandableParagraphBinding((LinearLayout) rootView, contractButton, expandButton,
          expandableText);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
