/*
 * Binds the medals-won journey screen to a MedalsViewModel and switches between the RecyclerView
 * and an included empty-state layout. The view model is observed as local field 0: a whole-object
 * change marks bit 0x1, property ids 194 and 334 mark 0x2, and invalidateAll marks 0x8. When any
 * of those bits is set, executeBindings reads getShowJourneyEmptyState, gives the list the negated
 * value and the empty-state root the value itself, then flushes the included binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

public class FragmentMedalsWonJourneyBindingImpl extends FragmentMedalsWonJourneyBinding {
  /**
   * Four slots: the ConstraintLayout in slot 1 includes layout_medals_won_empty_state, whose
   * binding sits in slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  
  private static final SparseIntArray sViewsWithIds;
  
  private final NestedScrollView mboundView0;
  
  private final ConstraintLayout mboundView1;
  
  private final LayoutMedalsWonEmptyStateBinding emptyStateLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(1, new String[] { "layout_medals_won_empty_state" }, new int[] { 3 },
        new int[] { R.layout.layout_medals_won_empty_state });
    // There are no id-only views, so each slot is either a tagged view or the include.
    sViewsWithIds = null;
  }
  
  public FragmentMedalsWonJourneyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentMedalsWonJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the view model; the RecyclerView comes from slot 2.
    super(bindingComponent, root, 1, (RecyclerView)bindings[2]);
    this.recyclerView.setTag(null);
    this.mboundView0 = (NestedScrollView)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout)bindings[1];
    this.mboundView1.setTag(null);
    this.emptyStateLayout = (LayoutMedalsWonEmptyStateBinding)bindings[3];
    // Registers the empty-state binding as a child contained in this one.
    setContainedBinding(this.emptyStateLayout);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.emptyStateLayout.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of both masks 0xB and 0xD, so the next pass recomputes everything; the
      // included binding is invalidated on its own.
      this.mDirtyFlags = 8L;
    } 
    this.emptyStateLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((MedalsViewModel)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModel(MedalsViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    // Both of these property ids map to bit 0x2, which is in mask 0xB and so refreshes the two
    // visibilities.
    if (fieldId == 194) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    if (fieldId == 334) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 413 is handled; any other id returns false.
    if (413 == variableId) {
      setViewModel((MedalsViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public void setViewModel(MedalsViewModel ViewModel) {
    // Observes the new view model as local field 0 so its property notifications reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(413);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MedalsViewModel viewModel = this.viewModel;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowJourneyEmptyState = false;
    boolean viewModelGetShowJourneyEmptyState = false;
    boolean viewModelShowJourneyEmptyState1 = false;
    if ((dirtyFlags & 0xFL) != 0L) {
      // A null view model leaves the flag false, so the list gets true and the empty state false.
      // Example: a flag of true gives the list false and the empty state true.
      if ((dirtyFlags & 0xBL) != 0L) {
        if (viewModel != null)
          viewModelGetShowJourneyEmptyState = viewModel.getShowJourneyEmptyState(); 
        androidXDatabindingViewDataBindingSafeUnboxViewModelShowJourneyEmptyState = !viewModelGetShowJourneyEmptyState;
      } 
      if ((dirtyFlags & 0xDL) != 0L && 
        viewModel != null)
        viewModel.getJourneyTrophies(); 
      viewModelShowJourneyEmptyState1 = viewModelGetShowJourneyEmptyState;
    } 
    if ((dirtyFlags & 0xBL) != 0L) {
      ViewAdapters.setVisibleOrGone(this.recyclerView, androidXDatabindingViewDataBindingSafeUnboxViewModelShowJourneyEmptyState);
      ViewAdapters.setVisibleOrGone(this.emptyStateLayout.getRoot(), viewModelShowJourneyEmptyState1);
    } 
    // Applies the included binding's own pending changes in this same pass.
    executeBindingsOn(this.emptyStateLayout);
  }
}
