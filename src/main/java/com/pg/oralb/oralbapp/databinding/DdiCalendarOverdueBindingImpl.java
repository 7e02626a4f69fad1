/*
 * Binds an Integer due day into the due-date text of the layout. Each setter stores its value,
 * sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and updates only the views whose bits are set. The
 * constructor finds the views with mapBindings and then calls invalidateAll, so the first pass
 * applies every binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;

public class DdiCalendarOverdueBindingImpl extends DdiCalendarOverdueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id calendar goes to index 2, which the constructor casts to the icon; indexes
    // 0 and 1 are the root layout and the due-date text.
    sViewsWithIds.put(R.id.calendar, 2);
  }

  private final ConstraintLayout mboundView0;

  public DdiCalendarOverdueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 is the size of the bindings array: root, due-date text and icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DdiCalendarOverdueBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
    );
    this.dueDateView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; it replaces any pending bits rather than adding to them, which
      // loses nothing because the only mask tested, 0x5, includes it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids matched here are the same ids the setters pass to notifyPropertyChanged; any other
    // id returns false and changes nothing.
    if (83 == variableId) {
      setDueDay((Integer) variable);
    } else if (215 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDueDay(Integer DueDay) {
    this.mDueDay = DueDay;
    synchronized (this) {
      // 0x1 marks the due day as changed; there is no equality check, so setting the same value
      // again still triggers a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  // The label is not used by any binding expression, so no rebind is requested.
  public void setLabel(String Label) {
    this.mLabel = Label;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Bits are read and cleared together under the lock, so a setter that runs during this pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer dueDay = mDueDay;
    // 0x5 is a due-day change (0x1) or a full rebind (0x4). Example: setDueDay(3) leaves bits 0x1,
    // and 0x1 & 0x5 is non-zero, so the text is set. A null due day sets the text to null instead
    // of calling $InternalALPlugin.f.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.dueDateView, dueDay == null ? null : $InternalALPlugin.f(dueDateView.getResources(), R.string.ddi_date_due, dueDay));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
