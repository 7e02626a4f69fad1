/*
 * Wraps the appbar layout in a ViewBinding whose fields give direct access to its toolbar, title,
 * back text and three icons. inflate creates the view and passes it to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws NullPointerException naming
 * the first id it could not find. The root must itself be an AppBarLayout, and it serves as both
 * rootView and appBarLayout.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;

public final class AppbarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final TextView backText;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  private AppbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout,
      AppCompatImageView closeIcon, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, TextView backText, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.backText = backText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params, and the view is added below
    // only when requested. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppbarBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block on any missing child skips the constructor and falls
    // through to the exception below.
    missingId: {
      // Throws ClassCastException if the root is not an AppBarLayout, and this happens before any
      // child lookup.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // id is updated before each lookup, so after a break it still holds the id of the view that
      // was missing.
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.textViewToolbarBack;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new AppbarBinding((AppBarLayout) rootView, appBarLayout, closeIcon, leftIcon,
          rightIcon, backText, toolbar, toolbarTitle);
    }
    // For example, if no R.id.toolbar child exists, the close, left, right and back views are
    // found first. The break then leaves id as R.id.toolbar, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
