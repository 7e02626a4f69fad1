/*
 * Wraps the view tree inflated from the dialog_ota layout, holding typed, non-null references to
 * twelve child views and to its LinearLayout root. These include a CheckBox with its own layout
 * and label, an ImageView, a content FrameLayout and three action buttons. Both inflate overloads
 * end in bind, which can also be given a tree inflated elsewhere. bind resolves the ids in a fixed
 * order and creates the binding only when all twelve are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogOtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogCheckbox, checkboxLayout from R.id.dialogCheckboxLayout and
   * checkboxText from R.id.dialogCheckboxText; the label is a separate TextView, not the
   * CheckBox's own text.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final FrameLayout content;

  /**
   * Filled from R.id.dialogImageView; the other layouts in this document use R.id.dialogImage
   * instead, so the two ids are not interchangeable.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView paragraphText;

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
   * Private, so every instance has passed the null checks in bind; the constructor only stores the
   * references.
   */
  private DialogOtaBinding(@NonNull LinearLayout root, @NonNull LinearLayout dialogActions,
      @NonNull CheckBox checkbox, @NonNull LinearLayout checkboxLayout,
      @NonNull TextView checkboxText, @NonNull FrameLayout content, @NonNull ImageView imageView,
      @NonNull TextView paragraphText, @NonNull Button dialogPrimaryAction,
      @NonNull Button dialogSecondaryAction, @NonNull Button ternaryAction, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle) {
    this.root = root;
    this.dialogActions = dialogActions;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.checkboxText = checkboxText;
    this.content = content;
    this.imageView = imageView;
    this.paragraphText = paragraphText;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is returned and any attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_ota, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogOtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still holding the searched id; if dialogCheckboxText
    // and dialogContent are both absent, the checkbox label is checked fourth and is the one
    // reported.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogCheckbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dialogCheckboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.dialogCheckboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dialogParagraphText;
      TextView paragraphText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphText == null) {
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

      // The layout root must be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new DialogOtaBinding((LinearLayout) rootView, dialogActions, checkbox, checkboxLayout,
          checkboxText, content, imageView, paragraphText, dialogPrimaryAction, dialogSecondaryAction,
          ternaryAction, dialogText, dialogTitle);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
