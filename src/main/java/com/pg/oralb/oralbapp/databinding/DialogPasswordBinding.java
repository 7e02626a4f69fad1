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
 * Holds the views of dialog_password, including the password input and its error text. All fields
 * are non-null after bind.
 */
public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  @NonNull
  public final Button ternaryAction;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInput passwordInput;

  @NonNull
  public final TextView passwordError;

  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actions,
      @NonNull FrameLayout content, @NonNull Button primaryAction, @NonNull Button secondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextInput passwordInput, @NonNull TextView passwordError) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.ternaryAction = ternaryAction;
    this.text = text;
    this.title = title;
    this.passwordInput = passwordInput;
    this.passwordError = passwordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching would make inflate return the parent instead of
    // the inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name it.
    int id;
    // Checked in this order, so the first absent view is the one reported.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogPrimaryAction;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.dialogSecondaryAction;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The passwordInput field is looked up under R.id.modalPasswordInput, not under an ID
      // matching its own name.
      id = R.id.modalPasswordInput;
      TextInput passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new DialogPasswordBinding((LinearLayout) rootView, actions, content, primaryAction,
          secondaryAction, ternaryAction, text, title, passwordInput, passwordError);
    }
    // Only reached after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
