/*
 * Holds typed references to the views of the dialog_picker layout: the shared dialog title, text
 * and buttons, a content frame, and two NumberPickers with their container. inflate builds the
 * tree and passes the root to bind. bind looks up ten children by ID in a set order and stops at
 * the first that is absent. It then either returns a fully populated instance or throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

/**
 * Holds the views of dialog_picker: the shared dialog dialogTitle, text and action buttons, plus two
 * NumberPickers inside pickerLayout.
 */
public final class DialogPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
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

  /**
   * Filled from R.id.dialogText.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Both pickers are looked up from rootView itself, not from pickerLayout.
   */
  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final NumberPicker secondPicker;

  private DialogPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogActions,
      @NonNull FrameLayout content, @NonNull Button dialogPrimaryAction, @NonNull Button dialogSecondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView text, @NonNull TextView dialogTitle,
      @NonNull NumberPicker minutePicker, @NonNull LinearLayout pickerLayout,
      @NonNull NumberPicker secondPicker) {
    this.rootView = rootView;
    this.dialogActions = dialogActions;
    this.content = content;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.text = text;
    this.dialogTitle = dialogTitle;
    this.minutePicker = minutePicker;
    this.pickerLayout = pickerLayout;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so leaving the block early keeps the ID that failed.
    // For example, with secondPicker missing, nine lookups succeed and the message names
    // R.id.secondPicker.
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
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new DialogPickerBinding((LinearLayout) rootView, dialogActions, content, dialogPrimaryAction,
          dialogSecondaryAction, ternaryAction, text, dialogTitle, minutePicker, pickerLayout, secondPicker);
    }
    // Maps the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
