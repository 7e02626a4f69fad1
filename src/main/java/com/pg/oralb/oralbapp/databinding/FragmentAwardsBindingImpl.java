/*
 * Binds a GoalsViewModel to the awards layout: a medal-count text, a title text and a clickable
 * rootLayout. setViewModel observes the model as local field 0, and its change events set bits in
 * mDirtyFlags through onChangeViewModel. executeBindings reads the bits once and refreshes only
 * the texts whose bits are set, while the click listener is attached on a full rebind. Clicking
 * rootLayout reaches onViewClick, which calls the model's navigateToMedalsWon.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;

public class FragmentAwardsBindingImpl extends FragmentAwardsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes; nine views with ids fill slots 4 to 12, leaving slots 0 to 3 for the root,
        // the two bound texts and rootLayout, 13 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challengesScrollView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.flutterTrophyView, 6);
        sViewsWithIds.put(R.id.badge_icon, 7);
        sViewsWithIds.put(R.id.badge_title, 8);
        sViewsWithIds.put(R.id.badge_expand_button, 9);
        sViewsWithIds.put(R.id.badge_list_divider, 10);
        sViewsWithIds.put(R.id.badge_list_title, 11);
        sViewsWithIds.put(R.id.badge_list, 12);
    }

    /**
     * Bits: 0x1 model replaced or field 0 changed, 0x2 field 51 changed, 0x4 field 52 changed, 0x8
     * full rebind; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAwardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAwardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.pg.oralb.oralbapp.ui.components.ExtendedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pg.oralb.oralbapp.ui.components.FlutterTrophyBank) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        View view = root;
        setRootTag(view);
        // Callback id 1 routes rootLayout clicks to onViewClick.
        this.mCallback1 = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
        case 0 :
            return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) localFieldObject, fieldId);
        }
        return false;
    }
    /**
     * Field 51 refreshes only the medal count and field 52 only the title, since each bit appears
     * in only one of the masks in executeBindings.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Keeps only 0x8, which is inside every mask in executeBindings, so all three updates
            // run.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.GoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.home.GoalsViewModel viewModel) {
        // Points observed field 0 at the new model so its change events reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMedalCountJavaLangStringViewModelGetMedalCount = null;
        int viewModelMedalCount = 0;
        java.lang.String viewModelTitleJavaLangString = null;
        com.pg.oralb.oralbapp.ui.home.GoalsViewModel viewModel = this.viewModel;

        // 0xf matches any bit; the inner masks split the work between the two texts.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8. A null model leaves the count at 0, so "0" is shown; a count of
            // 12 becomes "12" through Integer.toString.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.medalCount
                    viewModelMedalCount = viewModel.getMedalCount();
                }

                // read Integer.toString(viewModel.medalCount)
                viewModelMedalCountJavaLangStringViewModelGetMedalCount = java.lang.Integer.toString(viewModelMedalCount);
            }
            // 0xd is 0x1|0x4|0x8; with a null model the title stays null and null is what setText
            // receives.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleJavaLangString = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMedalCountJavaLangStringViewModelGetMedalCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleJavaLangString);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int callbackId, View callbackArg0) {
        com.pg.oralb.oralbapp.ui.home.GoalsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model the click is ignored; callbackId is not checked since callback 1 is the
        // only one.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToMedalsWon();
        }
    }
}
