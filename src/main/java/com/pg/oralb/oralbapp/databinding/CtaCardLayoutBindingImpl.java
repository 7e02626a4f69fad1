/*
 * Fills a call-to-action card from four values: a title, a subtitle and a description as text, and
 * an image resource. Values arrive either through the typed setters or through setVariable by BR
 * id, and both paths end in markDirty. markDirty sets the value's bit, notifies property listeners
 * and requests a rebind. executeBindings later snapshots and clears the bits and updates only the
 * views whose bit, or the full-rebind bit 0x10, is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.BR;
import com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters;

public class CtaCardLayoutBindingImpl extends CtaCardLayoutBinding {

  /**
   * The root layout is kept only so its tag can be cleared.
   */
  private final ConstraintLayout mboundView0;

  public CtaCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root layout, then the image and the three texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private CtaCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit; the setters use 0x1 to 0x8.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An unknown id returns false and leaves every value alone. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    } else if (BR.description == variableId) {
      setDescription((String) variable);
    } else if (BR.imageRes == variableId) {
      setImageRes((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    markDirty(0x1L, BR.title);
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.mSubtitle = subtitle;
    markDirty(0x2L, BR.subtitle);
  }

  @Override
  public void setDescription(String description) {
    this.mDescription = description;
    markDirty(0x4L, BR.description);
  }

  @Override
  public void setImageRes(Integer imageRes) {
    this.mImageRes = imageRes;
    markDirty(0x8L, BR.imageRes);
  }

  /**
   * Sets the bit under the lock, then notifies observers of this binding through the BR field id,
   * then requests the rebind. Every setter shares this one path, so all four behave the same.
   */
  private void markDirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The read and reset happen under the lock, so a setter that runs during the pass marks its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    // For example, setTitle followed by setImageRes gives 0x9. That matches 0x11 and 0x18 but not
    // 0x12 or 0x14, so only the title and the image change.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, mTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, mSubtitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, mDescription);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // mImageRes is passed as is, including null. The adapter decides what a null id does.
      ImageViewAdapters.setImageResourceIfSet(this.imageView, mImageRes);
    }
  }

  /**
   * The constructor's invalidateAll call replaces this value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
