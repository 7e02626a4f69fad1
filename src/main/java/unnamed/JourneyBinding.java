/*
 * Binds a JourneyViewModel to a journey card and forwards its click ids to view model actions.
 * Dirty bits mark what changed: 1 for the observed durationState value, 2 for a new or wholly
 * changed model, 4, 8, 16, 32 and 64 for model fields 11, 50, 246, 92 and 241, and 128 for
 * invalidateAll. executeBindings takes and clears the mask under the lock, reads only the model
 * values whose bits are set, then pushes them to the views. Model changes made by handleClick
 * return through onFieldChange as new bits, which drive the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;

public final class JourneyBinding
extends BindingBase
implements ClickHandler2 {
    /**
     * Maps two view ids to binding indices 5 and 6. It is filled once, when the class loads.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public PositionClickListener firstOptionListener;
    public PositionClickListener cardStartListener;
    public PositionClickListener secondOptionListener;
    public PositionClickListener cardEndListener;
    /**
     * Pending change bits, only touched under this object's lock.
     */
    public long mDirtyFlags;
    public Button actionButton;
    public PositionClickListener buttonClickListener;

    static {
        idToIndex.put(2131363274, 5);
        idToIndex.put(2131363318, 6);
    }

    public JourneyBinding(int n, View view, Object object) {
        super(n, view, object);
    }

    @Override
    public final void handleClick(int n) {
        JourneyViewModel journeyViewModel;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) return;
                        journeyViewModel = this.viewModel;
                        if (journeyViewModel == null) return;
                        // Only a SelfAssessmentJourney sends the open event; every other journey
                        // is submitted directly.
                        if (journeyViewModel.journey instanceof SelfAssessmentJourney) {
                            journeyViewModel.eventChannel.send(SpringSpecType.OPEN_SELF_ASSESSMENT);
                            return;
                        }
                        journeyViewModel.submitSelfAssessment();
                        return;
                    }
                    journeyViewModel = this.viewModel;
                    if (journeyViewModel == null) return;
                    // Score 1 marks the second option. Announcing field 246 sets dirty bit 16, so
                    // the selection and elevations are redrawn. The journey length then takes
                    // index 1 of its options, which needs at least two entries.
                    journeyViewModel.selfAssessmentScore = 1;
                    journeyViewModel.notifyPropertyChanged(246);
                    Journey journey = journeyViewModel.journey;
                    if (journey == null) return;
                    journey.setSelectedLengthInDays(((Number) journey.getLengthOptionsInDays().get(1)).intValue());
                    return;
                }
                journeyViewModel = this.viewModel;
                if (journeyViewModel == null) return;
                // Score 0 marks the first option and picks length index 0, mirroring id 4.
                journeyViewModel.selfAssessmentScore = 0;
                journeyViewModel.notifyPropertyChanged(246);
                Journey journey = journeyViewModel.journey;
                if (journey == null) return;
                journey.setSelectedLengthInDays(((Number) journey.getLengthOptionsInDays().get(0)).intValue());
                return;
            }
            journeyViewModel = this.viewModel;
            if (journeyViewModel == null) return;
            journeyViewModel.skipSelfAssessment();
            return;
        }
        journeyViewModel = this.viewModel;
        if (journeyViewModel == null) return;
        journeyViewModel.eventChannel.send(SpringSpecType.CLOSE);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        JourneyViewModel journeyViewModel = this.viewModel;
        float elevation = 0.0f;
        String duration = null;
        boolean submitting = false;
        boolean secondSelected;
        boolean firstSelected;
        float firstElevation;
        boolean typeNameVisible;
        boolean completed;
        String journeyName;
        boolean nameVisible;
        String typeName;
        // Mask 255 covers bits 1 to 128. With none of them set, every value keeps its empty
        // default and no view is touched.
        if ((255L & dirtyFlags) != 0L) {
            // Mask 146 is bits 2, 16 and 128. A null model counts as score 0, so the first option
            // is selected by default.
            long selectionFlags = dirtyFlags & 146L;
            if (selectionFlags != 0L) {
                int score;
                if (journeyViewModel != null) {
                    score = journeyViewModel.selfAssessmentScore;
                } else {
                    score = 0;
                }
                // Score 1 selects the second option and score 0 the first; any other score selects
                // neither and leaves both at elevation 0. For example, score 1 gives
                // firstElevation 0 and elevation 10.
                secondSelected = score == 1;
                firstSelected = score == 0;
                if (selectionFlags != 0L) {
                    dirtyFlags |= secondSelected ? 512L : 256L;
                }
                if ((dirtyFlags & 146L) != 0L) {
                    dirtyFlags |= firstSelected ? 2048L : 1024L;
                }
                float secondElevation = secondSelected ? 10.0f : 0.0f;
                if (firstSelected) {
                    elevation = 10.0f;
                }
                firstElevation = elevation;
                elevation = secondElevation;
            } else {
                firstSelected = false;
                secondSelected = false;
                firstElevation = 0.0f;
            }
            // Mask 194 is bits 2, 64 and 128. Only an empty string hides the type name; a null
            // name counts as visible, because "".equals(null) is false.
            if ((dirtyFlags & 194L) != 0L) {
                if (journeyViewModel != null) {
                    typeName = journeyViewModel.journeyTypeName;
                } else {
                    typeName = null;
                }
                typeNameVisible = !"".equals(typeName);
            } else {
                typeNameVisible = false;
                typeName = null;
            }
            // Mask 138 is bits 2, 8 and 128. Without those bits, or without a model, completed is
            // false.
            completed = (dirtyFlags & 138L) != 0L && journeyViewModel != null ? journeyViewModel.isCompleted : false;
            // Mask 162 is bits 2, 32 and 128. Visibility follows the same empty-string rule as the
            // type name.
            if ((dirtyFlags & 162L) != 0L) {
                if (journeyViewModel != null) {
                    journeyName = journeyViewModel.journeyName;
                } else {
                    journeyName = null;
                }
                nameVisible = !"".equals(journeyName);
            } else {
                nameVisible = false;
                journeyName = null;
            }
            // Mask 131 is bits 1, 2 and 128, so the duration is reread both when the model changes
            // and when its durationState emits.
            if ((dirtyFlags & 131L) != 0L) {
                ObservableValue durationState;
                if (journeyViewModel != null) {
                    durationState = journeyViewModel.durationState;
                } else {
                    durationState = null;
                }
                // Registers the current durationState as local field 0, so its changes reach
                // onFieldChange as bit 1. After a model swap, the registration follows the new
                // model's holder.
                this.updateRegistration(0, durationState);
                if (durationState != null) {
                    duration = (String) durationState.getValue();
                }
            }
            // Mask 134 is bits 2, 4 and 128.
            if ((dirtyFlags & 134L) != 0L && journeyViewModel != null) {
                submitting = journeyViewModel.isSubmitting;
            }
        } else {
            firstSelected = false;
            secondSelected = false;
            typeNameVisible = false;
            completed = false;
            nameVisible = false;
            elevation = 0.0f;
            firstElevation = 0.0f;
            duration = null;
            journeyName = null;
            typeName = null;
        }
        // Click listeners and clickability are wired only on a full refresh (bit 128), since they
        // depend on no model value.
        if ((128L & dirtyFlags) != 0L) {
            Variables.setStartClickListener(this.root, this.cardStartListener);
            Variables.setEndClickListener(this.root, this.cardEndListener);
            Variables.setClickable(this.root, true);
            this.actionButton.setOnClickListener(this.buttonClickListener);
            this.firstOption.setOnClickListener(this.firstOptionListener);
            this.secondOption.setOnClickListener(this.secondOptionListener);
        }
        if ((dirtyFlags & 134L) != 0L) {
            Variables.setLoading(this.root, submitting);
        }
        if ((dirtyFlags & 138L) != 0L) {
            Variables.setCompleted(this.root, completed);
        }
        if ((dirtyFlags & 131L) != 0L) {
            Variables.setDuration(this.root, duration);
        }
        if ((dirtyFlags & 146L) != 0L) {
            ViewStateAdapters.setVisible(this.firstOption, firstSelected);
            ViewStateAdapters.setVisible(this.secondOption, secondSelected);
            // setElevation exists only from API 21, so older devices keep their default elevation.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.firstOption.setElevation(firstElevation);
                this.secondOption.setElevation(elevation);
            }
        }
        if ((dirtyFlags & 162L) != 0L) {
            TextViewBindingAdapter.setText(this.firstOption, journeyName);
            BindingAdapterUtil.setVisible(this.firstOption, nameVisible);
        }
        if ((dirtyFlags & 194L) != 0L) {
            BindingAdapterUtil.setVisible(this.secondOption, typeNameVisible);
            TextViewBindingAdapter.setText(this.secondOption, typeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                JourneyViewModel journeyViewModel = (JourneyViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                if (fieldId == 11) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                if (fieldId == 50) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                if (fieldId == 246) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                if (fieldId == 92) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                if (fieldId == 241) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
            }
        } else {
            ObservableValue durationState = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        this.setViewModel((JourneyViewModel) object);
        return true;
    }

    @Override
    public final void setViewModel(JourneyViewModel journeyViewModel) {
        this.bindRegistration(journeyViewModel, 1);
        this.viewModel = journeyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(343);
        this.requestRebind();
    }
}
