/*
 * Wraps the view tree inflated from the dialog_full layout, holding typed, non-null references to
 * nine child views and to its ConstraintLayout root. Both inflate overloads end in bind, which can
 * also be given a tree inflated elsewhere. bind resolves the ids one at a time in a fixed order
 * and constructs the binding only if all nine are present; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout dialogActions;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView dialogLegalText;

  /**
   * Filled from R.id.dialogLinkText, and ternaryAction from R.id.dialogTernaryAction, so field
   * names and ids differ here.
   */
  @NonNull
  public final TextView linkText;

  @NonNull
  public final Button dialogPrimaryAction;

  @NonNull
  public final Button dialogSecondaryAction;

  @NonNull
  public final Button ternaryAction;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; no checks
   * are repeated here.
   */
  private DialogFullBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout dialogActions,
      @NonNull FrameLayout content, @NonNull TextView dialogLegalText, @NonNull TextView linkText,
      @NonNull Button dialogPrimaryAction, @NonNull Button dialogSecondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView dialogText, @NonNull TextView dialogTitle) {
    this.root = root;
    this.dialogActions = dialogActions;
    this.content = content;
    this.dialogLegalText = dialogLegalText;
    this.linkText = linkText;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attach stays false so the inflated
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_full, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id set to the id being searched; if
    // dialogLegalText and dialogTitle are both absent, the third check stops first and the message
    // names dialogLegalText.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogLegalText;
      TextView dialogLegalText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLegalText == null) {
        break missingId;
      }

      id = R.id.dialogLinkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.dialogPrimaryAction;
      Button dialogPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrimaryAction == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryAction;
      Button dialogSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondaryAction == null) {
        break missingId;
      }

      id = R.id.dialogTernaryAction;
      Button ternaryAction = ViewBindings.findChildViewById(rootView, id);
      if (ternaryAction == null) {
        break missingId;
      }

      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new DialogFullBinding((ConstraintLayout) rootView, dialogActions, content, dialogLegalText,
          linkText, dialogPrimaryAction, dialogSecondaryAction, ternaryAction, dialogText, dialogTitle);
    }
    // Reached only through a break; the resource name gives a readable id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
