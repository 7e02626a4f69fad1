/*
 * Shows a due-date text built from a day count. setCalendarDays stores the count, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. setVariable accepts the same value by its BR id.
 * executeBindings snapshots and clears the flags and rewrites the text whenever bit 0x1 or the
 * full-rebind bit is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.BR;
import com.pg.oralb.oralbapp.R;

public class DdiCalendarActiveBindingImpl extends DdiCalendarActiveBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon has no expression and is found by id, into slot 2.
    sViewsWithIds.put(R.id.calendar, 2);
  }

  private final ConstraintLayout mboundView0;

  public DdiCalendarActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the tagged day text at 1, and the icon at 2 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DdiCalendarActiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The icon's tag is not cleared because it was found by id, not by a binding tag.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
    this.daysLeftView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. setCalendarDays uses 0x1.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false. A non-Integer value throws ClassCastException at the cast.
    if (BR.calendarDays == variableId) {
      setCalendarDays((Integer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCalendarDays(Integer calendarDays) {
    this.mCalendarDays = calendarDays;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.calendarDays);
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
      mDirtyFlags = 0;
    }
    // The mask 0x3 covers both the setter bit and the full-rebind bit. After invalidateAll the
    // flags are 0x2, so the text is written once at startup.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null count sets a null text and never calls the helper. Otherwise the view's resources,
      // the ddi_date_due string id and the count are passed to the helper's f.
      TextViewBindingAdapter.setText(this.daysLeftView, mCalendarDays == null ? null : $InternalALPlugin.f(
          daysLeftView.getResources(), R.string.ddi_date_due, mCalendarDays));
    }
  }

  /**
   * The constructor's invalidateAll call replaces this value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
