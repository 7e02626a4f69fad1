/*
 * Wraps the view tree inflated from the dialog_image_text layout, holding typed, non-null
 * references to six child views and to its LinearLayout root. Both inflate overloads end in bind,
 * which checks each id in a fixed order and creates the binding only when all six are found. The
 * first id that cannot be found is reported in a NullPointerException.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogImage; ternaryAction likewise comes from R.id.dialogTernaryAction.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button dialogPrimaryAction;

  @NonNull
  public final Button dialogSecondaryAction;

  @NonNull
  public final Button ternaryAction;

  @NonNull
  public final TextView dialogText;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private DialogImageTextBinding(@NonNull LinearLayout root, @NonNull LinearLayout dialogActions,
      @NonNull ImageView image, @NonNull Button dialogPrimaryAction, @NonNull Button dialogSecondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView dialogText) {
    this.root = root;
    this.dialogActions = dialogActions;
    this.image = image;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned; when attaching is requested
    // it is done by hand below.
    View root = inflater.inflate(R.layout.dialog_image_text, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id set to the missing id; with both dialogImage and
    // dialogText absent, the check for dialogImage comes second in order and is the one reported.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The layout root must be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new DialogImageTextBinding((LinearLayout) rootView, dialogActions, image, dialogPrimaryAction,
          dialogSecondaryAction, ternaryAction, dialogText);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
