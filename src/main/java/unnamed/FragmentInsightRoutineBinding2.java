/*
 * A data binding that pushes a RoutineChartViewModel's values into one included layout binding,
 * routineLayout. Pending work is tracked in the dirtyFlags bitmask: setVariable and onFieldChange
 * OR in bits under the object's lock, and invalidateAll sets 256. executeBindings takes and clears
 * the mask, copies only the view-model values whose bits are set into routineLayout, and then
 * makes routineLayout run its own pending bindings. The two PositionClickListener instances send
 * click ids 1 and 2 to onClick, which moves the view model back or forward.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

public final class FragmentInsightRoutineBinding2 extends ViewDataBinding implements OnClickListener {
    public static final IncludedLayouts INCLUDES;
    public RoutineChartViewModel viewModel;
    public FragmentInsightRoutineLayoutBinding routineLayout;
    public PositionClickListener leftLabel;
    public PositionClickListener rightLabel;
    /**
     * Bit 1 means the view model reference or the whole object changed. Bits 2 through 128 each
     * stand for one view-model field reported by onFieldChange. Bit 256 requests the static setup
     * plus every value.
     */
    public long dirtyFlags;

    static {
        String[] layoutNames = {"fragment_insight_routine_layout"};
        INCLUDES = new IncludedLayouts(2);
        // Registers the one included layout named in layoutNames, so that mapBindings in the
        // constructor can create its binding.
        INCLUDES.setArrays(0, new int[]{1}, new int[]{2131558591}, layoutNames);
    }

    /**
     * Id 1 comes from leftLabel and calls goToPrevious; id 2 comes from rightLabel and calls
     * goToNext. Other ids, or a null view model, do nothing.
     */
    @Override
    public void onClick(int viewId) {
        if (viewId != 1) {
            if (viewId == 2) {
                RoutineChartViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goToNext();
                }
            }
        } else {
            RoutineChartViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.goToPrevious();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        String label;
        java.util.List tertiaryChartBins;
        long startEpochSecond;
        ChartStats secondaryStats;
        SpannableStringBuilder descriptionSpan;
        boolean isLoading;
        boolean isLatestPeriod;
        // The mask is read and cleared together under the lock. A change flagged while the rest of
        // this method runs therefore stays set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoutineChartViewModel viewModel = this.viewModel;
        // 511 covers all nine bits. Each value mask below combines one field bit with 1 and 256;
        // for example, 259 = 256 + 2 + 1 for isLoading. A new view model or a full invalidate
        // therefore refreshes every value.
        if ((flags & 511L) != 0L) {
            if ((flags & 261L) != 0L && viewModel != null) {
                isLatestPeriod = viewModel.isLatestPeriod;
            } else {
                isLatestPeriod = false;
            }
            if ((flags & 259L) != 0L && viewModel != null) {
                isLoading = viewModel.isLoading;
            } else {
                isLoading = false;
            }
            if ((flags & 321L) != 0L && viewModel != null) {
                descriptionSpan = viewModel.summaryText;
            } else {
                descriptionSpan = null;
            }
            if ((flags & 385L) != 0L && viewModel != null) {
                secondaryStats = viewModel.secondaryStats;
            } else {
                secondaryStats = null;
            }
            if ((flags & 273L) != 0L && viewModel != null) {
                startEpochSecond = viewModel.startEpochSecond;
            } else {
                startEpochSecond = 0L;
            }
            if ((flags & 265L) != 0L && viewModel != null) {
                label = viewModel.label;
            } else {
                label = null;
            }
            if ((flags & 289L) != 0L && viewModel != null) {
                tertiaryChartBins = viewModel.tertiaryChartBins;
            } else {
                tertiaryChartBins = null;
            }
        } else {
            // Defaults are only placeholders here: with none of the 511 bits set, every setter
            // test below also fails.
            descriptionSpan = null;
            label = null;
            tertiaryChartBins = null;
            isLatestPeriod = false;
            isLoading = false;
            secondaryStats = null;
            startEpochSecond = 0L;
        }
        // Only invalidateAll sets bit 256. This fixed setup of listeners, texts, colours,
        // drawables and visibility therefore runs on the first bind and after each full
        // invalidate.
        if ((flags & 256L) != 0L) {
            this.routineLayout.setDateClickListener(this.leftLabel);
            this.routineLayout.setChartClickListener(this.rightLabel);
            this.routineLayout.setTrackedText(SydalioStrings.getString(2132019697, this.rootView.getResources()));
            this.routineLayout.setNotTrackedText(SydalioStrings.getString(2132019693, this.rootView.getResources()));
            this.routineLayout.setRangeLabel(SydalioStrings.getString(2132019687, this.rootView.getResources()));
            this.routineLayout.setSessionCount(2);
            this.routineLayout.setHintText(SydalioStrings.getString(2132019686, this.rootView.getResources()));
            this.routineLayout.setPrimaryColorValue(ViewDataBinding.getColorFromResource(2131100656, this.rootView));
            this.routineLayout.setPrimaryTextColorValue(ViewDataBinding.getColorFromResource(2131100657, this.rootView));
            this.routineLayout.setIconDrawable(ContextHelper.getDrawable(this.rootView.getContext(), 2131235390));
            this.routineLayout.setSecondaryVisible(false);
            this.routineLayout.setTertiaryVisible(true);
            this.routineLayout.setDetailsVisible(true);
            this.routineLayout.setSubtitleText(SydalioStrings.getString(2132018030, this.rootView.getResources()));
            this.routineLayout.setTitleText(SydalioStrings.getString(2132018026, this.rootView.getResources()));
            this.routineLayout.setBackgroundDrawable(ContextHelper.getDrawable(this.rootView.getContext(), 2131234928));
        }
        // Each setter runs only when its mask matched. With a null view model it receives the
        // default: false, null or 0.
        if ((flags & 259L) != 0L) {
            this.routineLayout.setChartEnabled(isLoading);
        }
        if ((flags & 261L) != 0L) {
            this.routineLayout.setDataEnabled(isLatestPeriod);
        }
        if ((flags & 265L) != 0L) {
            this.routineLayout.setChartSubtitle(label);
        }
        if ((flags & 273L) != 0L) {
            this.routineLayout.setStartDate(startEpochSecond);
        }
        if ((flags & 289L) != 0L) {
            this.routineLayout.setChartData(tertiaryChartBins);
        }
        if ((flags & 321L) != 0L) {
            this.routineLayout.setDescriptionSpan(descriptionSpan);
        }
        if ((flags & 385L) != 0L) {
            this.routineLayout.setDateRange(secondaryStats);
        }
        // The included binding is flushed on every pass, even when the mask was zero, so its own
        // pending changes are not left waiting.
        this.routineLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this mask is non-zero or the included layout reports pending work. The
        // lock covers only the mask read.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.routineLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits. That is enough because every setter mask in
            // executeBindings includes 256.
            this.dirtyFlags = 256L;
        }
        this.routineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, int fieldId, Object object) {
        // sourceId 0 is the view model registered by setVariable. fieldId 0 marks the whole object
        // (bit 1), and each other known id sets one field bit; for example, 13 sets 2, which
        // drives isLoading. Other sources or ids leave the mask unchanged and return false.
        if (sourceId == 0) {
            RoutineChartViewModel viewModel = (RoutineChartViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            if (fieldId == 13) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            if (fieldId == 95) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            if (fieldId == 60) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            if (fieldId == 233) {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            if (fieldId == 224) {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            }
            if (fieldId == 37) {
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            }
            if (fieldId == 225) {
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variableId is handled alike: the object is cast to RoutineChartViewModel,
        // registered in slot 0 so its field changes reach onFieldChange as sourceId 0, and bit 1
        // is set before a rebind is requested.
        RoutineChartViewModel viewModel = (RoutineChartViewModel)object;
        updateRegistration(viewModel, 0);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(343);
        requestRebind();
        return true;
    }

    public FragmentInsightRoutineBinding2(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
        // Slot 1 holds the included fragment_insight_routine_layout (see INCLUDES).
        this.routineLayout = (FragmentInsightRoutineLayoutBinding) ViewDataBinding.mapBindings(view, 2, INCLUDES, null)[1];
        // These ids, 1 and 2, are the viewId values that onClick dispatches on.
        this.leftLabel = new PositionClickListener(this, 1);
        this.rightLabel = new PositionClickListener(this, 2);
        // Sets bit 256, so the first executeBindings does the static setup and pushes every value.
        invalidateAll();
    }
}
