/*
 * Binds the card's seven variables into a CardView and its child text views. Each setter stores
 * its value and sets one bit in mDirtyFlags under the lock: 0x1 through 0x40 in the order the
 * setters appear below. It then notifies its property id and requests a rebind; invalidateAll sets
 * 0x80 for a full pass. executeBindings takes a snapshot of the bits and clears them, then derives
 * the button title and the replace-by text from the replace-due flag. It applies each view update
 * only when one of its input bits or the full-rebind bit is set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.CardView;
import com.pg.oralb.oralbapp.util.databinding.CardViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class DevicesCardBrushHeadActiveBindingImpl extends DevicesCardBrushHeadActiveBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brush_time_flow_layout, 5);
    sViewsWithIds.put(R.id.brush_time_icon, 6);
    sViewsWithIds.put(R.id.brush_time_value_layout, 7);
    sViewsWithIds.put(R.id.replace_by_flow_layout, 8);
    sViewsWithIds.put(R.id.replace_by_icon, 9);
    // Views without binding expressions are found by id into indexes 5 to 10. Indexes 0 to 4 are
    // the card, title, value, description and replace-by text views that are bound below.
    sViewsWithIds.put(R.id.replaceByLabelTextView, 10);
  }

  private final TextView mboundView2;
  private final TextView mboundView3;

  public DevicesCardBrushHeadActiveBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 is the size of the bindings array, indexes 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DevicesCardBrushHeadActiveBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so index 5 lands in rootLayout and
    // index 10 in valueView, whatever their ids.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[7]
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
    );
    this.titleView.setTag(null);
    this.card.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.replaceByView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is the full-rebind bit; every mask tested in executeBindings includes it, so a full
      // pass refreshes every view.
      mDirtyFlags = 0x80L;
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
    // Unknown ids fall through to false and leave the binding unchanged; a value of the wrong type
    // fails on the cast.
    if (254 == variableId) {
      setDetailsClickListener((View.OnClickListener) variable);
    } else if (214 == variableId) {
      setDescription((String) variable);
    } else if (36 == variableId) {
      setValue((String) variable);
    } else if (273 == variableId) {
      setReplaceBy((String) variable);
    } else if (177 == variableId) {
      setReplaceDue((Boolean) variable);
    } else if (35 == variableId) {
      setTitle((String) variable);
    } else if (231 == variableId) {
      setCardClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailsClickListener(View.OnClickListener DetailsClickListener) {
    this.mDetailsClickListener = DetailsClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }
  public void setDescription(String Description) {
    this.mDescription = Description;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(214);
    super.requestRebind();
  }
  public void setValue(String Value) {
    this.mValue = Value;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setReplaceBy(String ReplaceBy) {
    this.mReplaceBy = ReplaceBy;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }
  public void setReplaceDue(Boolean ReplaceDue) {
    this.mReplaceDue = ReplaceDue;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setCardClickListener(View.OnClickListener CardClickListener) {
    this.mCardClickListener = CardClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear happen under one lock, so changes made while binding are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener detailsClickListener = mDetailsClickListener;
    java.lang.String description = mDescription;
    java.lang.String value = mValue;
    java.lang.String replaceBy = mReplaceBy;
    java.lang.Boolean replaceDue = mReplaceDue;
    boolean replaceDueBoolean = false;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener cardClickListener = mCardClickListener;
    java.lang.String cardViewEnabledFactoriesViewReplaceButtonText = null;
    java.lang.String replaceByJavaLangObjectNullViewReplaceByViewAndroidStringBrushHeadTrackerReplaceTodayReplaceByBoolean = null;

    // the description view is only shown when a description is set
    boolean descriptionVisible = (dirtyFlags & 0x82L) != 0 && description != null;
    // 0x98 is a full rebind, replace-due or replace-by, because the replace-by text depends on
    // both inputs; the button title, with mask 0x90, depends only on the flag. Example: after only
    // setReplaceBy the bits are 0x8, so this block runs and the text is recomputed. The 0x90
    // checks fail, so the button title is left as it was.
    if ((dirtyFlags & 0x98L) != 0) {

      // A null replace-due value becomes false here, so an unset flag shows the replace-by text
      // and the plain replace button title.
      replaceDueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(replaceDue);
      if((dirtyFlags & 0x90L) != 0) {
        if(replaceDueBoolean) {
          // These extra bits change only the local copy; mDirtyFlags was already cleared above.
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x98L) != 0) {
        if(replaceDueBoolean) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }

      if ((dirtyFlags & 0x90L) != 0) {
        // Recomputed only when the flag or a full rebind is pending, choosing one of two button
        // strings by the flag.
        cardViewEnabledFactoriesViewReplaceButtonText = replaceDueBoolean ? $InternalALPlugin.e(card.getResources(), R.string.brush_head_tracker_button_replace_now) : $InternalALPlugin.e(card.getResources(), R.string.brush_head_tracker_button_replace);
      }
      // a due brush head shows the "replace today" text instead of the replace-by value
      replaceByJavaLangObjectNullViewReplaceByViewAndroidStringBrushHeadTrackerReplaceTodayReplaceByBoolean = replaceDueBoolean ? $InternalALPlugin.e(replaceByView.getResources(), R.string.brush_head_tracker_replace_today) : replaceBy;
    }
    // The title text changes on its own bit 0x20 or on a full rebind.
    if ((dirtyFlags & 0xa0L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 0x40 is the card click listener; it is set on the CardView itself, apart from the primary
    // button listener bound from bit 0x1.
    if ((dirtyFlags & 0xc0L) != 0) {

      this.card.setOnClickListener(cardClickListener);
    }
    // The card title and the visible details button (the card's primary button, as on the setup and
    // disabled brush-head cards) are constants, so they are set only on a full rebind.
    if ((dirtyFlags & 0x80L) != 0) {

      CardViewAdapter.bindTitle(this.card, $InternalALPlugin.e(card.getResources(), R.string.brush_head_tracker_card_title));
      CardViewAdapter.bindPrimaryVisibility(this.card, true);
    }
    if ((dirtyFlags & 0x98L) != 0) {

      TextViewBindingAdapter.setText(this.replaceByView, replaceByJavaLangObjectNullViewReplaceByViewAndroidStringBrushHeadTrackerReplaceTodayReplaceByBoolean);
    }
    if ((dirtyFlags & 0x90L) != 0) {

      CardViewAdapter.bindPrimaryButtonTitle(this.card, cardViewEnabledFactoriesViewReplaceButtonText);
    }
    // The details listener (bit 0x1) is bound as the card's primary button click handler.
    if ((dirtyFlags & 0x81L) != 0) {

      CardViewAdapter.bindPrimaryOnClickListener(this.card, detailsClickListener);
    }
    // Text and visibility are set together, so a null description both clears the text and passes
    // false to ViewAdapters.setVisible.
    if ((dirtyFlags & 0x82L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, description);
      ViewAdapters.setVisible(this.mboundView3, descriptionVisible);
    }
    // Bit 0x4 marks the value; it is written to the private view at index 2, not to the valueView
    // field.
    if ((dirtyFlags & 0x84L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, value);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
