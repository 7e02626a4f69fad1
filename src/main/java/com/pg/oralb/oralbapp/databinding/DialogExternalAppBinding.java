/*
 * Wraps the view tree inflated from the dialog_external_app layout, giving typed, non-null
 * references to sixteen child views and to its ConstraintLayout root. Both inflate overloads end
 * in bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * child id in a fixed order and builds an instance only once all of them are found, so a
 * constructed binding never holds a missing view. If an id is absent, bind stops at the first one
 * and throws a NullPointerException that names it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.R;

public final class DialogExternalAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout dialogActions;

  /**
   * Filled from R.id.dialogAppIcon; several fields do not match their ids (appLayout comes from
   * R.id.layoutApp, warningLayout from R.id.layoutWarning, ternaryAction from
   * R.id.dialogTernaryAction), so search by id rather than by field name when changing the layout.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView image;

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

  @NonNull
  public final TextView warningText;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking them.
   */
  private DialogExternalAppBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout dialogActions,
      @NonNull ImageView appIcon, @NonNull ImageView appImage, @NonNull TextView appText,
      @NonNull ImageView close, @NonNull FrameLayout content, @NonNull ImageView image,
      @NonNull TextView paragraphText, @NonNull Button dialogPrimaryAction,
      @NonNull Button dialogSecondaryAction, @NonNull Button ternaryAction, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull TextView warningText, @NonNull LinearLayout appLayout,
      @NonNull LinearLayout warningLayout) {
    this.root = root;
    this.dialogActions = dialogActions;
    this.appIcon = appIcon;
    this.appImage = appImage;
    this.appText = appText;
    this.close = close;
    this.content = content;
    this.image = image;
    this.paragraphText = paragraphText;
    this.dialogPrimaryAction = dialogPrimaryAction;
    this.dialogSecondaryAction = dialogSecondaryAction;
    this.ternaryAction = ternaryAction;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.warningText = warningText;
    this.appLayout = appLayout;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExternalAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false, so the returned View is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_external_app, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws with the tree already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogExternalAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // searched, skipping the return; if dialogClose and dialogImage are both absent, the checks
    // stop at dialogClose (fifth in order) and the message names it.
    missingId: {
      id = R.id.dialogActions;
      LinearLayout dialogActions = ViewBindings.findChildViewById(rootView, id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialogAppIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.dialogAppImage;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.dialogAppText;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.dialogWarningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.layoutApp;
      LinearLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here, even after all children were found.
      return new DialogExternalAppBinding((ConstraintLayout) rootView, dialogActions, appIcon, appImage,
          appText, close, content, image, paragraphText, dialogPrimaryAction, dialogSecondaryAction,
          ternaryAction, dialogText, dialogTitle, warningText, appLayout, warningLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
