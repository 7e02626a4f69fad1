/*
 * Data binding for a self-assessment screen: it holds a JourneyViewModel in state, records which
 * inputs changed as bits in mDirtyFlags, and on executeBindings pushes the changed values into the
 * app bar and into the included binding held in viewModel. setViewModel and onFieldChange set
 * bits, invalidateAll sets the full-refresh bit 64, and executeBindings consumes them; click
 * callbacks 1 to 3 go to the view model.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

public final class SelfAccessBinding extends DataBindingBase implements ClickHandler2 {
    /**
     * Describes the single included layout, self_access_layout, which the static block below
     * registers.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(3);
    /**
     * Bits: 1 and 2 for local fields 0 and 1, 4 for the view model itself, 8, 16 and 32 for its
     * properties 11, 50 and 252, and 64 for a full refresh; read and written under this object's
     * lock.
     */
    public long mDirtyFlags;
    public ClickListener journeyObserver;
    public ClickListener pageObserver;
    public ClickListener viewContext;

    static {
        String[] layouts = {"self_access_layout"};
        sIncludes.setArrays(0, new int[]{2}, new int[]{R.layout.self_access_layout}, layouts);
    }

    /**
     * Ids other than 1, 2 and 3 are ignored, and each does nothing while state is null: 1 sends
     * DEFAULT on the event channel, 2 skips and 3 submits the self-assessment.
     */
    @Override
    public final void onChildCallback(int callbackId) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    JourneyViewModel jvm = this.state;
                    if (jvm != null) {
                        jvm.submitSelfAssessment();
                        return;
                    }
                    return;
                }
                return;
            }
            JourneyViewModel jvm2 = this.state;
            if (jvm2 != null) {
                jvm2.skipSelfAssessment();
                return;
            }
            return;
        }
        JourneyViewModel jvm2 = this.state;
        if (jvm2 != null) {
            jvm2.eventChannel.send(SpringSpecType.DEFAULT);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int rating;
        String durationText;
        boolean progress;
        boolean finished;
        SelfAssessmentJourney sbj;
        SelfAssessmentJourney sbj2;
        // Flags are copied and cleared under the lock, so changes reported while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JourneyViewModel jvm = this.state;
        // 126 covers every bit from 2 to 64; when none is set all values keep their defaults. Each
        // later mask is 64 plus the bits that feed that value, e.g. 76 = 64|8|4 for the submitting
        // flag, so a full refresh recomputes everything.
        if ((dirtyFlags & 126) == 0) {
            sbj = null;
            rating = 0;
            durationText = null;
            progress = false;
            finished = false;
        } else {
            if ((dirtyFlags & 100) == 0 || jvm == null) {
                rating = 0;
            } else {
                rating = jvm.selfAssessmentRating;
            }
            if ((dirtyFlags & 70) == 0) {
                durationText = null;
            } else {
                LocalizedString loc = jvm != null ? jvm.durationState : null;
                // Registers durationState as local field 1, so its changes come back through
                // onFieldChange as bit 2.
                updateObservable(1, loc);
                if (loc != null) {
                    durationText = (String) loc.get();
                } else {
                    durationText = null;
                }
            }
            if ((dirtyFlags & 68) == 0 || jvm == null) {
                sbj2 = null;
            } else {
                sbj2 = jvm.getSelfAssessmentJourney();
            }
            if ((dirtyFlags & 76) == 0 || jvm == null) {
                progress = false;
            } else {
                progress = jvm.isSubmitting;
            }
            if ((dirtyFlags & 84) == 0) {
                sbj = sbj2;
                finished = false;
            } else if (jvm != null) {
                sbj = sbj2;
                finished = jvm.isCompleted;
            } else {
                sbj = sbj2;
                finished = false;
            }
        }
        // Bit 64 alone sets values that never change: the click listeners, the enabled state, and
        // the included binding's subtitle flag and page; each child write sets the child's own
        // dirty bit, notifies and requests a rebind.
        if ((dirtyFlags & 64) != 0) {
            BindingAdapters.bindStartClick(this.appbar, this.viewContext);
            BindingAdapters.bindEndClick(this.appbar, this.journeyObserver);
            BindingAdapters.bindEnabled(this.appbar, true);
            this.viewModel.showSubtitle = false;
            synchronized (this.viewModel) {
                this.viewModel.mDirtyFlags |= 8;
            }
            this.viewModel.notifyPropertyChanged(131);
            this.viewModel.requestRebind();
            this.viewModel.page = this.pageObserver;
            synchronized (this.viewModel) {
                this.viewModel.mDirtyFlags |= 32;
            }
            this.viewModel.notifyPropertyChanged(191);
            this.viewModel.requestRebind();
        }
        if ((dirtyFlags & 76) != 0) {
            BindingAdapters.bindLoading(this.appbar, progress);
        }
        if ((84 & dirtyFlags) != 0) {
            BindingAdapters.bindCompleted(this.appbar, finished);
        }
        if ((70 & dirtyFlags) != 0) {
            BindingAdapters.bindText(this.appbar, durationText);
        }
        if ((dirtyFlags & 68) != 0) {
            this.viewModel.journey = sbj;
            synchronized (this.viewModel) {
                this.viewModel.mDirtyFlags |= 16;
            }
            this.viewModel.notifyPropertyChanged(150);
            this.viewModel.requestRebind();
        }
        if ((dirtyFlags & 100) != 0) {
            this.viewModel.setCount(rating);
        }
        // Flushes the included binding so its updates land in the same pass.
        this.viewModel.executePendingBindings();
    }

    /**
     * Pending work counts both in this binding's flags and in the included binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, since 64 is part of every mask executeBindings
            // checks.
            this.mDirtyFlags = 64;
        }
        this.viewModel.invalidateAll();
        super.requestRebind();
    }

    /**
     * Returning true tells the caller a rebind is needed; unknown local fields or field ids return
     * false and leave the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                JourneyViewModel vm = (JourneyViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 11) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == 50) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId != 252) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * variableId is not checked: every call is treated as setting the view model, and a value of
     * another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setViewModel((JourneyViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(JourneyViewModel journeyViewModel) {
        // Registering under local field 2 makes the view model's property changes arrive in
        // onFieldChange with localFieldId 2.
        super.updateRegistration(journeyViewModel, 2);
        this.state = journeyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public SelfAccessBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
