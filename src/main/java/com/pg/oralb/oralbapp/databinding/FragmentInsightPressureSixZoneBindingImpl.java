/*
 * Fills the six-zone pressure panel: six text views get formatted per-zone values from the model's
 * insight display, and the dentition view gets the secondary zone entries. mDirtyFlags tracks
 * which of these two groups is stale. onViewModelChanged sets bits when the model reports a field
 * change, and executeBindings snapshots the bits, re-reads only the getters it needs and writes
 * the views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightDisplay;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentInsightPressureSixZoneBindingImpl extends FragmentInsightPressureSixZoneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the zone container is found by id, at slot 8. The other views are located through their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final DataDentition dentitionView;

  /**
   * Bits: 0x1 model replaced, 0x2 field 363 (dentition entries), 0x4 field 166 (zone values), 0x8
   * full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insight_pressure_display_hero_image, 8);
  }

  public FragmentInsightPressureSixZoneBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentInsightPressureSixZoneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // These casts follow the layout's slot numbering, not the zone names. For example, zoneValue1
    // is slot 7 and zoneValue6 is slot 2.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[8]
        );
    this.zoneValue1.setTag(null);
    this.zoneValue2.setTag(null);
    this.zoneValue3.setTag(null);
    this.zoneValue4.setTag(null);
    this.zoneValue5.setTag(null);
    this.zoneValue6.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dentitionView = (DataDentition) bindings[1];
    this.dentitionView.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x8, which all three masks in executeBindings include, so the first
    // pass writes everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (413 == variableId) {
      setViewModel((InsightPressureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((InsightPressureViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means the whole model changed. Fields 363 and 166 each mark one of the two view groups
   * and leave the other untouched.
   */
  private boolean onViewModelChanged(InsightPressureViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 363) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 166) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(InsightPressureViewModel ViewModel) {
    // Slot 0 is the only observed object, matching the field count of 1 passed to super.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(413);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a change made during the pass schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InsightPressureViewModel viewModel = mViewModel;
    String zoneText1 = null;
    String zoneText2 = null;
    String zoneText3 = null;
    String zoneText4 = null;
    String zoneText5 = null;
    String zoneText6 = null;
    EnumMap viewModelDentitionDataEntries = null;
    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd means a full rebind, a model replacement or field 166.
        if (((dirtyFlags & 0xdL) != 0)) {
            InsightDisplay uiData = null;
            double zone1 = 0.0;
            double zone2 = 0.0;
            double zone3 = 0.0;
            double zone4 = 0.0;
            double zone5 = 0.0;
            double zone6 = 0.0;

            if (viewModel != null) {
                uiData = viewModel.getInsightDisplay();
            }
            // With a null model or display, every zone is formatted from 0.0, so labels show
            // formatValue(0.0) rather than stay unchanged.
            // Zones 1 to 6 follow Dentition.Zone's order: top right, bottom right, bottom left,
            // top left, top center, bottom center.
            if (uiData != null) {
                zone5 = uiData.getTopCenterValue();
                zone2 = uiData.getBottomRightValue();
                zone6 = uiData.getBottomCenterValue();
                zone3 = uiData.getBottomLeftValue();
                zone4 = uiData.getTopLeftValue();
                zone1 = uiData.getTopRightValue();
            }
            // All six zones are formatted together, so a change to any of them rewrites every
            // label.
            zoneText5 = StringConstants.formatValue(zone5);
            zoneText2 = StringConstants.formatValue(zone2);
            zoneText6 = StringConstants.formatValue(zone6);
            zoneText3 = StringConstants.formatValue(zone3);
            zoneText4 = StringConstants.formatValue(zone4);
            zoneText1 = StringConstants.formatValue(zone1);
        }
        // Mask 0xb means a full rebind, a model replacement or field 363. With a null model, a
        // null map is passed to the adapter.
        if (((dirtyFlags & 0xbL) != 0)) {
            if (viewModel != null) {
                viewModelDentitionDataEntries = viewModel.getSecondaryZoneEntries();
            }
        }
    }
    // Example: a change on field 363 alone sets only 0x2, which 0xd lacks, so the labels stay as
    // they are while the dentition view is rebound.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.zoneValue1, zoneText1);
        TextViewBindingAdapter.setText(this.zoneValue2, zoneText2);
        TextViewBindingAdapter.setText(this.zoneValue3, zoneText3);
        TextViewBindingAdapter.setText(this.zoneValue4, zoneText4);
        TextViewBindingAdapter.setText(this.zoneValue5, zoneText5);
        TextViewBindingAdapter.setText(this.zoneValue6, zoneText6);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        DataDentitionViewAdapters.bindSixZoneStates(this.dentitionView, viewModelDentitionDataEntries);
    }
  }
}
