/*
 * Declares the fourteen view references of a card: a title, a shop icon and text, a card icon, a
 * content area, an arrow, and a footer of call-to-action, primary and secondary buttons with
 * dividers. The references are final and set once by the constructor, which the implementing class
 * calls with the views it has located. There are no bindable variables here, so the class only
 * gives typed access to the views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {
  public final AppCompatImageView arrowIcon;

  public final View buttonDivider;

  public final ConstraintLayout buttonLayout;

  public final ConstraintLayout cardContentWrapper;

  public final RelativeLayout cardContents;

  public final AppCompatImageView cardIcon;

  public final ConstraintLayout cardLayout;

  public final TextView cardTitle;

  public final View contentDivider;

  public final Button ctaButton;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView shopIcon;

  public final TextView shopText;

  /**
   * Each view must be passed in the parameter position of its field. Swapping two views of the
   * same type, such as two of the three Buttons, would compile but bind the wrong view.
   */
  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, View buttonDivider, ConstraintLayout buttonLayout,
      ConstraintLayout cardContentWrapper, RelativeLayout cardContents,
      AppCompatImageView cardIcon, ConstraintLayout cardLayout, TextView cardTitle,
      View contentDivider, Button ctaButton, Button primaryButton, Button secondaryButton,
      ImageView shopIcon, TextView shopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.buttonDivider = buttonDivider;
    this.buttonLayout = buttonLayout;
    this.cardContentWrapper = cardContentWrapper;
    this.cardContents = cardContents;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.contentDivider = contentDivider;
    this.ctaButton = ctaButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.shopIcon = shopIcon;
    this.shopText = shopText;
  }
}
