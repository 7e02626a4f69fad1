/*
 * Binds HomeViewModel data to the dentition pressure layout: a dentition view fed with monthly
 * zone scores, a hero caption with the carousel card, and three pressure statistics whose titles
 * are formatted durations. Change callbacks and setViewModel set bits in dirtyFlags, and
 * requestRebind schedules a pass. executeBindings takes and clears those bits under the lock, then
 * recomputes only the groups whose mask overlaps them. The four included child bindings are
 * invalidated, polled for pending work and executed together with this one, each after its inputs
 * are set. The static icon and label setup runs only on bit 256, which both the initial value and
 * invalidateAll set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.CarouselCard;
import com.pg.oralb.oralbapp.data.model.HomeDisplay;
import com.pg.oralb.oralbapp.data.model.PressureSummaryDisplay;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.home.HomeViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentHomeDentitionSixteenZonePressureBindingImpl extends FragmentHomeDentitionSixteenZonePressureBinding {
    /**
     * The nine slots match the bindings array: 0 to 3 are tagged views (root, dentition view,
     * statistics container, caption), 4 to 7 are included layouts, and 8 is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // One bit per observed source; all bits are set until the first binding pass.
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final DataDentition dentitionView;

    static {
        // The carousel include sits directly under the root (slot 0) and lands in slot 7; the
        // three statistic includes sit inside the container at slot 2 and take slots 4, 5 and 6.
        includedLayouts.setIncludes(0, new String[]{"component_carousel_card"}, new int[]{7}, new int[]{R.layout.component_carousel_card});
        includedLayouts.setIncludes(2, new String[]{"insight_statistic", "insight_statistic", "insight_statistic"}, new int[]{4, 5, 6}, new int[]{R.layout.insight_statistic, R.layout.insight_statistic, R.layout.insight_statistic});
        // The hero image has no binding tag, so it is located by its id and stored at slot 8.
        viewIdMap.put(R.id.home_display_hero_image, 8);
    }

    public FragmentHomeDentitionSixteenZonePressureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private FragmentHomeDentitionSixteenZonePressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: top takes slot 5, inside takes slot 6 and outside
        // takes slot 4. The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ComponentCarouselCardBinding)bindings[7], (RelativeLayout)bindings[8], (TextView)bindings[3], (InsightStatisticBinding)bindings[5], (InsightStatisticBinding)bindings[6], (InsightStatisticBinding)bindings[4], (LinearLayout)bindings[2]);
        // Links each included binding to this one, so that the child's rebind requests go through
        // this binding.
        this.setContainedBinding(this.carouselCard);
        // Clears the layout's binding tag now that the view has been captured.
        this.heroCaption.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dentitionView = (DataDentition)bindings[1];
        this.dentitionView.setTag(null);
        this.setContainedBinding(this.topPressureStatistic);
        this.setContainedBinding(this.insidePressureStatistic);
        this.setContainedBinding(this.outsidePressureStatistic);
        this.statisticsContainer.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 256L;
        }

        this.outsidePressureStatistic.invalidateAll();
        this.topPressureStatistic.invalidateAll();
        this.insidePressureStatistic.invalidateAll();
        this.carouselCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.outsidePressureStatistic.hasPendingBindings()) {
            return true;
        } else if (this.topPressureStatistic.hasPendingBindings()) {
            return true;
        } else if (this.insidePressureStatistic.hasPendingBindings()) {
            return true;
        } else {
            return this.carouselCard.hasPendingBindings();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTopStatistic((InsightStatisticBinding)object, fieldId);
            case 1:
                return this.onChangeOutsideStatistic((InsightStatisticBinding)object, fieldId);
            case 2:
                return this.onChangeInsideStatistic((InsightStatisticBinding)object, fieldId);
            case 3:
                return this.onChangeCarouselCard((ComponentCarouselCardBinding)object, fieldId);
            case 4:
                return this.onChangeViewModel((HomeViewModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (field id 0) sets a bit. Bits 1, 2, 4 and 8 from the four child
     * handlers fall outside every mask in executeBindings, so these changes only mark the binding
     * dirty, and the children apply their own work in executeBindingsOn.
     */
    private boolean onChangeTopStatistic(InsightStatisticBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeOutsideStatistic(InsightStatisticBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeInsideStatistic(InsightStatisticBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCarouselCard(ComponentCarouselCardBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 (the whole view model) sets 16, which every group mask includes. Ids 365, 366 and
     * 156 set 32, 64 and 128, and each of those bits drives only one group: 32 the dentition
     * scores, 64 the pressure titles, 128 the hero caption and carousel card. Any other id is
     * ignored.
     */
    private boolean onChangeViewModel(HomeViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 365) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 366) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 156) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            this.setViewModel((HomeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CarouselCard card = null;
        String outsideText = null;
        String insideText = null;
        String topText = null;
        HomeDisplay homeDisplay = null;
        double topTotal = 0.0D;
        double insideTotal = 0.0D;
        double outsideTotal = 0.0D;
        EnumMap zoneScores = null;
        String heroSyncDay = null;
        long flags;
        // Copies and zeroes dirtyFlags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel homeViewModel = this.viewModel;
        // 496 is the union of the group masks 400, 336 and 304, so the view model getters run only
        // when some group needs them.
        if ((flags & 496L) != 0L) {
            // Mask 400 is 256, 128 and 16 together. With a null view model or display, card and
            // caption stay null and are still pushed to the views.
            if ((flags & 400L) != 0L) {
                if (homeViewModel != null) {
                    homeDisplay = homeViewModel.getHomeDisplay();
                }

                if (homeDisplay != null) {
                    heroSyncDay = homeDisplay.getHeroSyncDay();
                    card = homeDisplay.getCarouselCard();
                }
            }

            // Mask 336 is 256, 64 and 16 together. If there is no view model or summary, the
            // totals stay 0.0 and are still formatted, so the titles are replaced rather than
            // keeping their old text.
            if ((flags & 336L) != 0L && homeViewModel != null) {
                PressureSummaryDisplay pressureSummaryDisplay = homeViewModel.getPressureSummary();

                if (pressureSummaryDisplay != null) {
                    insideTotal = pressureSummaryDisplay.getTotalInsideValue();
                    outsideTotal = pressureSummaryDisplay.getTotalOutsideValue();
                    topTotal = pressureSummaryDisplay.getTotalOnsideValue();
                }
            }

            // For example, a change to field id 366 alone sets 64: 64 & 400 and 64 & 304 are both
            // 0 while 64 & 336 is 64, so only these three titles are rebuilt.
            if ((flags & 336L) != 0L) {
                insideText = StringConstants.formatDurationSeconds(insideTotal);
                outsideText = StringConstants.formatDurationSeconds(outsideTotal);
                topText = StringConstants.formatDurationSeconds(topTotal);
            }

            // Mask 304 is 256, 32 and 16 together; zoneScores stays null without a view model and
            // is passed on as null.
            if ((flags & 304L) != 0L && homeViewModel != null) {
                zoneScores = homeViewModel.getMonthlyScores();
            }
        }

        if ((flags & 400L) != 0L) {
            this.carouselCard.setCarouselCard(card);
            TextViewBindingAdapter.setText(this.heroCaption, heroSyncDay);
        }

        if ((flags & 304L) != 0L) {
            DataDentitionViewAdapters.bindSixteenZoneStates(this.dentitionView, zoneScores);
        }

        // The icons and value labels use no view model data, so they are set only on the
        // full-refresh bit 256: once after construction and again after each invalidateAll.
        if ((flags & 256L) != 0L) {
            this.topPressureStatistic.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_top_pressure_grey4));
            this.topPressureStatistic.setValue($InternalALPlugin.e(this.getRoot().getResources(), R.string.chewing));
            this.insidePressureStatistic.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_inside_pressure_grey4));
            this.insidePressureStatistic.setValue($InternalALPlugin.e(this.getRoot().getResources(), R.string.inside));
            this.outsidePressureStatistic.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_surface_outside_pressure_grey4));
            this.outsidePressureStatistic.setValue($InternalALPlugin.e(this.getRoot().getResources(), R.string.outside));
        }

        if ((flags & 336L) != 0L) {
            this.topPressureStatistic.setTitle(topText);
            this.insidePressureStatistic.setTitle(insideText);
            this.outsidePressureStatistic.setTitle(outsideText);
        }

        // The children run their pending bindings only after their setters above, so the values
        // set in this pass take effect in the same pass.
        executeBindingsOn(this.outsidePressureStatistic);
        executeBindingsOn(this.topPressureStatistic);
        executeBindingsOn(this.insidePressureStatistic);
        executeBindingsOn(this.carouselCard);
    }
}
