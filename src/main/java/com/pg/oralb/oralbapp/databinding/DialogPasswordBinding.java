/*
 * Holds typed references to the views of the dialog_password layout: the title, text, three action
 * buttons, a content frame, a TextInput and an error label. inflate creates the tree and passes
 * its root to bind. bind finds each child by ID in a fixed order. It returns a complete instance
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.TextInput;

/**
 * Holds the views of dialog_password, including the password input and its error dialogText. All fields
 * are non-null after bind.
 */
public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogContent.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button dialogPrimaryAction;

  @NonNull
  public final Button dialogSecondaryAction;

  /**
   * Filled from R.id.dialogTernaryAction.
   */
  @NonNull
  public final Button ternaryAction;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * TextInput is the app's own component and is typed as such here, so the lookup must find a view
   * of that class.
   */
  @NonNull
  public final TextInput modalPasswordInput;

  @NonNull
  public final TextView passwordError;

  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogActions,
      @NonNull FrameLayout content, @NonNull Button dialogPrimaryAction, @NonNull Button dialogSecondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView dialogText, @NonNull TextView dialogTitle,
      @NonNull TextInput modalPasswordInput, @NonNull TextView passwordError) {
    this.rootView = rootView;
    this.dialogActions = dialogActions;
    this.content = content;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.modalPasswordInput = modalPasswordInput;
    this.passwordError = passwordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's root rather than the parent.
    // Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the first missing ID. For
    // example, if dialogContent is absent, the loop stops after dialogActions and the message
    // names dialogContent.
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

      // The modalPasswordInput field is looked up under R.id.modalPasswordInput, not under an ID
      // matching its own name.
      id = R.id.modalPasswordInput;
      TextInput modalPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (modalPasswordInput == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogPasswordBinding((LinearLayout) rootView, dialogActions, content, dialogPrimaryAction,
          dialogSecondaryAction, ternaryAction, dialogText, dialogTitle, modalPasswordInput, passwordError);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
