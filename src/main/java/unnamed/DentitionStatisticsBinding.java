/*
 * Data binding that fills three included statistic rows with percentage scores and fills a
 * dentition view with per-zone states from a view model. Changes arrive through onFieldChange or
 * setViewModel, which set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes only the views whose bits are set, before flushing
 * the child bindings. Bit 0x40 marks a full refresh and also applies the static icons and titles.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;

public final class DentitionStatisticsBinding extends InsightCoverageSectionTwoBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit meanings are 0x1 label row, 0x2 value row, 0x4 view model, 0x8 view row, 0x10 zone states,
   * 0x20 brushing scores and 0x40 full refresh. Reads and writes of these bits happen under
   * synchronized(this).
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the bits under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DentitionViewModel viewModel = this.viewModel;
    BrushingScores brushingScoreData = null;
    EnumMap zoneStateData = null;
    String dentitionViewVitray = null;
    String dentitionValueVitray = null;
    String dentitionLabelVitray = null;

    // 0x74 is the union of the view-model, zone, score and full-refresh bits; no view-model data
    // is read unless one of them is set.
    if ((dirtyFlags & 0x74L) != 0) {
        // 0x64 covers the view-model, score and full-refresh bits. For example, setViewModel sets
        // 0x4, and 0x4 & 0x64 is nonzero, so all three percentages are recomputed.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.brushingScores
                brushingScoreData = viewModel.brushingScores;
            }
            if (brushingScoreData != null) {
        // read viewModel.brushingScores.primary
                    dentitionViewVitray = LocalizedDateFormatter.formatPercent(brushingScoreData.primary);
        // read viewModel.brushingScores.secondary
                    dentitionValueVitray = LocalizedDateFormatter.formatPercent(brushingScoreData.secondary);
        // read viewModel.brushingScores.tertiary
                    dentitionLabelVitray = LocalizedDateFormatter.formatPercent(brushingScoreData.tertiary);
            } else {
                    // Without a view model or scores, each row shows 0 formatted as a percentage
                    // instead of being left empty.
                    dentitionViewVitray = LocalizedDateFormatter.formatPercent(0.0);
                    dentitionValueVitray = LocalizedDateFormatter.formatPercent(0.0);
                    dentitionLabelVitray = LocalizedDateFormatter.formatPercent(0.0);
            }  
         }
      // 0x54 covers the view-model, zone-state and full-refresh bits.
      if ((dirtyFlags & 0x54L) != 0) {
        if (viewModel != null) {
            // read viewModel.zoneStates
            zoneStateData = viewModel.zoneStates;
        }    
      }

    }
    // Icons and titles do not depend on data, so they are set only on a full refresh.
    if ((dirtyFlags & 0x40L) != 0) {
      dentitionView.setIcon(ContextHelper.getDrawable(this.root.getContext(), 2131235431));
      dentitionView.setTitle(SydalioStrings.getString(2132017786, this.root.getResources()));
      dentitionLabel.setIcon(ContextHelper.getDrawable(this.root.getContext(), 2131235423));
      dentitionLabel.setTitle(SydalioStrings.getString(2132018517, this.root.getResources()));
      dentitionValue.setIcon(ContextHelper.getDrawable(this.root.getContext(), 2131235427));
      dentitionValue.setTitle(SydalioStrings.getString(2132019354, this.root.getResources()));
    }
    if ((dirtyFlags & 0x64L) != 0) {
      dentitionView.setValue(dentitionViewVitray);      dentitionLabel.setValue(dentitionLabelVitray);      dentitionValue.setValue(dentitionValueVitray);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      // A null zone map leaves the dentition view's previous states in place.
      if (zoneStateData != null) {
        dentition.setSixteenZoneStates(zoneStateData);
      }
    }
    // Child bindings are flushed on every pass, so their own pending changes are applied now as
    // well.
    dentitionValue.executePendingBindings();
    dentitionView.executePendingBindings();
    dentitionLabel.executePendingBindings();
  }
  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work if this binding has dirty bits or if any of the three child rows does.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (dentitionValue.hasPendingBindings()) {
        return true;
    }
    if (dentitionView.hasPendingBindings()) {
        return true;
    }
    if (dentitionLabel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because a full refresh covers every other bit.
        dirtyFlags = 0x40L;
    }
    dentitionValue.invalidateAll();
    dentitionView.invalidateAll();
    dentitionLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    // localFieldId is the registration slot: 0 is the label row, 1 the value row, 2 the view model
    // (the slot setViewModel registers) and 3 the view row.
    switch (localFieldId) {
      case 0 :
        return onChangeDentitionLabel((InsightStatisticBinding) object, fieldId);
      case 1 :
        return onChangeDentitionValue((InsightStatisticBinding) object, fieldId);
      case 2 :
        return onChangeViewModel((DentitionViewModel) object, fieldId);
      case 3 :
        return onChangeDentitionView((InsightStatisticBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDentitionLabel(InsightStatisticBinding DentitionLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDentitionValue(InsightStatisticBinding DentitionValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(DentitionViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole object changed. The two other ids handled below set the zone and
    // score bits, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    // zone states changed
    else if (fieldId == 305) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    // brushing scores changed
    else if (fieldId == 128) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDentitionView(InsightStatisticBinding DentitionView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChangeDispatch(final int fieldId, final Object object) {
    // Any dispatched variable is treated as the view model and accepted.
    setViewModel((DentitionViewModel) object);
    return true;
  }

  @Override
  public final void setViewModel(DentitionViewModel ViewModel) {
    // Registering in slot 2 routes the new model's change events to onChangeViewModel.
    updateRegistration(ViewModel, 2);
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(343);
    requestRebind();
  }

  public DentitionStatisticsBinding(int parentViewId, View root, Object bindingComponent) {
    super(parentViewId, root, bindingComponent);
  }

  public DataDentition dentition;
    static {
        final String[] includedLayoutArray = {"insight_statistic", "insight_statistic", "insight_statistic"};
        // Slot 2 includes three copies of the same statistic layout at child indexes 3, 4 and 5.
        sIncludes.setIncludes(2, new int[] {3, 4, 5}, new int[] {2131558643, 2131558643, 2131558643}, includedLayoutArray);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362879, 6);
    }

}
