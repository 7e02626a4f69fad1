/*
 * Binds the brush detail screen's views to a DevicesBrushDetailViewModel and a
 * JourneySetupViewModel using dirty bits. Each setter, observable property change and LiveData
 * change ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits, reads only the values whose masks are hit, and pushes them into the views and four
 * included bindings (journey row, goal cleaning modes, checkbox item, cta card). Bit 0x80000 is
 * set by invalidateAll and is part of every mask, so a full invalidation refreshes everything.
 * Clicks on the back, update and quick guide targets return through onViewClick and call the
 * detail view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.imageview.ShapeableImageView;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.JourneyDisplay;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.DevicesDetailHeader;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailViewModel;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.DevicesDetailHeaderAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;
import com.shopify.livedataktx.LiveDataKtx;
import com.shopify.livedataktx.MutableLiveDataKtx;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor can report clicks, tagged by source id, to onViewClick.
 */
public class FragmentDevicesBrushDetailsBindingImpl extends FragmentDevicesBrushDetailsBinding implements OnClickListener.Listener {

    /**
     * Include table for the 35 binding slots. The views at indices 2, 8 and 17 each host included
     * layouts, whose bindings are placed in slot 20, slots 18 and 19, and slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 34 for views found by id. They get a slot in the bindings array
     * but no binding expressions in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(2, 
            new String[] {"more_checkbox_item"},
            new int[] {20},
            new int[] {R.layout.more_checkbox_item});
        // The view at index 8, thirdContainer, holds two includes, stored at indices 18 and 19 in the
        // order listed.
        sIncludes.setIncludes(8, 
            new String[] {"active_journey_row", "active_goal_cleaning_modes"},
            new int[] {18, 19},
            new int[] {R.layout.active_journey_row,
                R.layout.active_goal_cleaning_modes});
        // The view at index 17, secondContainer, holds the cta card include at index 21.
        sIncludes.setIncludes(17, 
            new String[] {"cta_card_layout"},
            new int[] {21},
            new int[] {R.layout.cta_card_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 22);
        sViewsWithIds.put(R.id.newFirmwareTitle, 23);
        sViewsWithIds.put(R.id.updateText, 24);
        sViewsWithIds.put(R.id.notEnoughSpaceText, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.brush_modes_icon, 27);
        sViewsWithIds.put(R.id.brush_modes_title, 28);
        sViewsWithIds.put(R.id.brush_modes_description, 29);
        sViewsWithIds.put(R.id.brush_mode_list, 30);
        sViewsWithIds.put(R.id.featured_in_title, 31);
        sViewsWithIds.put(R.id.backgroundView, 32);
        sViewsWithIds.put(R.id.textView20, 33);
        sViewsWithIds.put(R.id.reset_button, 34);
    }

    // dirty flags, one bit per observed field or property
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout checkboxContainer;
    // listeners
    @Nullable
    private final View.OnClickListener updateClickListener;
    /**
     * Each listener carries a source id (update 2, quick guide 3, back 1) that onViewClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener quickGuideClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * mapBindings walks the root and fills a 35-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentDevicesBrushDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices passed to super must match the indices assigned by the layout tables, or a
     * cast fails or the wrong view is stored. 13 is the number of observable local fields,
     * matching onFieldChange cases 0 to 12.
     */
    private FragmentDevicesBrushDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ActiveGoalCleaningModesBinding) bindings[19]
            , (ActiveJourneyRowBinding) bindings[18]
            , (Appbar) bindings[1]
            , (View) bindings[32]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[29]
            , (ShapeableImageView) bindings[27]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[4]
            , (MoreCheckboxItemBinding) bindings[20]
            , (DevicesDetailHeader) bindings[3]
            , (View) bindings[9]
            , (View) bindings[26]
            , (View) bindings[15]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[25]
            , (CtaCardLayoutBinding) bindings[21]
            , (TextView) bindings[7]
            , (Button) bindings[34]
            , (ShapeableImageView) bindings[10]
            , (RadioGroup) bindings[13]
            , (RadioGroup) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[33]
            , (Button) bindings[5]
            , (TextView) bindings[24]
            );
        // Registers each included binding as contained in this one. executeBindings later runs
        // them through executeBindingsOn.
        setContainedBinding(this.activeGoalCleaningModes);
        setContainedBinding(this.activeJourneyRow);
        // Tags on bound views are reset once lookup is done. checkboxContainer is kept in a
        // private field because the base class exposes no field for it.
        this.appbar.setTag(null);
        this.thirdContainer.setTag(null);
        setContainedBinding(this.moreCheckboxItem);
        this.detailHeader.setTag(null);
        this.secondView.setTag(null);
        this.fourthView.setTag(null);
        this.fifthView.setTag(null);
        this.secondContainer.setTag(null);
        this.firstContainer.setTag(null);
        this.checkboxContainer = (ConstraintLayout) bindings[2];
        this.checkboxContainer.setTag(null);
        this.fourthContainer.setTag(null);
        setContainedBinding(this.ctaCard);
        this.thirdText.setTag(null);
        this.secondImage.setTag(null);
        this.secondRadioGroup.setTag(null);
        this.firstRadioGroup.setTag(null);
        this.scrollView.setTag(null);
        this.fourthText.setTag(null);
        this.tenthText.setTag(null);
        this.secondButton.setTag(null);
        // Stores this binding on the root view so later lookups of the root return this instance.
        setRootTag(root);
        // listeners
        updateClickListener = new OnClickListener(this, 2);
        quickGuideClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them under bit 0x80000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        activeJourneyRow.invalidateAll();
        activeGoalCleaningModes.invalidateAll();
        moreCheckboxItem.invalidateAll();
        ctaCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeJourneyRow.hasPendingBindings()) {
            return true;
        }
        if (activeGoalCleaningModes.hasPendingBindings()) {
            return true;
        }
        if (moreCheckboxItem.hasPendingBindings()) {
            return true;
        }
        if (ctaCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (192 == variableId) {
            setJourneyViewModel((JourneySetupViewModel) variable);
        }
        else if (413 == variableId) {
            setDetailViewModel((DevicesBrushDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJourneyViewModel(@Nullable JourneySetupViewModel JourneyViewModel) {
        updateRegistration(6, JourneyViewModel);
        this.journeySetupViewModel = JourneyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable DevicesBrushDetailViewModel DetailViewModel) {
        updateRegistration(12, DetailViewModel);
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activeJourneyRow.setLifecycleOwner(lifecycleOwner);
        activeGoalCleaningModes.setLifecycleOwner(lifecycleOwner);
        moreCheckboxItem.setLifecycleOwner(lifecycleOwner);
        ctaCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCheckbox((MoreCheckboxItemBinding) object, fieldId);
            case 1 :
                return onChangeConnectedLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeGoalCleaningModes((ActiveGoalCleaningModesBinding) object, fieldId);
            case 3 :
                return onChangeSelectedMode((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSelectedBrush((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeKtxLiveData((MutableLiveDataKtx) object, fieldId);
            case 6 :
                return onChangeJourneyModel((JourneySetupViewModel) object, fieldId);
            case 7 :
                return onChangeCtaCard((CtaCardLayoutBinding) object, fieldId);
            case 8 :
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 9 :
                return onChangeFlagLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeSelectedTimer((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeActiveJourneyRow((ActiveJourneyRowBinding) object, fieldId);
            case 12 :
                return onChangeBrushDetailModel((DevicesBrushDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The include and LiveData handlers react only to fieldId 0, a whole-object change, and each
     * sets its own bit: here 0x4 for the goal cleaning modes include.
     */
    private boolean onChangeGoalCleaningModes(ActiveGoalCleaningModesBinding GoalCleaningModes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveJourneyRow(ActiveJourneyRowBinding ActiveJourneyRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreCheckbox(MoreCheckboxItemBinding MoreCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x40 with setJourneyViewModel, so any whole-model change notice rereads all three
     * visibility LiveData.
     */
    private boolean onChangeJourneyModel(JourneySetupViewModel JourneyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagLiveData(LiveData FlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLiveData(LiveData StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectedLiveData(LiveData ConnectedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaCard(CtaCardLayoutBinding CtaCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // fieldId values other than 0 are bindable property ids of the view model
    private boolean onChangeBrushDetailModel(DevicesBrushDetailViewModel BrushDetailModel, int fieldId) {
        // Each bindable property id maps to one bit and so to one group of views: 29 brush colour
        // 0x2000, 357 firmware ready 0x4000, 343 storage low 0x8000, 234 active journey 0x10000,
        // 187 journey display 0x20000, 369 smart ring 0x40000. Any other property id returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the progress LiveDataKtx, whose value becomes the checkbox checked
     * state.
     */
    private boolean onChangeKtxLiveData(MutableLiveDataKtx KtxLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the ring preview LiveData, which controls fifthView and secondContainer.
     */
    private boolean onChangeSelectedMode(MutableLiveData SelectedMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to the model name LiveData, which feeds the cta card title.
     */
    private boolean onChangeSelectedBrush(MutableLiveData SelectedBrush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to the rainbow illumination LiveData, which controls the checkbox include
     * and fourthView.
     */
    private boolean onChangeSelectedTimer(MutableLiveData SelectedTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both models are read once into locals, so every branch works on the same instances even
        // if a setter runs during the pass.
        JourneySetupViewModel journeyModel = journeySetupViewModel;
        DevicesBrushDetailViewModel brushDetailModel = detailViewModel;
        Boolean journeyModelWhiteningVisible;
        Boolean journeyModelIoBrushVisible;
        Boolean journeyModelGumHealthVisible;

        // 0x80342 is the union of the three journey LiveData masks. Each inner block reads only
        // when its own LiveData bit, the model bit 0x40 or the full-invalidate bit 0x80000 is set.
        if ((dirtyFlags & 0x80342L) != 0L) {
            if ((dirtyFlags & 0x80042L) != 0L) {
                LiveData journeyModelWhiteningVisibleData;
                if (journeyModel != null) {
                    journeyModelWhiteningVisibleData = journeyModel.getWhiteningVisibleData();
                } else {
                    journeyModelWhiteningVisibleData = null;
                }
                // Registering again under the same local id moves the observer to the current
                // model's LiveData. A null model registers null and yields a null value.
                updateLiveDataRegistration(1, journeyModelWhiteningVisibleData);
                if (journeyModelWhiteningVisibleData != null) {
                    journeyModelWhiteningVisible = (Boolean) journeyModelWhiteningVisibleData.getValue();
                } else {
                    journeyModelWhiteningVisible = null;
                }
            } else {
                journeyModelWhiteningVisible = null;
            }
            if ((dirtyFlags & 0x80140L) != 0L) {
                LiveData journeyModelIoBrushVisibleData;
                if (journeyModel != null) {
                    journeyModelIoBrushVisibleData = journeyModel.getIoBrushVisibleData();
                } else {
                    journeyModelIoBrushVisibleData = null;
                }
                updateLiveDataRegistration(8, journeyModelIoBrushVisibleData);
                if (journeyModelIoBrushVisibleData != null) {
                    journeyModelIoBrushVisible = (Boolean) journeyModelIoBrushVisibleData.getValue();
                } else {
                    journeyModelIoBrushVisible = null;
                }
            } else {
                journeyModelIoBrushVisible = null;
            }
            if ((dirtyFlags & 0x80240L) != 0L) {
                LiveData journeyModelGumHealthVisibleData;
                if (journeyModel != null) {
                    journeyModelGumHealthVisibleData = journeyModel.getGumHealthVisibleData();
                } else {
                    journeyModelGumHealthVisibleData = null;
                }
                updateLiveDataRegistration(9, journeyModelGumHealthVisibleData);
                if (journeyModelGumHealthVisibleData != null) {
                    journeyModelGumHealthVisible = (Boolean) journeyModelGumHealthVisibleData.getValue();
                } else {
                    journeyModelGumHealthVisible = null;
                }
            } else {
                journeyModelGumHealthVisible = null;
            }
        } else {
            journeyModelGumHealthVisible = null;
            journeyModelWhiteningVisible = null;
            journeyModelIoBrushVisible = null;
        }

        int journeyProgressProgress;
        int journeyProgressMax;
        Boolean brushDetailModelProgressLiveValue;
        boolean detailViewModelStorageLow;
        boolean detailViewModelRainbowIllumination;
        String ctaCardTitle;
        String detailHeaderTitle;
        CompoundButton.OnCheckedChangeListener detailViewModelRingSwitchListener;
        int journeyHeroIconImageViewSrc;
        int detailViewModelQuickGuideImage;
        int detailViewModelBrushColor;
        Integer journeyHeroTitleResourceId;
        boolean detailViewModelFirmwareReady;
        boolean detailViewModelRingPreview;
        boolean detailViewModelHasActiveJourney;
        boolean detailViewModelHasSmartRing;
        // 0xff438 is the union of every detail-model mask below. This block is skipped when only
        // journey bits or include bits changed.
        if ((dirtyFlags & 0xff438L) != 0L) {
            long headerFlags = dirtyFlags & 0x81000L;
            if (headerFlags != 0L) {
                boolean detailViewModelPreferenceFlag;
                if (brushDetailModel != null) {
                    detailViewModelQuickGuideImage = brushDetailModel.getQuickGuideIcon();
                    detailViewModelPreferenceFlag = brushDetailModel.getPreferenceFlag();
                    detailViewModelRingSwitchListener = brushDetailModel.getRingSwitchListener();
                } else {
                    detailViewModelQuickGuideImage = 0;
                    detailViewModelPreferenceFlag = false;
                    detailViewModelRingSwitchListener = null;
                }
                if (headerFlags != 0L) {
                    dirtyFlags |= detailViewModelPreferenceFlag ? 0x200000L : 0x100000L;
                }
                // The preference flag picks which of two device list name string resources becomes
                // the header title. With a null model the flag is false, so the second resource is
                // used.
                if (detailViewModelPreferenceFlag) {
                    detailHeaderTitle = $InternalALPlugin.e(this.detailHeader.getResources(), R.string.oral_b_io_device_list_name);
                } else {
                    detailHeaderTitle = $InternalALPlugin.e(this.detailHeader.getResources(), R.string.oral_b_brush_device_list_name);
                }
            } else {
                detailViewModelQuickGuideImage = 0;
                detailHeaderTitle = null;
                detailViewModelRingSwitchListener = null;
            }
            // With a null model, or when the mask is not hit, the smart ring flag is false, which
            // later hides the radio groups and their labels.
            if ((dirtyFlags & 0xc1000L) != 0L && brushDetailModel != null) {
                detailViewModelHasSmartRing = brushDetailModel.getHasSmartRing();
            } else {
                detailViewModelHasSmartRing = false;
            }
            if ((dirtyFlags & 0x81008L) != 0L) {
                LiveData detailViewModelRingPreviewData;
                if (brushDetailModel != null) {
                    detailViewModelRingPreviewData = brushDetailModel.getRingPreview();
                } else {
                    detailViewModelRingPreviewData = null;
                }
                updateLiveDataRegistration(3, detailViewModelRingPreviewData);
                // safeUnbox turns a null LiveData or a null value into false, so the ring preview
                // views stay hidden until the LiveData holds true.
                detailViewModelRingPreview = safeUnbox(detailViewModelRingPreviewData != null ? (Boolean) detailViewModelRingPreviewData.getValue() : null);
            } else {
                detailViewModelRingPreview = false;
            }
            // The journey display is read only under mask 0xa1000. Without one, progress, max and
            // icon fall to 0 and the title colour id to null, so the row shows 0 of 0 days.
            JourneyDisplay detailViewModelJourney = null;
            if ((dirtyFlags & 0xa1000L) != 0L && brushDetailModel != null) {
                detailViewModelJourney = brushDetailModel.getJourney();
            }
            if (detailViewModelJourney != null) {
                journeyProgressProgress = detailViewModelJourney.getProgressBarProgress();
                journeyHeroIconImageViewSrc = detailViewModelJourney.getHeroIconImageViewSrc();
                journeyHeroTitleResourceId = detailViewModelJourney.getHeroTitleResourceId();
                journeyProgressMax = detailViewModelJourney.getProgressBarMax();
            } else {
                journeyProgressMax = 0;
                journeyProgressProgress = 0;
                journeyHeroIconImageViewSrc = 0;
                journeyHeroTitleResourceId = null;
            }
            // Besides reading the flag, records bit 0x2000000 for an active journey or 0x1000000
            // for none. The 0x1000000 bit later lets the storage-low check read the model
            // directly.
            long journeyFlags = dirtyFlags & 0x9d000L;
            if (journeyFlags != 0L) {
                if (brushDetailModel != null) {
                    detailViewModelHasActiveJourney = brushDetailModel.getHasActiveJourney();
                } else {
                    detailViewModelHasActiveJourney = false;
                }
                if (journeyFlags != 0L) {
                    if (detailViewModelHasActiveJourney) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                detailViewModelHasActiveJourney = false;
            }
            if ((dirtyFlags & 0x81010L) != 0L) {
                LiveData detailViewModelModelName;
                if (brushDetailModel != null) {
                    detailViewModelModelName = brushDetailModel.getModelName();
                } else {
                    detailViewModelModelName = null;
                }
                updateLiveDataRegistration(4, detailViewModelModelName);
                // A null model or a null LiveData value passes null as the format argument, along
                // with the quick guide title resource.
                String brushDetailModelTitle = detailViewModelModelName != null ? (String) detailViewModelModelName.getValue() : null;
                ctaCardTitle = $InternalALPlugin.f(getRoot().getResources(), R.string.devices_quick_guide_title, brushDetailModelTitle);
            } else {
                ctaCardTitle = null;
            }
            if ((dirtyFlags & 0x81020L) != 0L) {
                LiveDataKtx brushDetailModelProgressLive;
                if (brushDetailModel != null) {
                    brushDetailModelProgressLive = brushDetailModel.getProgressLive();
                } else {
                    brushDetailModelProgressLive = null;
                }
                // Registered on local field 5, so changes reach onChangeKtxLiveData. The Boolean
                // may be null and is passed to the checkbox unchanged.
                updateLiveDataRegistration(5, brushDetailModelProgressLive);
                if (brushDetailModelProgressLive != null) {
                    brushDetailModelProgressLiveValue = (Boolean) brushDetailModelProgressLive.getValue();
                } else {
                    brushDetailModelProgressLiveValue = null;
                }
            } else {
                brushDetailModelProgressLiveValue = null;
            }
            if ((dirtyFlags & 0x85000L) != 0L && brushDetailModel != null) {
                detailViewModelFirmwareReady = brushDetailModel.getFirmwareReady();
            } else {
                detailViewModelFirmwareReady = false;
            }
            // Storage low is read only under mask 0x89000 and with a model present; otherwise it
            // is false.
            detailViewModelStorageLow = (dirtyFlags & 0x89000L) != 0L && brushDetailModel != null ? brushDetailModel.getStorageLow() : false;
            if ((dirtyFlags & 0x81400L) != 0L) {
                LiveData detailViewModelRainbowIlluminationData;
                if (brushDetailModel != null) {
                    detailViewModelRainbowIlluminationData = brushDetailModel.getRainbowIllumination();
                } else {
                    detailViewModelRainbowIlluminationData = null;
                }
                updateLiveDataRegistration(10, detailViewModelRainbowIlluminationData);
                detailViewModelRainbowIllumination = safeUnbox(detailViewModelRainbowIlluminationData != null ? (Boolean) detailViewModelRainbowIlluminationData.getValue() : null);
            } else {
                detailViewModelRainbowIllumination = false;
            }
            if ((dirtyFlags & 0x83000L) != 0L) {
                // A null model or a null brush colour becomes 0 through safeUnbox before it
                // reaches setIcon.
                detailViewModelBrushColor = safeUnbox(brushDetailModel != null ? brushDetailModel.getBrushColor() : null);
            } else {
                detailViewModelBrushColor = 0;
            }
        } else {
            // When no detail bit is set, each derived value gets a neutral default. Every
            // detail-model view update below is gated by a mask within 0xff438, so none of these
            // defaults reach a view.
            detailViewModelHasActiveJourney = false;
            brushDetailModelProgressLiveValue = null;
            detailHeaderTitle = null;
            journeyProgressMax = 0;
            detailViewModelRingSwitchListener = null;
            detailViewModelBrushColor = 0;
            journeyProgressProgress = 0;
            detailViewModelRainbowIllumination = false;
            journeyHeroTitleResourceId = null;
            detailViewModelFirmwareReady = false;
            detailViewModelHasSmartRing = false;
            detailViewModelQuickGuideImage = 0;
            journeyHeroIconImageViewSrc = 0;
            detailViewModelRingPreview = false;
            detailViewModelStorageLow = false;
            ctaCardTitle = null;
        }
        // the top separator shows when there is an active journey, low storage or a firmware update
        boolean storageLowVisible = (dirtyFlags & 0x1000000L) != 0L && brushDetailModel != null ? brushDetailModel.getStorageLow() : detailViewModelStorageLow;
        // storageLowVisible rereads getStorageLow when the no-active-journey bit is set; otherwise
        // it keeps the value from above. journeyOrStorageLow is then active journey OR storage
        // low, and records 0x800000 when true and 0x400000 when false.
        long separatorFlags = dirtyFlags & 0x9d000L;
        boolean journeyOrStorageLow;
        if (separatorFlags != 0L) {
            if (detailViewModelHasActiveJourney) {
                journeyOrStorageLow = true;
            } else {
                journeyOrStorageLow = storageLowVisible;
            }
            if (separatorFlags != 0L) {
                if (journeyOrStorageLow) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            journeyOrStorageLow = false;
        }
        // Firmware readiness is reread only when journeyOrStorageLow was false, so the three
        // conditions combine as a short-circuit OR.
        if ((dirtyFlags & 0x400000L) != 0L && brushDetailModel != null) {
            detailViewModelFirmwareReady = brushDetailModel.getFirmwareReady();
        }
        // Example: no active journey, storage not low, firmware ready. journeyOrStorageLow is
        // false, bit 0x400000 is set, firmware is reread as true, and secondView is shown. With an
        // active journey, secondView shows without checking the other two.
        long separatorTopFlags = dirtyFlags & 0x9d000L;
        boolean separatorTopVisible;
        if (separatorTopFlags != 0L) {
            separatorTopVisible = journeyOrStorageLow ? true : detailViewModelFirmwareReady;
        } else {
            separatorTopVisible = false;
        }

        // The goal cleaning modes include receives Boolean flags that may be null; each setter
        // runs only under its own LiveData mask.
        if ((dirtyFlags & 0x80240L) != 0L) {
            activeGoalCleaningModes.setGumCareEnabled(journeyModelGumHealthVisible);
        }
        if ((dirtyFlags & 0x80140L) != 0L) {
            activeGoalCleaningModes.setSensitiveEnabled(journeyModelIoBrushVisible);
        }
        if ((dirtyFlags & 0x80042L) != 0L) {
            activeGoalCleaningModes.setWhitenEnabled(journeyModelWhiteningVisible);
        }
        // The four journey row values are pushed together. With no journey the row gets 0, 0, 0
        // and null.
        if ((dirtyFlags & 0xa1000L) != 0L) {
            this.activeJourneyRow.setCurrentDays(journeyProgressProgress);
            this.activeJourneyRow.setGoalDays(journeyProgressMax);
            this.activeJourneyRow.setIconResId(journeyHeroIconImageViewSrc);
            this.activeJourneyRow.setTextColorRes(journeyHeroTitleResourceId);
        }
        // Everything in this block is fixed: appbar title, back navigation and visibility,
        // checkbox texts, the connected status icon and text, and the three click listeners. It
        // runs only when bit 0x80000 is set.
        if ((dirtyFlags & 0x80000L) != 0L) {
            AppbarAdapter.setTitle(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.more_brush_settings_title));
            AppbarAdapter.setNavigationClickListener(this.appbar, backClickListener);
            AppbarAdapter.setBackVisible(this.appbar, true);
            AppbarAdapter.setTitleVisible(this.appbar, true);
            AppbarAdapter.setActionVisible(this.appbar, false);
            this.moreCheckboxItem.setEnabled(Boolean.TRUE);
            this.moreCheckboxItem.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.devices_charger_signal_subtitle));
            this.moreCheckboxItem.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.devices_charger_signal_title));
            DevicesDetailHeaderAdapter.bindStatusIcon(this.detailHeader, AppCompatResources.getDrawable(this.detailHeader.getContext(), R.drawable.ic_bluetooth_status_connected));
            DevicesDetailHeaderAdapter.bindStatusText(this.detailHeader, $InternalALPlugin.e(this.detailHeader.getResources(), R.string.connection_status_connected));
            this.ctaCard.getRoot().setOnClickListener(quickGuideClickListener);
            this.ctaCard.setSubtitle($InternalALPlugin.e(getRoot().getResources(), R.string.devices_quick_guide_subtitle));
            this.secondButton.setOnClickListener(updateClickListener);
        }
        if ((dirtyFlags & 0x85000L) != 0L) {
            // firstContainer follows firmware readiness, which the separator step above may have
            // reread.
            ViewAdapters.setVisibleOrGone(this.firstContainer, detailViewModelFirmwareReady);
        }
        if ((dirtyFlags & 0x81020L) != 0L) {
            this.moreCheckboxItem.setChecked(brushDetailModelProgressLiveValue);
        }
        if ((dirtyFlags & 0x81000L) != 0L) {
            this.moreCheckboxItem.setCheckedChangeListener(detailViewModelRingSwitchListener);
            DevicesDetailHeaderAdapter.bindTitleText(this.detailHeader, detailHeaderTitle);
            this.ctaCard.setImageRes(detailViewModelQuickGuideImage);
        }
        if ((dirtyFlags & 0x81400L) != 0L) {
            // One flag shows or hides both the checkbox include's root and fourthView together.
            ViewAdapters.setVisibleOrGone(this.moreCheckboxItem.getRoot(), detailViewModelRainbowIllumination);
            ViewAdapters.setVisibleOrGone(this.fourthView, detailViewModelRainbowIllumination);
        }
        if ((dirtyFlags & 0x83000L) != 0L) {
            this.detailHeader.setIcon(detailViewModelBrushColor);
        }
        if (separatorTopFlags != 0L) {
            ViewAdapters.setVisibleOrGone(this.secondView, separatorTopVisible);
        }
        if ((dirtyFlags & 0x81008L) != 0L) {
            // secondContainer holds the cta card include, so ring preview controls that card as
            // well as fifthView.
            ViewAdapters.setVisibleOrGone(this.fifthView, detailViewModelRingPreview);
            ViewAdapters.setVisibleOrGone(this.secondContainer, detailViewModelRingPreview);
        }
        if ((dirtyFlags & 0x91000L) != 0L) {
            // thirdContainer holds the journey row and goal cleaning modes includes, so both
            // appear and disappear together with thirdText.
            ViewAdapters.setVisibleOrGone(this.thirdContainer, detailViewModelHasActiveJourney);
            ViewAdapters.setVisibleOrGone(this.thirdText, detailViewModelHasActiveJourney);
        }
        if ((dirtyFlags & 0x89000L) != 0L) {
            // Uses storageLowVisible, which has the same value as the storage-low term of the
            // separator check.
            ViewAdapters.setVisibleOrGone(this.fourthContainer, storageLowVisible);
        }
        if ((dirtyFlags & 0x81010L) != 0L) {
            this.ctaCard.setTitle(ctaCardTitle);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            // A single smart ring flag controls the image, both radio groups and two labels.
            ViewAdapters.setVisibleOrGone(this.secondImage, detailViewModelHasSmartRing);
            ViewAdapters.setVisibleOrGone(this.secondRadioGroup, detailViewModelHasSmartRing);
            ViewAdapters.setVisibleOrGone(this.firstRadioGroup, detailViewModelHasSmartRing);
            ViewAdapters.setVisibleOrGone(this.fourthText, detailViewModelHasSmartRing);
            ViewAdapters.setVisibleOrGone(this.tenthText, detailViewModelHasSmartRing);
        }
        // The included bindings execute after this binding has set their variables, so they bind
        // against the values from this pass.
        executeBindingsOn(activeJourneyRow);
        executeBindingsOn(activeGoalCleaningModes);
        executeBindingsOn(moreCheckboxItem);
        executeBindingsOn(ctaCard);
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 back, 2 firmware update, 3
        // quick guide. The view model is read at click time, so a click does nothing while no
        // model is set.
        if (sourceId == 1) {
            DevicesBrushDetailViewModel detailViewModel = this.detailViewModel;
            if (detailViewModel != null) {
                detailViewModel.onBackClicked();
            }
        } else if (sourceId == 2) {
            DevicesBrushDetailViewModel detailViewModel = this.detailViewModel;
            if (detailViewModel != null) {
                detailViewModel.startOtaUpdate();
            }
        } else if (sourceId == 3) {
            DevicesBrushDetailViewModel detailViewModel = this.detailViewModel;
            if (detailViewModel != null) {
                detailViewModel.openQuickGuide();
            }
        }
    }
}
