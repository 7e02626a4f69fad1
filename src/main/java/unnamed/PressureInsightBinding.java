/*
 * Data binding for a pressure insight screen: it fills an app bar, a date-range header, an info
 * card and three included layouts from a period view model, and turns the header's previous and
 * next clicks into period navigation. Changes arrive through setViewModel and onFieldChange, which
 * set bits in pendingFlags under the object lock. executeBindings takes and clears those bits,
 * rebinds only the views whose bits are set, and then runs the pending bindings of every included
 * layout. requestRebind sets bit 128, which asks for a full bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import kotlin.NoWhenBranchMatchedException;

public final class PressureInsightBinding extends AbstractPressureInsightBinding implements ClickHandler2 {
   /**
    * Lists the included layouts of view slots 2 and 3 with their view indices and tags.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS;
   /**
    * Maps plain view ids to binding view indices 10 to 12.
    */
   public static final SparseIntArray VIEW_ID_TO_INDEX;
   /**
    * Handed to the date-range header as its left listener only during a full bind with bit 128;
    * later changes to this field are not rebound.
    */
   public PositionClickListener leftIconListener;
   public PositionClickListener rightIconListener;
   public InsightPressureSectionOneBinding sixZoneBinding;
   public TextFieldsBinding sixZoneTimeBinding;
   public FragmentInsightPressureTimeBinding timeBinding;
   /**
    * Dirty bits: 1 info card, 2 date-range header, 4 view model replaced, 8 enabled, 16 loading,
    * 32 subtitle, 64 period label, 128 full bind; bits 256 to 2048 are only added inside
    * executeBindings.
    */
   public long pendingFlags;

   static {
      INCLUDED_LAYOUTS = new IncludedLayouts(13);
      INCLUDED_LAYOUTS.setArrays(2, new int[]{5, 9}, new int[]{R.layout.insight_date_range_layout, R.layout.history_insights_info_card}, new String[]{"insight_date_range_layout", "history_insights_info_card"});
      INCLUDED_LAYOUTS.setArrays(3, new int[]{6, 7, 8}, new int[]{R.layout.fragment_insight_pressure_sixteen_zone, R.layout.fragment_insight_pressure_six_zone, R.layout.fragment_insight_pressure_time}, new String[]{"fragment_insight_pressure_sixteen_zone", "fragment_insight_pressure_six_zone", "fragment_insight_pressure_time"});
      VIEW_ID_TO_INDEX = new SparseIntArray();
      VIEW_ID_TO_INDEX.put(2131362899, 10);
      VIEW_ID_TO_INDEX.put(2131363568, 11);
      VIEW_ID_TO_INDEX.put(2131363242, 12);
   }

   public PressureInsightBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

   @Override
   public final void onOptionSelected(int sourceId) {
      // Source 1 steps the period back and source 2 steps it forward, by a week, month or year
      // according to the view model's period; any other id, or a null view model, does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            PeriodViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               CalendarViewModel navigator = viewModel.periodNavigator;
               switch (viewModel.period) {
                  case WEEK:
                     navigator.goToNextWeek();
                     return;
                  case MONTH:
                     navigator.goToNextMonth();
                     return;
                  case YEAR:
                     navigator.goToNextYear();
                     return;
                  default:
                     // Reached only for a period value other than WEEK, MONTH and YEAR.
                     throw new NoWhenBranchMatchedException();
               }
            }
         }
      } else {
         PeriodViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            CalendarViewModel navigator = viewModel.periodNavigator;
            switch (viewModel.period) {
               case WEEK:
                  navigator.goToPreviousWeek();
                  return;
               case MONTH:
                  navigator.goToPreviousMonth();
                  return;
               case YEAR:
                  navigator.goToPreviousYear();
                  return;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the dirty bits in one locked step, so changes flagged during this pass
      // wait for the next one.
      synchronized (this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }
      PeriodViewModel viewModel = this.viewModel;
      String periodLabel;
      boolean loading;
      ClickDispatcher highlight;
      ClickDispatcher2 summaryModel;
      boolean detailedMode;
      boolean zoneMode;
      boolean notDetailedMode;
      boolean enabled;
      String subtitle;
      // Each bit of dirtyFlags marks a changed source; only the views depending on it are rebound.
      if ((0xfcL & dirtyFlags) != 0L) {
         // Example: when only the loading field changed (bit 16), mask 0xc4 is clear, so
         // periodLabel stays null and the label view is not touched below.
         periodLabel = (dirtyFlags & 0xc4L) != 0L && viewModel != null ? viewModel.periodLabel : null;
         loading = (dirtyFlags & 0x94L) != 0L && viewModel != null ? viewModel.loading : false;
         // Bits 4 and 128 mean the view model itself is new or a full bind is due, so the click
         // handlers and the repository's layout modes must be read again.
         long layoutFlags = dirtyFlags & 0x84L;
         if (layoutFlags != 0L) {
            if (viewModel != null) {
               highlight = viewModel.highlight;
               summaryModel = viewModel.summaryModel;
               detailedMode = viewModel.repository.config.isDetailedMode();
               zoneMode = viewModel.repository.config.isZoneMode();
            } else {
               detailedMode = false;
               zoneMode = false;
               highlight = null;
               summaryModel = null;
            }
            if (layoutFlags != 0L) {
               // Records zone mode as bit 512, or bit 256 when zone mode is off.
               dirtyFlags |= zoneMode ? 512L : 256L;
            }
            notDetailedMode = !detailedMode;
            // Records detailed mode as bit 0x400, or bit 0x800 when it is off; bit 0x800 feeds the
            // third layout's visibility below.
            if ((dirtyFlags & 0x84L) != 0L) {
               if (!detailedMode) {
                  dirtyFlags |= 0x800L;
               } else {
                  dirtyFlags |= 0x400L;
               }
            }
         } else {
            detailedMode = false;
            zoneMode = false;
            notDetailedMode = false;
            highlight = null;
            summaryModel = null;
         }
         // The enabled mask 0x8c is the enabled bit 8 plus the view-model bit 4 and the full-bind
         // bit 128.
         enabled = (dirtyFlags & 0x8cL) != 0L && viewModel != null ? viewModel.enabled : false;
         subtitle = (dirtyFlags & 0xa4L) != 0L && viewModel != null ? viewModel.subtitle : null;
      } else {
         loading = false;
         detailedMode = false;
         zoneMode = false;
         enabled = false;
         notDetailedMode = false;
         periodLabel = null;
         highlight = null;
         summaryModel = null;
         subtitle = null;
      }
      long layoutChanged = dirtyFlags & 0x84L;
      // Example: detailedMode false and zoneMode true make only the second layout visible;
      // detailedMode true shows only the first; both false show only the third, so exactly one
      // included layout is visible after a layout bind.
      boolean secondLayoutVisible = layoutChanged != 0L ? zoneMode ? notDetailedMode : false : false;
      boolean thirdLayoutVisible = (dirtyFlags & 0x800L) != 0L ? !zoneMode : false;
      // Clears the third flag when the layout bits are not set or detailed mode is on, so bit
      // 0x800 alone never shows that layout.
      if (layoutChanged == 0L || !notDetailedMode) {
         thirdLayoutVisible = false;
      }

      // A full bind sets the fixed app bar icons and texts, the info card texts and the header
      // listeners, none of which depend on the view model.
      if ((dirtyFlags & 128L) != 0L) {
         BindingAdapters.setLeftIconVisible(this.appbar, true);
         BindingAdapters.setRightIconVisible(this.appbar, true);
         BindingAdapters.setSubtitleVisible(this.appbar, false);
         Appbar appbar = this.appbar;
         BindingAdapters.setRightIcon(appbar, ContextHelper.getDrawable(appbar.getContext(), 2131235361));
         Appbar descriptionAppbar = this.appbar;
         descriptionAppbar.setRightIconContentDescription(SydalioStrings.getString(2132017309, descriptionAppbar.getResources()));
         Appbar titleAppbar = this.appbar;
         BindingAdapters.setTitle(titleAppbar, SydalioStrings.getString(2132019508, titleAppbar.getResources()));
         this.infoCardBinding.setTitle(SydalioStrings.getString(2132018533, this.root.getResources()));
         this.infoCardBinding.setBody(SydalioStrings.getString(2132018534, this.root.getResources()));
         this.infoCardBinding.setLinkText(SydalioStrings.getString(2132018447, this.root.getResources()));
         this.dateRangeBinding.setLeftListener(this.leftIconListener);
         this.dateRangeBinding.setRightListener(this.rightIconListener);
      }

      // Rewires the app bar clicks and hands the view model to each included layout; with a null
      // view model the click handlers are cleared.
      if (layoutChanged != 0L) {
         BindingAdapters.setLeftIconClickListener(this.appbar, highlight);
         BindingAdapters.setRightIconClickListener(this.appbar, summaryModel);
         this.sixZoneBinding.setViewModel(viewModel);
         SpanFactory.setVisible(this.sixZoneBinding.root, detailedMode);
         this.sixZoneTimeBinding.setViewModel(viewModel);
         SpanFactory.setVisible(this.sixZoneTimeBinding.root, secondLayoutVisible);
         this.timeBinding.setViewModel(viewModel);
         SpanFactory.setVisible(this.timeBinding.root, thirdLayoutVisible);
      }

      // Masks 140, 148, 164 and 196 are 0x8c, 0x94, 0xa4 and 0xc4: each field's own bit plus the
      // view-model bit and the full-bind bit.
      if ((dirtyFlags & 140L) != 0L) {
         this.dateRangeBinding.setEnabled(enabled);
      }

      if ((dirtyFlags & 148L) != 0L) {
         this.dateRangeBinding.setLoading(loading);
      }

      if ((dirtyFlags & 164L) != 0L) {
         this.dateRangeBinding.setSubtitle(subtitle);
      }

      if ((dirtyFlags & 196L) != 0L) {
         TextBinder.setText(this.periodLabelView, periodLabel);
      }

      // On every pass the included layouts apply their own pending bindings after the parent has
      // pushed its new values into them.
      this.dateRangeBinding.executePendingBindings();
      this.sixZoneBinding.executePendingBindings();
      this.sixZoneTimeBinding.executePendingBindings();
      this.timeBinding.executePendingBindings();
      this.infoCardBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Only this binding's own flags are read under the lock; the included layouts are asked
      // afterwards, one by one.
      synchronized (this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      if (this.dateRangeBinding.hasPendingBindings()) {
         return true;
      } else if (this.sixZoneBinding.hasPendingBindings()) {
         return true;
      } else if (this.sixZoneTimeBinding.hasPendingBindings()) {
         return true;
      } else if (this.timeBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.infoCardBinding.hasPendingBindings();
      }
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         // Replaces any pending bits with 128, which every field mask in executeBindings includes,
         // so the next pass rebinds everything.
         this.pendingFlags = 128L;
      }

      this.dateRangeBinding.requestRebind();
      this.sixZoneBinding.requestRebind();
      this.sixZoneTimeBinding.requestRebind();
      this.timeBinding.requestRebind();
      this.infoCardBinding.requestRebind();
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object sender) {
      // Maps a change notice to a dirty bit: local field 0 is the info card (bit 1), 1 the
      // date-range header (bit 2), and 2 the view model, whose field ids 0, 13, 95, 60 and 100 set
      // bits 4 to 64. Any other combination returns false, so no rebind is requested.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               PeriodViewModel changedViewModel = (PeriodViewModel) sender;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.pendingFlags |= 4L;
                     return true;
                  }
               }

               if (fieldId == 13) {
                  synchronized (this) {
                     this.pendingFlags |= 8L;
                     return true;
                  }
               }

               if (fieldId == 95) {
                  synchronized (this) {
                     this.pendingFlags |= 16L;
                     return true;
                  }
               }

               if (fieldId == 60) {
                  synchronized (this) {
                     this.pendingFlags |= 32L;
                     return true;
                  }
               }

               if (fieldId == 100) {
                  synchronized (this) {
                     this.pendingFlags |= 64L;
                     return true;
                  }
               }
            }
         } else {
            InsightDateRangeLayoutBinding changedDateRange = (InsightDateRangeLayoutBinding) sender;
            if (fieldId == 0) {
               synchronized (this) {
                  this.pendingFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         HistoryInsightsInfoCardBinding changedInfoCard = (HistoryInsightsInfoCardBinding) sender;
         if (fieldId == 0) {
            synchronized (this) {
               this.pendingFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean onVariableChange(int variableId, Object value) {
      // Every variable id is treated as the view model; a value of another type fails the cast.
      this.setViewModel((PeriodViewModel) value);
      return true;
   }

   @Override
   public final void setViewModel(PeriodViewModel viewModel) {
      // Moves change observation to the new view model in local slot 2 before storing it, so its
      // field changes reach onFieldChange.
      this.updateRegistration(viewModel, 2);
      this.viewModel = viewModel;
      synchronized (this) {
         this.pendingFlags |= 4L;
      }

      // Bit 4 was set just above, so the scheduled pass rereads every view-model value.
      this.notifyPropertyChanged(343);
      this.scheduleRebind();
   }
}
