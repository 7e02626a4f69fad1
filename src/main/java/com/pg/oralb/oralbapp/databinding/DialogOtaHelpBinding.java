/*
 * Holds typed references to the views of the dialog_ota_help layout, so callers need no lookups of
 * their own. inflate builds the view tree and hands its root to bind. bind looks up ten child
 * views by ID in a fixed order and stops at the first one it cannot find. When all ten are found,
 * they go into the private constructor together with the root, so a built instance never has a
 * missing field. Otherwise bind throws a NullPointerException naming the resource of the missing
 * ID.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogOtaHelpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it was given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogListItem1, and listItem2 from R.id.dialogListItem2, so the field names
   * differ from the IDs.
   */
  @NonNull
  public final TextView listItem1;

  @NonNull
  public final TextView listItem2;

  @NonNull
  public final TextView listItemGreen;

  @NonNull
  public final TextView listItemRed;

  @NonNull
  public final Button dialogPrimaryAction;

  @NonNull
  public final Button dialogSecondaryAction;

  /**
   * Filled from R.id.dialogTernaryAction, not from an ID matching the field name.
   */
  @NonNull
  public final Button ternaryAction;

  /**
   * Filled from R.id.dialogText.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView dialogTitle;

  private DialogOtaHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogActions,
      @NonNull TextView listItem1, @NonNull TextView listItem2, @NonNull TextView listItemGreen,
      @NonNull TextView listItemRed, @NonNull Button dialogPrimaryAction,
      @NonNull Button dialogSecondaryAction, @NonNull Button ternaryAction, @NonNull TextView text,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogActions = dialogActions;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItemGreen = listItemGreen;
    this.listItemRed = listItemRed;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.text = text;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params for the root, the check below decides whether to attach, and bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ota_help, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves this block on the first null, so on an early
    // exit id still holds the missing ID. For example, if dialogListItem2 is absent, the first two
    // lookups succeed, the later ones never run, and id is R.id.dialogListItem2 at the throw.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogListItem1;
      TextView listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.dialogListItem2;
      TextView listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
        break missingId;
      }

      id = R.id.dialogListItemGreen;
      TextView listItemGreen = ViewBindings.findChildViewById(rootView, id);
      if (listItemGreen == null) {
        break missingId;
      }

      id = R.id.dialogListItemRed;
      TextView listItemRed = ViewBindings.findChildViewById(rootView, id);
      if (listItemRed == null) {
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
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view.
      return new DialogOtaHelpBinding((LinearLayout) rootView, dialogActions, listItem1, listItem2,
          listItemGreen, listItemRed, dialogPrimaryAction, dialogSecondaryAction, ternaryAction, text, dialogTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
