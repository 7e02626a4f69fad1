/*
 * Binds a brush-head reminder setup screen to a BrushHeadViewModel in both directions. Clicks on
 * the two header actions and the four duration buttons arrive in onBindingClick by callback id,
 * while view-model changes set bits in dirtyFlags through onFieldChange and setViewModel.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit, and invalidateAll sets bit 32 to force a full pass. The included floating-next binding
 * shares the view model, lifecycle owner, invalidation and pending check, and it is flushed at the
 * end of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.R;

public final class BrushHeadTrackerSetupBinding extends BrushHeadTrackerSetupBindingBase implements ClickCallbackListener {
    public static final IncludedLayoutsInfo sIncludes = new IncludedLayoutsInfo(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries the id that onBindingClick switches on; the constructor gives start 1,
     * end 2, new 3, fourteen days 4, thirty days 5 and sixty days 6.
     */
    public ClickCallback sixtyDaysClickListener;
    public ClickCallback thirtyDaysClickListener;
    public ClickCallback newClickListener;
    public ClickCallback startClickListener;
    public ClickCallback fourteenDaysClickListener;
    public ClickCallback endClickListener;
    /**
     * Pending-change bits, read and written under this object's lock: 1 comes from the include, 2
     * means the view model was replaced, 4, 8 and 16 mark view-model properties, and 32 marks a
     * full invalidation.
     */
    public long dirtyFlags;

    static {
        String[] includeLayouts = {"component_brush_head_tracker_setup_floating_next"};
        sIncludes.addIncludes(0, new int[]{6}, new int[]{R.layout.component_brush_head_tracker_setup_floating_next}, includeLayouts);
        // These ids are only looked up; executeBindings writes nothing to these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mouth_zone_center, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.duration_scroll_view, 10);
    }

    /**
     * Calls the current view model for the clicked id. With no view model set the click is
     * dropped, and ids outside 1 to 6 do nothing. Ids 3 to 6 differ only in the ReminderDuration
     * passed to selectDuration.
     */
    @Override
    public final void onBindingClick(int sourceId) {
        if (sourceId == 1) {
            BrushHeadViewModel brushHeadViewModel = this.viewModel;
            if (brushHeadViewModel != null) {
                brushHeadViewModel.onStartClicked();
            }
        } else if (sourceId == 2) {
            BrushHeadViewModel brushHeadViewModel2 = this.viewModel;
            if (brushHeadViewModel2 != null) {
                brushHeadViewModel2.onEndClicked();
            }
        } else if (sourceId == 3) {
            BrushHeadViewModel brushHeadViewModel3 = this.viewModel;
            if (brushHeadViewModel3 != null) {
                brushHeadViewModel3.selectDuration(ReminderDuration.NEW);
            }
        } else if (sourceId == 4) {
            BrushHeadViewModel brushHeadViewModel4 = this.viewModel;
            if (brushHeadViewModel4 != null) {
                brushHeadViewModel4.selectDuration(ReminderDuration.FOURTEEN_DAYS);
            }
        } else if (sourceId == 5) {
            BrushHeadViewModel brushHeadViewModel5 = this.viewModel;
            if (brushHeadViewModel5 != null) {
                brushHeadViewModel5.selectDuration(ReminderDuration.THIRTY_DAYS);
            }
        } else if (sourceId == 6) {
            BrushHeadViewModel brushHeadViewModel6 = this.viewModel;
            if (brushHeadViewModel6 != null) {
                brushHeadViewModel6.selectDuration(ReminderDuration.SIXTY_DAYS);
            }
        }
    }

    /**
     * Copies and zeroes dirtyFlags in one locked step, so a change flagged during the pass lands
     * in the next pass rather than being lost. Bit 32 hits every mask below, and bit 2 hits every
     * mask except the listener wiring, so a new view model refreshes all bound values.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrushHeadViewModel brushHeadViewModel = this.viewModel;
        boolean notEqual = false;
        boolean equal = false;
        boolean equal2 = false;
        boolean equal3 = false;
        boolean equal4 = false;
        boolean startVisible = false;
        boolean endVisible = false;
        float sixtyDaysElevation = 0.0f;
        float thirtyDaysElevation = 0.0f;
        float newElevation = 0.0f;
        float fourteenDaysElevation = 0.0f;
        if ((flags & 62) != 0) {
            // Mask 42 is bits 2, 8 and 32, so endActionVisible is re-read on a new view model, on
            // a change reported as bit 8, or on a full pass; a null view model leaves it false.
            if ((flags & 42) != 0 && brushHeadViewModel != null) {
                endVisible = brushHeadViewModel.endActionVisible;
            }
            // Mask 50 is bits 2, 16 and 32. A null view model yields a null duration, which
            // differs from USE_SYNC_TIME, so Next is enabled while no button is selected.
            if ((flags & 50) != 0) {
                ReminderDuration reminderDuration = null;
                if (brushHeadViewModel != null) {
                    reminderDuration = brushHeadViewModel.selectedDuration;
                }
                // Every choice except USE_SYNC_TIME enables Next; for FOURTEEN_DAYS, notEqual and
                // equal4 are true and the other three are false.
                notEqual = reminderDuration != ReminderDuration.USE_SYNC_TIME;
                equal = reminderDuration == ReminderDuration.SIXTY_DAYS;
                equal2 = reminderDuration == ReminderDuration.THIRTY_DAYS;
                equal3 = reminderDuration == ReminderDuration.NEW;
                equal4 = reminderDuration == ReminderDuration.FOURTEEN_DAYS;
                if ((flags & 50) != 0) {
                    if (equal) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                if ((flags & 50) != 0) {
                    if (equal2) {
                        flags |= 8192;
                    } else {
                        flags |= 4096;
                    }
                }
                if ((flags & 50) != 0) {
                    if (equal3) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                if ((flags & 50) != 0) {
                    if (equal4) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                // The selected duration button is raised above the others.
                sixtyDaysElevation = equal ? 10.0f : 0.0f;
                thirtyDaysElevation = equal2 ? 10.0f : 0.0f;
                newElevation = equal3 ? 10.0f : 0.0f;
                fourteenDaysElevation = equal4 ? 10.0f : 0.0f;
            }
            // Mask 38 is bits 2, 4 and 32, the start-action counterpart of mask 42.
            if ((flags & 38) != 0 && brushHeadViewModel != null) {
                startVisible = brushHeadViewModel.startActionVisible;
            }
        }
        // Writes the mask-50 results; elevation is set only from API 21, where View.setElevation
        // exists.
        if ((flags & 50) != 0) {
            this.includedFloatingNext.setNextEnabled(notEqual);
            ViewBindingAdapters.setSelectedState(this.fourteenDaysButton, equal4);
            ViewBindingAdapters.setSelectedState(this.newBrushHeadButton, equal3);
            ViewBindingAdapters.setSelectedState(this.sixtyDaysButton, equal);
            ViewBindingAdapters.setSelectedState(this.thirtyDaysButton, equal2);
            if (ViewDataBinding.SDK_INT >= 21) {
                this.fourteenDaysButton.setElevation(fourteenDaysElevation);
                this.newBrushHeadButton.setElevation(newElevation);
                this.sixtyDaysButton.setElevation(sixtyDaysElevation);
                this.thirtyDaysButton.setElevation(thirtyDaysElevation);
            }
        }
        // Mask 34 hands the view model to the include only when it is replaced or on a full pass,
        // not on property changes.
        if ((flags & 34) != 0) {
            this.includedFloatingNext.setViewModel(brushHeadViewModel);
        }
        // Listeners and header style never change, so they are applied only on bit 32, which the
        // constructor's invalidateAll sets.
        if ((flags & 32) != 0) {
            HeaderBindingAdapters.setStartClickListener(this.headerView, this.startClickListener);
            HeaderBindingAdapters.setEndClickListener(this.headerView, this.endClickListener);
            HeaderBindingAdapters.applyHeaderStyle(this.headerView);
            this.fourteenDaysButton.setOnClickListener(this.fourteenDaysClickListener);
            this.newBrushHeadButton.setOnClickListener(this.newClickListener);
            this.sixtyDaysButton.setOnClickListener(this.sixtyDaysClickListener);
            this.thirtyDaysButton.setOnClickListener(this.thirtyDaysClickListener);
        }
        if ((flags & 38) != 0) {
            HeaderBindingAdapters.setStartVisible(this.headerView, startVisible);
        }
        if ((flags & 42) != 0) {
            HeaderBindingAdapters.setEndVisible(this.headerView, endVisible);
        }
        // Flushed last so the include sees any view model passed to it above in the same pass.
        this.includedFloatingNext.executePendingBindings();
    }

    /**
     * True if this binding or the include has pending bits; the lock covers only the read of
     * dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFloatingNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the bits with 32, which every mask in executeBindings tests, then invalidates the
     * include and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.includedFloatingNext.invalidateAll();
        requestRebind();
    }

    /**
     * Turns a change callback into a dirty bit: field 0 with id 0 sets bit 1, and field 1 with ids
     * 0, 11, 50 and 250 sets bits 2, 4, 8 and 16. Any other pair flags nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i == 1) {
                BrushHeadViewModel changedViewModel = (BrushHeadViewModel) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                if (i2 == 11) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                if (i2 == 50) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                if (i2 == 250) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
            }
        } else {
            FloatingNextBinding changedInclude = (FloatingNextBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwnerHandle owner) {
        super.setLifecycleOwner(owner);
        this.includedFloatingNext.setLifecycleOwner(owner);
    }

    /**
     * The id is ignored and obj is cast to BrushHeadViewModel, so every call is treated as setting
     * the view model and reports true.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        setViewModel((BrushHeadViewModel) obj);
        return true;
    }

    /**
     * Registers the view model as field 1, which is why its change callbacks reach onFieldChange
     * with i equal to 1. It then sets bit 2 and schedules a rebind.
     */
    @Override
    public final void setViewModel(BrushHeadViewModel brushHeadViewModel) {
        updateRegistration(brushHeadViewModel, 1);
        this.viewModel = brushHeadViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }

    /**
     * The callbacks are created before invalidateAll so that the first pass, driven by bit 32,
     * attaches non-null listeners.
     */
    public BrushHeadTrackerSetupBinding(int i, View view, Object o) {
        super(i, view, o);
        this.startClickListener = new ClickCallback(this, 1);
        this.endClickListener = new ClickCallback(this, 2);
        this.newClickListener = new ClickCallback(this, 3);
        this.fourteenDaysClickListener = new ClickCallback(this, 4);
        this.thirtyDaysClickListener = new ClickCallback(this, 5);
        this.sixtyDaysClickListener = new ClickCallback(this, 6);
        invalidateAll();
    }
}
