/*
 * Wraps the view tree inflated from the dialog_list_of_info layout, holding typed, non-null
 * references to fourteen child views and to its ConstraintLayout root. Among them are a
 * RecyclerView, three buttons and a CardView group of views. Both inflate overloads end in bind,
 * which searches the descendants of the root, so views nested inside the card are found from the
 * root directly. bind checks the ids in a fixed order and constructs the binding only when all
 * fourteen resolve. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogListOfInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogList; it is typed as RecyclerView, so the view with that id in the
   * layout must be one.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button dialogPrimaryAction;

  @NonNull
  public final Button dialogSecondaryAction;

  @NonNull
  public final Button ternaryAction;

  /**
   * Filled from R.id.dialogText, while textBottomDescription comes from R.id.dialogTextBottom; the
   * field names do not follow the ids.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBottomDescription;

  /**
   * Filled from R.id.dialogTip and typed as CardView; the other tip fields are looked up
   * separately, not through this view.
   */
  @NonNull
  public final CardView tip;

  @NonNull
  public final TextView dialogTipDescription;

  @NonNull
  public final ImageView dialogTipImage;

  @NonNull
  public final TextView dialogTipTitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Filled from R.id.tipConstraintLayout; this is a second ConstraintLayout, distinct from the
   * root.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final LinearLayout tipLinearLayout;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private DialogListOfInfoBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout dialogActions,
      @NonNull RecyclerView list, @NonNull Button dialogPrimaryAction, @NonNull Button dialogSecondaryAction,
      @NonNull Button ternaryAction, @NonNull TextView text, @NonNull TextView textBottomDescription,
      @NonNull CardView tip, @NonNull TextView dialogTipDescription, @NonNull ImageView dialogTipImage,
      @NonNull TextView dialogTipTitle, @NonNull TextView dialogTitle, @NonNull ConstraintLayout tipLayout,
      @NonNull LinearLayout tipLinearLayout) {
    this.root = root;
    this.dialogActions = dialogActions;
    this.list = list;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.text = text;
    this.textBottomDescription = textBottomDescription;
    this.tip = tip;
    this.dialogTipDescription = dialogTipDescription;
    this.dialogTipImage = dialogTipImage;
    this.dialogTipTitle = dialogTipTitle;
    this.dialogTitle = dialogTitle;
    this.tipLayout = tipLayout;
    this.tipLinearLayout = tipLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListOfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListOfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attach stays false so the inflated root is
    // what bind receives.
    View root = inflater.inflate(R.layout.dialog_list_of_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListOfInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id set to the id being searched; if dialogTip
    // and tipLinearLayout are both absent, the check for dialogTip runs eighth and stops first, so
    // the message names dialogTip.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.dialogTextBottom;
      TextView textBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBottomDescription == null) {
        break missingId;
      }

      id = R.id.dialogTip;
      CardView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.dialogTipDescription;
      TextView dialogTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipDescription == null) {
        break missingId;
      }

      id = R.id.dialogTipImage;
      ImageView dialogTipImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipImage == null) {
        break missingId;
      }

      id = R.id.dialogTipTitle;
      TextView dialogTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tipConstraintLayout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipLinearLayout;
      LinearLayout tipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new DialogListOfInfoBinding((ConstraintLayout) rootView, dialogActions, list, dialogPrimaryAction,
          dialogSecondaryAction, ternaryAction, text, textBottomDescription, tip, dialogTipDescription, dialogTipImage, dialogTipTitle,
          dialogTitle, tipLayout, tipLinearLayout);
    }
    // Reached only through a break; getResourceName supplies the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
