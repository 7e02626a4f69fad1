/*
 * Data binding for the insight routine screen: it maps a routine chart view model onto an app bar
 * and an included trend chart binding, and turns two click ids into previous or next period
 * navigation. Property changes on the registered view model, and replacement of the view model
 * itself, set bits in dirtyFlags. executeBindings later snapshots those bits, pushes only the
 * affected values to the child binding, then runs the child's pending bindings in the same pass.
 * invalidateAll sets bit 1024, which every mask in executeBindings contains, so it forces a full
 * refresh that includes the one-time setup of strings, colors and icons.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.List;

public final class InsightRoutineBinding extends AppbarBinding implements ClickHandler2 {

  /**
   * Registers one included layout, fragment_insight_routine_layout, in the static block below.
   */
  public static final LayoutIncludes INCLUDES = new LayoutIncludes(4);

  /**
   * The included chart binding that receives every computed value; it is a binding, not a view
   * model.
   */
  public InsightTrendChartBinding routineViewModel;

  /**
   * Built with this binding and id 1, the id onClick treats as previous period; the child gets it
   * as its date click listener.
   */
  public PositionClickListener startDate;

  /**
   * Built with this binding and id 2, the id onClick treats as next period; the child gets it as
   * its chart click listener.
   */
  public PositionClickListener endDate;

  /**
   * Bit 1 means the view model was replaced, bits 2 to 512 mark single property changes set in
   * setVariableInternal, and 1024 comes from invalidateAll. Every access is guarded by
   * synchronized(this).
   */
  public long dirtyFlags;

  static {
    INCLUDES.setArrays(2, new int[]{3}, new int[]{R.layout.fragment_insight_routine_layout}, new String[]{"fragment_insight_routine_layout"});
  }

  @Override
  public void onClick(int id) {
    // Id 1 moves the date state back one period and id 2 moves it forward. Other ids and a null
    // view model do nothing, and a period other than WEEK, MONTH or YEAR goes to
    // Logger2.logUnexpected.
    if (id != 1){
      if (id != 2) {
        return;
      }
      RoutineChartViewModel2 n = this.state;
      if (n != null) {
        final CalendarViewModel dateState = n.dateState;
        switch (n.period) {
          case WEEK:
            dateState.goToNextWeek();
            return;
          case MONTH:
            dateState.goToNextMonth();
            return;
          case YEAR:
            dateState.goToNextYear();
            return;
          default:
            Logger2.logUnexpected();
            return;
        }
      }
    } else {
      RoutineChartViewModel2 routineChartViewModel = this.state;
      if (routineChartViewModel != null) {
        final CalendarViewModel dateState = routineChartViewModel.dateState;
        switch (routineChartViewModel.period) {
          case WEEK:
            dateState.goToPreviousWeek();
            return;
          case MONTH:
            dateState.goToPreviousMonth();
            return;
          case YEAR:
            dateState.goToPreviousYear();
            return;
          default:
            Logger2.logUnexpected();
            return;
        }
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    // Flags are read and cleared under the lock, so bits set while binding runs stay for the next
    // pass instead of being lost.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RoutineChartViewModel2 n = this.state;
    String label;
    ClickDispatcherSource chartStyle;
    ClickDispatcherSource2 dateFormatter;
    SpannableStringBuilder summaryText;
    List chartData;
    long startEpochSecond;
    String subtitle;
    Drawable drawable;
    boolean empty;
    boolean hasData;
    TrendInfo trend;
    // Each mask is 1024 plus 1 plus one property bit. For example, 1281 is 1024 + 256 + 1, so the
    // drawable is recomputed on invalidateAll, on a new view model, or when tag 103 sets 0x100.
    // 1025 has no property bit, so chartStyle and dateFormatter refresh only in the first two
    // cases.
    if ((dirty & 2047) != 0L) {
      if ((dirty & 1281) != 0L) {
        int sessionTotal;
        if (n != null) {
          sessionTotal = n.sessionTotal;
        } else {
          sessionTotal = 0;
        }
        // sessionTotal is used as a drawable resource id. With no view model, the id is 0 and no
        // drawable is looked up.
        drawable = sessionTotal != 0 ? this.root.getContext().getDrawable(sessionTotal) : null;
      } else {
        drawable = null;
      }
      // When a mask hits but no view model is set, the default false, null or 0 is still pushed
      // below and clears the child's value. When a mask misses, the default is never used, because
      // the matching push is skipped too.
      if ((dirty & 1153) != 0L && n != null) {
        empty = n.isTrendHidden;
      } else {
        empty = false;
      }
      if ((dirty & 1033) != 0L && n != null) {
        label = n.label;
      } else {
        label = null;
      }
      if ((dirty & 1025) != 0L && n != null) {
        chartStyle = n.chartStyle;
        dateFormatter = n.dateFormatter;
      } else {
        chartStyle = null;
        dateFormatter = null;
      }
      if ((dirty & 1029) != 0L && n != null) {
        summaryText = n.summaryText;
      } else {
        summaryText = null;
      }
      if ((dirty & 1089) != 0L && n != null) {
        chartData = n.chartData;
      } else {
        chartData = null;
      }
      if ((dirty & 1027) != 0L && n != null) {
        hasData = n.hasData;
      } else {
        hasData = false;
      }
      if ((dirty & 1537) != 0L && n != null) {
        trend = n.trend;
      } else {
        trend = null;
      }
      if ((dirty & 1057) != 0L && n != null) {
        startEpochSecond = n.startEpochSecond;
      } else {
        startEpochSecond = 0L;
      }
      if ((dirty & 1041) != 0L && n != null) {
        subtitle = n.subtitle;
      } else {
        subtitle = null;
      }
    } else {
      startEpochSecond = 0L;
      subtitle = null;
      drawable = null;
      label = null;
      chartStyle = null;
      dateFormatter = null;
      summaryText = null;
      chartData = null;
      empty = false;
      trend = null;
      hasData = false;
    }
    // Runs only after invalidateAll: fixed app bar icons and texts, plus the child's static
    // strings, colors and visibility.
    if ((dirty & 1024) != 0) {
      BindingAdapters.setShowLeftIcon(this.appbar, true);
      BindingAdapters.setShowRightIcon(this.appbar, true);
      BindingAdapters.setShowTitle(this.appbar, false);
      BindingAdapters.setLeftIcon(this.appbar, ContextHelper.getDrawable(this.appbar.getContext(), R.drawable.icon_chevron_left));
      this.appbar.setRightIconContentDescription(SydalioStrings.getString(R.string.generic_filters, this.appbar.getResources()));
      BindingAdapters.setSubtitle(this.appbar, SydalioStrings.getString(R.string.nav_last_week, this.appbar.getResources()));
      this.routineViewModel.setTrackedText(SydalioStrings.getString(R.string.insights_tracked, this.root.getResources()));
      this.routineViewModel.setNotTrackedText(SydalioStrings.getString(R.string.insights_not_tracked, this.root.getResources()));
      final InsightTrendChartBinding noSessionBinding = this.routineViewModel;
      // This property is written directly, then the child's dirty bit is set, the change is
      // notified and a rebind is requested, so the child rebinds it.
      noSessionBinding.noSessionText = SydalioStrings.getString(R.string.insights_unsynced, this.root.getResources());
      synchronized (noSessionBinding) {
        noSessionBinding.dirtyFlags |= 0x100000L;
      }
      noSessionBinding.notifyPropertyChanged(162);
      noSessionBinding.requestRebind();
      final InsightTrendChartBinding disabledBinding = this.routineViewModel;
      disabledBinding.noSessionDisabled = Boolean.TRUE;
      synchronized (disabledBinding) {
        disabledBinding.dirtyFlags |= 0x100L;
      }
      disabledBinding.notifyPropertyChanged(187);
      disabledBinding.requestRebind();
      this.routineViewModel.setTitleText(SydalioStrings.getString(R.string.sl_insightsroutinescreen_graphhead_a1, this.root.getResources()));
      this.routineViewModel.setSubtitleText(SydalioStrings.getString(R.string.sl_insightsroutinescreen_subheadline_b1, this.root.getResources()));
      this.routineViewModel.setSessionCount(1);
      this.routineViewModel.setDateClickListener(this.startDate);
      this.routineViewModel.setChartClickListener(this.endDate);
      this.routineViewModel.setPrimaryColorValue(DataBindingBase.getColor(R.color.blue_500, this.root));
      final InsightTrendChartBinding colorBinding = this.routineViewModel;
      colorBinding.secondaryColorValue = DataBindingBase.getColor(R.color.accent_lavender_100, this.root);
      synchronized (colorBinding) {
        colorBinding.dirtyFlags |= 4L;
      }
      colorBinding.notifyPropertyChanged(232);
      colorBinding.requestRebind();
      this.routineViewModel.setDisabledColorValue(DataBindingBase.getColor(R.color.black_8, this.root));
      this.routineViewModel.setPrimaryVisible(Boolean.TRUE);
      this.routineViewModel.setTertiaryVisible(Boolean.FALSE);
      this.routineViewModel.setSecondaryVisible(Boolean.TRUE);
      this.routineViewModel.setBackgroundDrawable(ContextHelper.getDrawable(this.root.getContext(), R.drawable.app_background));
    }
    // Each push below uses the same mask as its computation above, so a value is sent only when it
    // was just derived.
    if ((dirty & 1025) != 0) {
      BindingAdapters.setRightIconClick(this.appbar, chartStyle);
      BindingAdapters.setLeftIconClick(this.appbar, dateFormatter);
    }
    if ((dirty & 1027) != 0) {
      this.routineViewModel.setChartEnabled(hasData);
    }
    if ((dirty & 1029) != 0) {
      this.routineViewModel.setDescriptionSpan(summaryText);
    }
    if ((dirty & 1033) != 0) {
      this.routineViewModel.setRangeLabel(label);
    }
    if ((dirty & 1041) != 0) {
      this.routineViewModel.setChartSubtitle(subtitle);
    }
    if ((dirty & 1057) != 0) {
      this.routineViewModel.setStartDate(startEpochSecond);
    }
    if ((dirty & 1089) != 0) {
      this.routineViewModel.setChartData(chartData);
    }
    if ((dirty & 1153) != 0) {
      this.routineViewModel.setDataEnabled(empty);
    }
    if ((dirty & 1281) != 0) {
      this.routineViewModel.setIconDrawable(drawable);
    }
    if ((dirty & 1537) != 0) {
      this.routineViewModel.setTrend(trend);
    }
    // Applies the child's queued changes within this same pass.
    InsightTrendChartBinding m = this.routineViewModel;
    m.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding or the included child has unapplied changes.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.routineViewModel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them; 1024 alone is enough because every mask in
      // executeBindings includes it.
      this.dirtyFlags = 1024L;
    }
    this.routineViewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariableInternal(int variableId, int tag, Object obj) {
    // Local field 0 is the view model registered in setViewModel. Tag 0 marks the whole object
    // changed (bit 1), and each listed property tag sets its own bit, from 2 for tag 13 up to
    // 0x200 for tag 238. Unknown tags or fields return false.
    if (variableId == 0) {
      final RoutineChartViewModel2 vm = (RoutineChartViewModel2) obj;
      if (tag == 0) {
        synchronized (this) {
          this.dirtyFlags |= 1L;
        }
        return true;
      }
      if (tag == 13) {
        synchronized (this) {
          this.dirtyFlags |= 2L;
        }
        return true;
      }
      if (tag == 104) {
        synchronized (this) {
          this.dirtyFlags |= 4L;
        }
        return true;
      }
      if (tag == 105) {
        synchronized (this) {
          this.dirtyFlags |= 8L;
        }
        return true;
      }
      if (tag == 60) {
        synchronized (this) {
          this.dirtyFlags |= 0x10L;
        }
        return true;
      }
      if (tag == 233) {
        synchronized (this) {
          this.dirtyFlags |= 0x20L;
        }
        return true;
      }
      if (tag == 44) {
        synchronized (this) {
          this.dirtyFlags |= 0x40L;
        }
        return true;
      }
      if (tag == 95) {
        synchronized (this) {
          this.dirtyFlags |= 0x80L;
        }
        return true;
      }
      if (tag == 103) {
        synchronized (this) {
          this.dirtyFlags |= 0x100L;
        }
        return true;
      }
      if (tag == 238) {
        synchronized (this) {
          this.dirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the view model's variable id (343) is handled.
    if (variableId != 343) {
      return false;
    }
    setViewModel((RoutineChartViewModel2) variable);
    return true;
  }

  @Override
  public void setViewModel(RoutineChartViewModel2 vm) {
    // Registers the new view model as local field 0 so its property change events reach
    // setVariableInternal, then sets bit 1 so every dependent value is recomputed.
    this.updateRegistration(vm, 0);
    this.state = vm;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(343);
    requestRebind();
  }

  public InsightRoutineBinding(int nbElements, View v, Object obj) {
    super(nbElements, v, obj);
    // Ids 1 and 2 are the values onClick distinguishes.
    this.startDate = new PositionClickListener(this, 1);
    this.endDate = new PositionClickListener(this, 2);
  }
}
