/*
 * Binds the brush head detail screen to a DdiCalendarViewModel. A long dirty mask records which
 * inputs changed, and executeBindings reads the view model's loading, days-left, progress, type,
 * appbar and routines data to update the list, the title, the action button, the appbar and two
 * included layouts. Changes to observables arrive through onFieldChange, which maps each
 * registered slot and property id to a bit. setViewModel and invalidateAll set bits directly and
 * request a rebind. During a pass, derived states such as loaded versus loading and days left
 * versus none are stored in extra bits, and later steps use them to pick icons and visibility.
 * Outside the constructor, writes to the mask happen under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

import java.util.List;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushHeadDetailBinding extends BrushHeadDetailBindingBase {
    /**
     * Describes the two layouts included inside slot 1. The static block fills it in.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the one view found by id rather than by binding tag to its slot in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 follow the observables registered in slots 0 to 3. Bit 16 is the view
     * model itself, 32 and 64 are two of its properties, and 128 is a full refresh. Bits 256 to
     * 2048 are derived inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included header layout in slot 6. It receives progress, days-left text and
     * icon, and the brush head name.
     */
    public final ItemSummaryBinding bindBrushHeadHeader;

    /**
     * Called when a registered observable changes. localFieldId is the registration slot and
     * fieldId the changed property, where 0 means the whole object. In slot 4, the view model, a
     * whole-object change sets 16 and properties 22 and 20 set 32 and 64. Slots 0 to 3 react only
     * to whole-object changes. Returning true asks for a rebind, and any unknown slot or property
     * returns false without touching the mask.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        DdiCalendarViewModel ddiCalendarViewModel = (DdiCalendarViewModel) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        } else if (fieldId == 22) {
                            synchronized (this) {
                                this.mDirtyFlags |= 32;
                            }
                            return true;
                        } else if (fieldId != 20) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.mDirtyFlags |= 64;
                            }
                            return true;
                        }
                    } else {
                        ObservableValue observableValue = (ObservableValue) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    WrappedObject wrappedObject = (WrappedObject) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else {
                DdiCalendarItemBinding ddiCalendarItemBinding = (DdiCalendarItemBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            WrappedObject wrappedObject2 = (WrappedObject) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
    }

    static {
        // Nine slots are mapped. The layout in slot 1 holds the includes, whose bindings land in
        // slots 6 and 7.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        String[] strArr = {"brush_head_detail_header", "more_brush_head_tracker_enabled_layout"};
        includedLayouts.setArrays(1, new int[]{6, 7}, new int[]{2131558452, 2131558684}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider has no binding tag, so it is located by view id and stored in slot 8.
        sparseIntArray.put(2131363095, 8);
    }

    /**
     * Maps the inflated view tree into nine slots once, stores each child view or included
     * binding, and then forces a full first bind.
     */
    public BrushHeadDetailBinding(View view) {
        super(5, view, null);
        Object[] objArr = ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds);
        DdiCalendarItemBinding ddiCalendarItemBinding = (DdiCalendarItemBinding) objArr[7];
        Appbar appbar = (Appbar) objArr[5];
        View view2 = (View) objArr[8];
        RecyclerView recyclerView = (RecyclerView) objArr[3];
        TextView textView = (TextView) objArr[2];
        Button button = (Button) objArr[4];
        this.bindBrushHeadTrackerEnabled = ddiCalendarItemBinding;
        this.appbar = appbar;
        this.divider = view2;
        this.bindRoutinesList = recyclerView;
        this.bindTitleList = textView;
        this.bindAction = button;
        // -1 marks every bit dirty until invalidateAll below narrows the mask to 128.
        this.mDirtyFlags = -1;
        DdiCalendarItemBinding ddiCalendarItemBinding2 = this.bindBrushHeadTrackerEnabled;
        if (ddiCalendarItemBinding2 != null) {
            // Setting containingBinding routes a rebind requested by the include through this
            // binding.
            ddiCalendarItemBinding2.containingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ((ConstraintLayout) objArr[1]).setTag((Object) null);
        // The header include is stored only after the tracker include, but both are linked back
        // before the first invalidateAll needs them.
        ItemSummaryBinding itemSummaryBinding = (ItemSummaryBinding) objArr[6];
        this.bindBrushHeadHeader = itemSummaryBinding;
        if (itemSummaryBinding != null) {
            itemSummaryBinding.containingBinding = this;
        }
        // mapBindings above was the only user of the binding tags, so the tags are cleared from
        // each mapped view.
        this.appbar.setTag((Object) null);
        this.bindRoutinesList.setTag((Object) null);
        this.bindTitleList.setTag((Object) null);
        this.bindAction.setTag((Object) null);
        setRootTag(view);
        // Requests the initial full bind; without it nothing is shown until some input changes.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or either include still has pending
     * bindings. The includes are checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bindBrushHeadHeader.hasPendingBindings()) {
            return true;
        }
        if (this.bindBrushHeadTrackerEnabled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask, computes each output only when one of its input bits is set,
     * and then pushes the values to views and includes. Each mask is a sum of input bits: 253 is
     * every input except 2, 209 is 1+16+64+128, 176 is 16+32+128, 144 is 16+128, 148 is 4+16+128,
     * and 152 is 8+16+128.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is cleared before the work starts, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DdiCalendarViewModel ddiCalendarViewModel = this.viewModel;
        boolean isLoaded;
        int brushHeadNameRes;
        AppbarConfig appbarConfig;
        int actionVisibility;
        String daysLeftText;
        int noDaysLeft;
        Integer progress;
        // When no input bit is set, the else branch gives defaults, and none of them is pushed
        // because every push below is gated by a mask inside 253.
        if ((dirtyFlags & 253) != 0) {
            // Loading depends on slot 0, the view model, its property bit 64 or a full refresh.
            long loadingFlags = dirtyFlags & 209;
            if (loadingFlags != 0) {
                ObservableValue isLoading;
                if (ddiCalendarViewModel != null) {
                    isLoading = ddiCalendarViewModel.isLoading;
                } else {
                    isLoading = null;
                }
                // Re-registering slot 0 on each pass keeps observation tied to the current view
                // model's isLoading, so its later changes set bit 1; passing null drops the old
                // registration.
                updateLiveDataRegistration(0, isLoading);
                // A null observable or a null value unboxes to false, so a missing view model
                // counts as loaded.
                boolean loading = ViewDataBinding.safeUnboxBoolean(isLoading != null ? (Boolean) isLoading.getValue() : null);
                isLoaded = !loading;
                if (loadingFlags != 0) {
                    // Bit 512 records loaded and bit 256 records loading, for the list step that
                    // runs after this block.
                    if (!loading) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                isLoaded = false;
            }
            // The name is resolved only when the view model exists; otherwise the resource stays
            // 0.
            if ((dirtyFlags & 176) != 0 && ddiCalendarViewModel != null) {
                BrushHeadType brushHeadType = ddiCalendarViewModel.brushHeadType;
                // This default is assigned before the switch. DEEP_SWEEP and TRI_ZONE break
                // without changing it, and unlisted types take the separate default branch.
                brushHeadNameRes = 2132017540;
                switch (brushHeadType) {
                    case CROSS_ACTION:
                        brushHeadNameRes = 2132017533;
                        break;
                    case PRECISION_CLEAN:
                        brushHeadNameRes = 2132017534;
                        break;
                    case WHITE_3D:
                        brushHeadNameRes = 2132017535;
                        break;
                    case GUM_CARE:
                        brushHeadNameRes = 2132017536;
                        break;
                    case DUAL_CLEAN:
                        brushHeadNameRes = 2132017537;
                        break;
                    case FLOSS_ACTION:
                        brushHeadNameRes = 2132017538;
                        break;
                    case SENSITIVE_CLEAN:
                        brushHeadNameRes = 2132017539;
                        break;
                    case DEEP_SWEEP:
                    case TRI_ZONE:
                        break;
                    case ORTHO:
                        brushHeadNameRes = 2132017541;
                        break;
                    case KIDS:
                        brushHeadNameRes = 2132017542;
                        break;
                    case IO_CLEAN:
                        brushHeadNameRes = 2132017553;
                        break;
                    case IO_SENSI:
                        brushHeadNameRes = 2132017554;
                        break;
                    case IO_WHITEN:
                        brushHeadNameRes = 2132017546;
                        break;
                    case IO_TARGETED:
                        brushHeadNameRes = 2132017547;
                        break;
                    case INTERPROXIMAL_CLEAN:
                        brushHeadNameRes = 2132017545;
                        break;
                    default:
                        brushHeadNameRes = 2132017634;
                        break;
                }
            } else {
                brushHeadNameRes = 0;
            }
            if ((dirtyFlags & 144) != 0 && ddiCalendarViewModel != null) {
                appbarConfig = ddiCalendarViewModel.appbarConfig;
                // The action button is 0 (VISIBLE) only when the feature flag allows the link and
                // the link value is non-null; otherwise it is 8 (GONE).
                actionVisibility = ddiCalendarViewModel.features.isDTCLinkAvailable() && ddiCalendarViewModel.dtcLink.getValue() != null ? 0 : 8;
            } else {
                actionVisibility = 8;
                appbarConfig = null;
            }
            // Days left depends on slot 2, the view model or a full refresh.
            long daysLeftFlags = dirtyFlags & 148;
            if (daysLeftFlags != 0) {
                ObservableValue daysLeft;
                if (ddiCalendarViewModel != null) {
                    daysLeft = ddiCalendarViewModel.daysLeft;
                } else {
                    daysLeft = null;
                }
                // Registers slot 2 so that later daysLeft changes set bit 4 through onFieldChange.
                updateLiveDataRegistration(2, daysLeft);
                Integer daysLeftValue;
                if (daysLeft != null) {
                    daysLeftValue = (Integer) daysLeft.getValue();
                } else {
                    daysLeftValue = null;
                }
                // A null days-left value unboxes to 0.
                int days = ViewDataBinding.safeUnboxInt(daysLeftValue);
                SydalioStrings.getQuantityString(root.getResources(), 2131886081, daysLeftValue, daysLeftValue);
                daysLeftText = SydalioStrings.getQuantityString(root.getResources(), 2131886081, daysLeftValue, daysLeftValue);
                // Zero or negative days, including null, mean none are left. For example, 0 sets
                // bit 2048 and 3 sets bit 1024.
                if (days <= 0) {
                    noDaysLeft = 1;
                } else {
                    noDaysLeft = 0;
                }
                if (daysLeftFlags != 0) {
                    if (noDaysLeft != 0) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            } else {
                daysLeftText = null;
                noDaysLeft = 0;
            }
            // Registers slot 3 so that progress changes set bit 8; a null observable leaves
            // progress null.
            if ((dirtyFlags & 152) != 0) {
                ObservableValue progressValue;
                if (ddiCalendarViewModel != null) {
                    progressValue = ddiCalendarViewModel.progress;
                } else {
                    progressValue = null;
                }
                updateLiveDataRegistration(3, progressValue);
                if (progressValue != null) {
                    progress = (Integer) progressValue.getValue();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
        } else {
            daysLeftText = null;
            appbarConfig = null;
            brushHeadNameRes = 0;
            isLoaded = false;
            actionVisibility = 0;
            progress = null;
            noDaysLeft = 0;
        }
        // The icon for no days left applies only when bit 2048 was set above, and that needs both
        // the days-left block and a non-null view model.
        int daysLeftIcon = (dirtyFlags & 2048) != 0 && ddiCalendarViewModel != null ? 2131235567 : 0;
        boolean showList;
        // Routines are examined only in the loaded case (bit 512), and a null or empty list means
        // the list is not shown.
        if ((dirtyFlags & 512) != 0) {
            List routines;
            if (ddiCalendarViewModel != null) {
                routines = ddiCalendarViewModel.routines;
            } else {
                routines = null;
            }
            if ((routines != null ? routines.size() : 0) != 0) {
                showList = true;
            } else {
                showList = false;
            }
        } else {
            showList = false;
        }
        // The remaining-days icon is chosen only when bit 1024 was set, that is, when days left is
        // above zero.
        int remainingIcon = (dirtyFlags & 1024) != 0 && ddiCalendarViewModel != null ? 2131235419 : 0;
        long j3 = dirtyFlags & 209;
        // The list stays hidden while loading, even if routines exist. With loading true, bit 256
        // is set instead of 512, so showList ends false.
        if (j3 == 0 || !isLoaded) {
            showList = false;
        }
        long j4 = dirtyFlags & 148;
        // When days are left, the remaining-days icon replaces the other one. If no days-left
        // input changed, the icon becomes 0 but is not pushed either.
        if (j4 != 0) {
            if (noDaysLeft == 0) {
                daysLeftIcon = remainingIcon;
            }
        } else {
            daysLeftIcon = 0;
        }
        // On a view model change or refresh, the tracker include gets the same view model, and the
        // appbar config and action visibility are applied.
        if ((dirtyFlags & 144) != 0) {
            this.bindBrushHeadTrackerEnabled.setViewModel(ddiCalendarViewModel);
            BindingAdapters.setAppbarConfig(this.appbar, appbarConfig);
            this.bindAction.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 152) != 0) {
            // Header values are written straight into its fields and dirty bits 8, 1 and 2, each
            // followed by a notify and a rebind request, so the header picks them up on its next
            // pass.
            ItemSummaryBinding header = this.bindBrushHeadHeader;
            header.progress = progress;
            synchronized (header) {
                header.mDirtyFlags |= 8;
            }
            header.notifyPropertyChanged(15);
            header.requestRebind();
        }
        if (j4 != 0) {
            ItemSummaryBinding header2 = this.bindBrushHeadHeader;
            header2.daysLeftText = daysLeftText;
            synchronized (header2) {
                header2.mDirtyFlags |= 1;
            }
            header2.notifyPropertyChanged(69);
            header2.requestRebind();
            ItemSummaryBinding header3 = this.bindBrushHeadHeader;
            header3.daysLeftIcon = daysLeftIcon;
            synchronized (header3) {
                header3.mDirtyFlags |= 2;
            }
            header3.notifyPropertyChanged(319);
            header3.requestRebind();
        }
        // The header's name setter is used only when a type-related input changed, including the 0
        // resource used when there is no view model.
        if ((dirtyFlags & 176) != 0) {
            this.bindBrushHeadHeader.setBrushHeadName(brushHeadNameRes);
        }
        // Bit 128 alone sets the fixed appbar styling, so this runs only on the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 128) != 0) {
            BindingAdapters.setDarkTheme(this.appbar, true);
            BindingAdapters.setTransparent(this.appbar, true);
            BindingAdapters.setShowNavigation(this.appbar, false);
            BindingAdapters.setAppbarDefaults(this.appbar);
        }
        if (j3 != 0) {
            VisibilityBindings.setVisible(this.bindRoutinesList, showList);
            VisibilityBindings.setVisible(this.bindTitleList, showList);
        }
        // Runs the pending work of both includes now, so they update within this same pass.
        this.bindBrushHeadHeader.executePendingBindings();
        this.bindBrushHeadTrackerEnabled.executePendingBindings();
    }

    /**
     * Replaces the mask with 128, which every compute mask in executeBindings contains, so the
     * next pass recomputes everything. The includes are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.bindBrushHeadHeader.invalidateAll();
        this.bindBrushHeadTrackerEnabled.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to both includes, so their observable registrations follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleProvider) {
        super.setLifecycleOwner(lifecycleProvider);
        this.bindBrushHeadHeader.setLifecycleOwner(lifecycleProvider);
        this.bindBrushHeadTrackerEnabled.setLifecycleOwner(lifecycleProvider);
    }

    /**
     * Accepts any variable id, treats the value as the view model, and always reports it as
     * handled.
     */
    @Override
    public final boolean handleVariable(int i, Object obj) {
        setViewModel((DdiCalendarViewModel) obj);
        return true;
    }

    /**
     * Registers the new view model in slot 4 so its property changes reach onFieldChange, stores
     * it, and sets bit 16. Bit 16 is part of every compute mask, so all values derived from the
     * view model are refreshed.
     */
    @Override
    public final void setViewModel(DdiCalendarViewModel ddiCalendarViewModel) {
        bindViewModel(ddiCalendarViewModel, 4);
        this.viewModel = ddiCalendarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
