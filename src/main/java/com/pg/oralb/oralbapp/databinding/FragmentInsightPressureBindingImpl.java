/*
 * Turns the pressure insight view model into screen state: the app bar, the date range header, the
 * title text and which one of three zone panels is shown. Field changes reported by the model set
 * bits in mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those
 * bits and calls only the getters whose bits are set. It then writes the results to views and
 * included bindings and flushes each include. The same model is handed to the sixteen-zone,
 * six-zone and time panels, and the date range arrows call back into onViewClick to move between
 * periods.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentInsightPressureBindingImpl extends FragmentInsightPressureBinding implements OnClickListener.Listener {

  /**
   * Of 13 slots, index 2 includes the date range (slot 5) and the info card (slot 9), and index 3
   * includes the three zone panels (slots 6, 7 and 8).
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag: the scroll view at 10, the tabs at 11 and the
   * chart at 12. executeBindings writes none of them.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final ConstraintLayout headerLayout;

  private final FragmentInsightPressureSixteenZoneBinding sixteenZoneBinding;

  private final FragmentInsightPressureSixZoneBinding sixZoneBinding;

  private final FragmentInsightPressureTimeBinding timeBinding;

  private final View.OnClickListener mStartClickCallback;

  private final View.OnClickListener mEndClickCallback;

  /**
   * Pending work as bits: 0x1 info card, 0x2 date range, 0x4 model replaced, 0x8/0x10/0x20/0x40
   * single model fields, 0x80 full rebind. It starts at -1, with all bits set, until the
   * constructor's invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(2, new String[] {"insight_date_range_layout", "history_insights_info_card"},  new int[] {5, 9},  new int[] {R.layout.insight_date_range_layout, R.layout.history_insights_info_card});
    sIncludes.setIncludes(3, new String[] {"fragment_insight_pressure_sixteen_zone", "fragment_insight_pressure_six_zone", "fragment_insight_pressure_time"},  new int[] {6, 7, 8},  new int[] {R.layout.fragment_insight_pressure_sixteen_zone,  R.layout.fragment_insight_pressure_six_zone,  R.layout.fragment_insight_pressure_time});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insight_scroll_view, 10);
    sViewsWithIds.put(R.id.tabs, 11);
    sViewsWithIds.put(R.id.pressureChart, 12);
  }

  public FragmentInsightPressureBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree and fills the 13-slot array by tag, include and id, and
    // the private constructor then unpacks that array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentInsightPressureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves observer slots 0 to 2, which onFieldChange maps to the
    // info card, the date range and the view model.
    super(bindingComponent, root, 3
        , (Appbar) bindings[1]
        , (HistoryInsightsInfoCardBinding) bindings[9]
        , (InsightDateRangeLayoutBinding) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (NestedScrollView) bindings[10]
        , (MyBarChart) bindings[12]
        , (TextView) bindings[4]
        , (TabLayout) bindings[11]
        );
    this.appbar.setTag(null);
    // Marking each include as contained routes its rebind requests through this binding.
    setContainedBinding(infoCardBinding);
    setContainedBinding(dateRangeBinding);
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerLayout = (ConstraintLayout) bindings[2];
    this.headerLayout.setTag(null);
    this.sixteenZoneBinding = (FragmentInsightPressureSixteenZoneBinding) bindings[6];
    setContainedBinding(this.sixteenZoneBinding);
    this.sixZoneBinding = (FragmentInsightPressureSixZoneBinding) bindings[7];
    setContainedBinding(this.sixZoneBinding);
    this.timeBinding = (FragmentInsightPressureTimeBinding) bindings[8];
    setContainedBinding(this.timeBinding);
    this.headerText.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are how onViewClick tells the start and end date arrows apart.
    this.mStartClickCallback = new OnClickListener(this, 1);
    this.mEndClickCallback = new OnClickListener(this, 2);
    // Makes the first pass the full 0x80 one.
    invalidateAll();
  }

  /**
   * Resets to the full-rebind bit only. Every mask in executeBindings() includes 0x80, so one pass refreshes
   * everything; the includes are reset as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    dateRangeBinding.invalidateAll();
    sixteenZoneBinding.invalidateAll();
    sixZoneBinding.invalidateAll();
    timeBinding.invalidateAll();
    infoCardBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true if this binding or any of its five includes still has bits waiting. Its own
    // bits are read under the same lock that writers take.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dateRangeBinding.hasPendingBindings()) {
        return true;
    }
    if (sixteenZoneBinding.hasPendingBindings()) {
        return true;
    }
    if (sixZoneBinding.hasPendingBindings()) {
        return true;
    }
    if (timeBinding.hasPendingBindings()) {
        return true;
    }
    if (infoCardBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 413 is the id of the viewModel variable. Any other id returns false, so the caller knows
    // this layout does not declare it.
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
    // Dispatches by the slot given to updateRegistration. In the code shown, only setViewModel
    // registers anything, on slot 2.
    switch (localFieldId) {
      case 0 :
        return onInfoCardChanged((HistoryInsightsInfoCardBinding) object, fieldId);
      case 1 :
        return onDateRangeChanged((InsightDateRangeLayoutBinding) object, fieldId);
      case 2 :
        return onViewModelChanged((InsightPressureViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Ignores any field id other than 0. Bit 0x1 is not among the masks executeBindings tests, so it
   * only keeps hasPendingBindings true until the next pass clears it.
   */
  private boolean onInfoCardChanged(HistoryInsightsInfoCardBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onDateRangeChanged(InsightDateRangeLayoutBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each observed field id sets its own bit so only the matching view is redone: 15 the start
   * arrow, 125 the end arrow, 75 the date label, 134 the header text. Field 0 means the whole
   * model changed and sets 0x4, which every model mask includes.
   */
  private boolean onViewModelChanged(InsightPressureViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 125) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(InsightPressureViewModel ViewModel) {
    // Moving the observer to the new model first stops property changes on the old model from
    // reaching onFieldChange.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(413);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock. Bits that another thread sets during this
      // pass survive and schedule the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showTime = false;
    String label = null;
    boolean showSixZone = false;
    boolean notSixteenZone = false;
    View.OnClickListener actionClickListener = null;
    boolean sixteenZone = false;
    boolean endVisible = false;
    InsightPressureViewModel viewModel = mViewModel;
    String headerTextValue = null;
    boolean startVisible = false;
    View.OnClickListener backClickListener = null;
    boolean sixZone = false;

    // 0xfc covers the full-rebind bit and every model bit. When only 0x1 or 0x2 is set, no getter
    // is called.
    if ((dirtyFlags & 0xfcL) != 0) {

        if (((dirtyFlags & 0xc4L) != 0)) {
            if (viewModel != null) {
                headerTextValue = viewModel.getTitle();
            }
        }
        if (((dirtyFlags & 0x94L) != 0)) {
            if (viewModel != null) {
                endVisible = viewModel.isSyncing();
            }
        }
        // These four values share mask 0x84, so they refresh only on a model replacement or a full
        // rebind, not on a single field change.
        if (((dirtyFlags & 0x84L) != 0)) {
            if (viewModel != null) {
                actionClickListener = viewModel.getInfoClickListener();
                backClickListener = viewModel.getBackClickListener();
                sixteenZone = viewModel.usesDentitionData();
                sixZone = viewModel.isDeviceReady();
            }
            // Records branch bits: 0x200 or 0x100 for isDeviceReady true or false, and 0x800 or
            // 0x400 for usesDentitionData false or true. Only 0x800 is read below.
            if((dirtyFlags & 0x84L) != 0) {
                if(sixZone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            notSixteenZone = !sixteenZone;
            if((dirtyFlags & 0x84L) != 0) {
                if(notSixteenZone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if (((dirtyFlags & 0x8cL) != 0)) {
            if (viewModel != null) {
                startVisible = viewModel.isLoading();
            }
        }
        if (((dirtyFlags & 0xa4L) != 0)) {
            if (viewModel != null) {
                label = viewModel.getSubtitle();
            }
        }
    }

    // only one zone layout is visible: sixteen zone, six zone or time
    if ((dirtyFlags & 0x84L) != 0) {
        // Example: usesDentitionData false and isDeviceReady true give sixteenZone false and
        // notSixteenZone true, so showSixZone is true and the six-zone panel shows.
        showSixZone = sixZone ? notSixteenZone : false;
    }
    // Only computed on the 0x800 branch, where dentition data is unused. Example: isDeviceReady
    // false there gives showTime true while the other two panels hide.
    if ((dirtyFlags & 0x800L) != 0) {
        showTime = !sixZone;
    }
    // Keeps showTime true only in a pass where 0x84 is dirty and dentition data is unused.
    if ((dirtyFlags & 0x84L) == 0 || !notSixteenZone) {
        showTime = false;
    }

    // Static setup run only on a full rebind: the fixed appbar buttons, icon and title, the info
    // card strings and the two date arrow listeners. None of these depend on the model.
    if ((dirtyFlags & 0x80L) != 0) {
        AppbarAdapter.setBackButtonVisible(this.appbar, true);
        AppbarAdapter.setCloseButtonVisible(this.appbar, false);
        // The appbar's logo is its left icon, the one view the other adapters here leave alone.
        AppbarAdapter.setNavigationVisible(this.appbar, false);
        AppbarAdapter.setActionIcon(this.appbar, AppCompatResources.getDrawable(this.appbar.getContext(), R.drawable.ic_question_mark));
        AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.pressure_insight_title));
        infoCardBinding.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.insight_pressure_info_card_title));
        infoCardBinding.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.insight_pressure_info_card_body));
        infoCardBinding.setDetail($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_info_section_title));
        // Both listeners forward to onViewClick: start moves to the previous period and end to the
        // next.
        dateRangeBinding.setStartClickListener(mStartClickCallback);
        dateRangeBinding.setEndClickListener(mEndClickCallback);
    }
    // All three panels get the model even while hidden. With a null model, sixteenZone and sixZone
    // stay false, so the time panel is the one shown.
    if ((dirtyFlags & 0x84L) != 0) {
        AppbarAdapter.setActionClickListener(this.appbar, actionClickListener);
        AppbarAdapter.setBackClickListener(this.appbar, backClickListener);
        this.sixteenZoneBinding.setViewModel(viewModel);
        ViewAdapters.setVisible(this.sixteenZoneBinding.getRoot(), sixteenZone);
        this.sixZoneBinding.setViewModel(viewModel);
        ViewAdapters.setVisible(this.sixZoneBinding.getRoot(), showSixZone);
        this.timeBinding.setViewModel(viewModel);
        ViewAdapters.setVisible(this.timeBinding.getRoot(), showTime);
    }
    // Each date range property has its own mask, so a single field change rewrites only that
    // property. For example, field 15 sets bit 0x8 and only the start arrow visibility is redone.
    if ((dirtyFlags & 0x8cL) != 0) {
        dateRangeBinding.setStartVisible(startVisible);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        dateRangeBinding.setEndVisible(endVisible);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        dateRangeBinding.setLabel(label);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        TextViewBindingAdapter.setText(this.headerText, headerTextValue);
    }
    // Flushes the includes last, so the values set above reach their views in this same pass.
    ViewDataBinding.executeBindingsOn(dateRangeBinding);
    ViewDataBinding.executeBindingsOn(sixteenZoneBinding);
    ViewDataBinding.executeBindingsOn(sixZoneBinding);
    ViewDataBinding.executeBindingsOn(timeBinding);
    ViewDataBinding.executeBindingsOn(infoCardBinding);
  }

  @Override
  public final void onViewClick(int sourceId , View view) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        InsightPressureViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.moveToPreviousPeriod();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        InsightPressureViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.moveToNextPeriod();
        }
        break;
      }
    }
  }
}
