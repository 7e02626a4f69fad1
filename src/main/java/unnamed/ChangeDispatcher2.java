/*
 * Dispatches each observed value to one of seventeen handlers picked by the kind fixed at
 * construction: kinds 0 to 15 have their own cases and any other kind falls to the default. Every
 * handler first casts target to the receiver it updates, so target must be set to the matching
 * type before onChanged runs, or the cast throws ClassCastException. Several handlers compare the
 * incoming value with what the receiver already holds and call notifyPropertyChanged only on a
 * real change. Others arm and cancel a Handler timeout, retry state updates in loops, launch
 * coroutines or rebuild a bar chart.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.OBChallengeDataProgressTracker;
import com.pg.oralb.oralbapp.ui.components.charts.XYCoverageMarkerView;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressFragment;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;

import java.lang.invoke.VarHandle;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChangeDispatcher2 implements hp8 {
   /**
    * Selects the branch of onChanged; final, so one instance always serves the same handler.
    */
   public final int kind;
   /**
    * Receiver of every change; its runtime type must match the class that the kind's branch casts
    * it to.
    */
   public Object target;
   public ChangeDispatcher2(int kind){
      this.kind = kind;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0 -> {
            BrushHeadTrackerSetupConnectBrushFragment fragment = (BrushHeadTrackerSetupConnectBrushFragment)this.target;
            // Only a null brush triggers the error content on the fragment; any non-null brush is
            // ignored here.
            if ((Brush)value == null) {
               MathUtils.setErrorContent(fragment, 2131362052, null);
            }

         }
         case 1 -> {
            OtaUpdateViewModel viewModel = (OtaUpdateViewModel)this.target;
            // The value is an upload percentage; unboxing a null Integer throws
            // NullPointerException.
            int progress = ((Integer)value).intValue();
            AppPreferenceStore preferences = viewModel.preferenceStore;
            Handler handler = viewModel.handler;
            TaskRunner3 timeoutTask = viewModel.timeoutTask;
            Long headAge = (Long)preferences.brushHeadAgeFlow.latest();
            // With no stored head age, age counts as 0.
            long age = headAge != null ? headAge.longValue() : 0L;
            // Timeout for mid-upload progress grows with age: age 0 gives 10000 ms and age 500
            // gives 10000 + 20 * 500 = 20000 ms.
            long timeout = 10000L + 20L * age;
            // Once the step is Error, further progress reports change nothing, not even the
            // timeout.
            if (viewModel.currentStep != ErrorLevel.Error) {
               // Zero or negative progress is a restart: it rearms the timeout with a fixed 30000
               // ms, resets the stored percentage to 0 and enters Uploading.
               if (progress <= 0) {
                  // Removing before posting leaves at most one pending copy of timeoutTask on the
                  // handler.
                  handler.removeCallbacks(timeoutTask);
                  handler.postDelayed(timeoutTask, 30000L);
                  if (viewModel.retryCount != 0) {
                     viewModel.retryCount = 0;
                     // Notification fires only when the stored percentage really changes.
                     viewModel.notifyPropertyChanged(214);
                  }

                  viewModel.setStatusText("0%");
                  viewModel.setCurrentStep(ErrorLevel.Uploading);
               } else if (progress >= 100) {
                  handler.removeCallbacks(timeoutTask);
                  if (viewModel.retryCount != 100) {
                     viewModel.retryCount = 100;
                     viewModel.notifyPropertyChanged(214);
                  }

                  viewModel.setStatusText("100%");
               } else {
                  // Progress between 1 and 99 rearms the timeout with the age-based delay and
                  // shows the number as text, so 42 gives "42%".
                  handler.removeCallbacks(timeoutTask);
                  handler.postDelayed(timeoutTask, timeout);
                  if (viewModel.retryCount != progress) {
                     viewModel.retryCount = progress;
                     viewModel.notifyPropertyChanged(214);
                  }

                  viewModel.setStatusText(progress + "%");
                  // Setting the step only when it differs avoids a repeated step change on every
                  // progress tick.
                  if (viewModel.currentStep != ErrorLevel.Uploading) {
                     viewModel.setCurrentStep(ErrorLevel.Uploading);
                  }
               }
            }

         }
         case 2 -> {
            BrushingJourneyViewModel viewModel = (BrushingJourneyViewModel)this.target;
            BrushSession session = (BrushSession)value;
            // getClass() serves as a null check and throws NullPointerException for a null
            // session.
            session.getClass();
            PdSixteenZoneRecord zoneRecord = session.zoneRecord;
            StateSyncer syncer = viewModel.stateFlow;
            CalendarViewModel resources = viewModel.resourceProvider;
            nbb state = viewModel.primaryCounter;
            BrushSyncRepository repository = viewModel.brushRepository;
            // Runs for every session, before any of the checks below can end the branch early.
            syncer.applyGeneration();
            GuidedSessionData guided = session.guidedData;
            Integer sessionIndex;
            if (guided != null) {
               sessionIndex = guided.index;
            } else {
               sessionIndex = null;
            }

            // An active index of 0 turns off every update below.
            int activeIndex = ((Number)syncer.repository.activeIndex.getValue()).intValue();
            // A session only proceeds when its index differs from the one already selected.
            if (activeIndex != 0 && !CoroutineLauncher.equal(viewModel.selectedIndex, sessionIndex)) {
               Brush brush = (Brush)repository.brushState.current();
               String macAddress;
               if (brush != null) {
                  macAddress = brush.getMacAddress();
               } else {
                  macAddress = null;
               }

               String sessionMac;
               if (guided != null) {
                  sessionMac = guided.macAddress;
               } else {
                  sessionMac = null;
               }

               // A brush mismatch is enforced only when both MAC addresses are known; if either is
               // missing the session passes.
               if (macAddress == null || sessionMac == null || macAddress.equals(sessionMac)) {
                  BrushSession lastSession = viewModel.userSettings;
                  // The session is skipped if it equals the one last applied, and its index must
                  // equal the active index; a null index never matches.
                  if ((lastSession == null || !lastSession.equals(session)) && sessionIndex != null && sessionIndex.intValue() == activeIndex) {
                     // Recording the index and session before building state makes a repeat
                     // delivery of the same session fail the checks above.
                     viewModel.selectedIndex = sessionIndex;
                     viewModel.userSettings = session;
                     // Unboxing throws if the sync state currently holds null.
                     boolean tongueCleaned = ((Boolean)resources.syncState.current()).booleanValue();

                     Object current;
                     BrushingSummaryUiState updated;
                     // Each pass rereads the state and rebuilds the copy from that value,
                     // repeating while state.i(current, updated) returns false, so the copy never
                     // starts from a stale read.
                     do {
                        current = state.getValue();
                        BrushingSummaryUiState uiState = (BrushingSummaryUiState)current;
                        SessionCardBuilder builder = viewModel.pagesProvider;
                        Brush currentBrush = (Brush)repository.brushState.current();
                        Integer hint = (Integer)resources.hintState.latest();
                        // A missing hint counts as 0; a true tongue-cleaning flag forces YES,
                        // while false keeps the answer already in the state.
                        updated = BrushingSummaryUiState.copyWith(uiState, builder.buildAdvice(currentBrush, session, hint != null ? hint.intValue() : 0), null, null, null, null, null, false, viewModel.resolvePageType(), null, tongueCleaned ? Answer.YES : uiState.tongueCleaningCompleted, null, null, null, 15102);
                     } while(!state.i(current, updated));

                     // Sixteen-position brushes get per-tooth maps, position-detection brushes get
                     // the six-area maps, and any other brush keeps only the first update.
                     if (repository.hasSixteenPositionResolution()) {
                        do {
                           current = state.getValue();
                           BrushingSummaryUiState uiState = (BrushingSummaryUiState)current;
                           EnumMap coverage = DentitionMapper.coverageStatusByTooth(session);
                           // Sixteen tooth positions each get a pressure status; with no zone
                           // record every position is given null.
                           EnumMap pressure = new EnumMap<>(ToothPosition.class);
                           pressure.put(ToothPosition.BOTTOM_RIGHT_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomRightOutside) : null));
                           pressure.put(ToothPosition.BOTTOM_RIGHT_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomRightInside) : null));
                           pressure.put(ToothPosition.BOTTOM_RIGHT_ONSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomRightOnside) : null));
                           pressure.put(ToothPosition.BOTTOM_LEFT_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomLeftOutside) : null));
                           pressure.put(ToothPosition.BOTTOM_LEFT_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomLeftInside) : null));
                           pressure.put(ToothPosition.BOTTOM_LEFT_ONSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomLeftOnside) : null));
                           pressure.put(ToothPosition.BOTTOM_CENTER_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomCenterOutside) : null));
                           pressure.put(ToothPosition.BOTTOM_CENTER_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.bottomCenterInside) : null));
                           pressure.put(ToothPosition.TOP_RIGHT_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topRightOutside) : null));
                           pressure.put(ToothPosition.TOP_RIGHT_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topRightInside) : null));
                           pressure.put(ToothPosition.TOP_RIGHT_ONSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topRightOnside) : null));
                           pressure.put(ToothPosition.TOP_LEFT_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topLeftOutside) : null));
                           pressure.put(ToothPosition.TOP_LEFT_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topLeftInside) : null));
                           pressure.put(ToothPosition.TOP_LEFT_ONSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topLeftOnside) : null));
                           pressure.put(ToothPosition.TOP_CENTER_OUTSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topCenterOutside) : null));
                           pressure.put(ToothPosition.TOP_CENTER_INSIDE, DentitionMapper.pressureStatus(zoneRecord != null ? Double.valueOf(zoneRecord.topCenterInside) : null));
                           // The completion flag is true only when a zone record exists and its
                           // coverage ratio is at least 1.0, so a ratio of 0.95 gives false.
                           updated = BrushingSummaryUiState.copyWith(uiState, null, coverage, null, pressure, null, DiffCallbackBase.toAggregates(zoneRecord), zoneRecord != null ? zoneRecord.coverageRatio() >= 1.0 : false, null, null, null, null, null, null, 16171);
                        } while(!state.i(current, updated));
                     } else if (repository.hasPositionDetection()) {
                        do {
                           current = state.getValue();
                           BrushingSummaryUiState uiState = (BrushingSummaryUiState)current;
                           EnumMap coverage = DentitionMapper.coverageStatusBySurface(session);
                           BrushScoreInput scoreInput = session.scoreInput;
                           // Six mouth areas each get a pressure status from the score input, or
                           // from null when the session has no score input.
                           EnumMap pressure = new EnumMap<>(MouthPosition.class);
                           pressure.put(MouthPosition.BOTTOM_LEFT, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.bottomLeft) : null));
                           pressure.put(MouthPosition.BOTTOM_RIGHT, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.bottomRight) : null));
                           pressure.put(MouthPosition.BOTTOM_CENTER, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.bottomCenter) : null));
                           pressure.put(MouthPosition.TOP_LEFT, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.topLeft) : null));
                           pressure.put(MouthPosition.TOP_RIGHT, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.topRight) : null));
                           pressure.put(MouthPosition.TOP_CENTER, DentitionMapper.pressureStatus(scoreInput != null ? Double.valueOf(scoreInput.topCenter) : null));
                           // This path always passes false where the sixteen-position path passes
                           // its coverage-complete flag.
                           updated = BrushingSummaryUiState.copyWith(uiState, null, null, coverage, null, pressure, null, false, null, null, null, null, null, null, 16343);
                        } while(!state.i(current, updated));
                     }
                  }
               }

            }
         }
         case 3 -> {
            ScopeHolder2 holder = (ScopeHolder2)this.target;
            holder.accept(value);
         }
         case 4 -> {
            FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate)this.target;
            LifecycleProvider owner = (LifecycleProvider)value;
            // A null owner registers nothing, and no clearer is created.
            if (owner != null) {
               EventBus lifecycle = owner.getLifecycle();
               DestroyClearer clearer = new DestroyClearer();
               clearer.target = delegate;
               // Orders the store of clearer.target before the clearer is handed to the lifecycle.
               VarHandle.storeStoreFence();
               lifecycle.a(clearer);
            }

         }
         case 5 -> {
            ViewModel2 viewModel = (ViewModel2)this.target;
            Journey journey = (Journey)value;
            SessionCardBuilder builder = viewModel.cardBuilder;
            JourneyCard card;
            // A null journey is still passed to the builder, so a card is produced even when there
            // is no journey.
            if (journey == null) {
               card = builder.buildJourneyCard((Journey)null);
            } else {
               card = builder.buildJourneyCard(journey);
            }

            // The stored card and its notification change only when the new card differs from the
            // current one.
            if (!CoroutineLauncher.equal(viewModel.journeyCard, card)) {
               viewModel.journeyCard = card;
               viewModel.notifyPropertyChanged(152);
            }

         }
         case 6 -> {
            HistoryMoreProgressFragment fragment = (HistoryMoreProgressFragment)this.target;
            HistoryQuery query = (HistoryQuery)value;
            bi6[] properties = HistoryMoreProgressFragment.propertyDelegates;
            // getClass() rejects a null query before any work is launched.
            query.getClass();
            LifecycleJob scope = ContextHelper.lifecycleScope(fragment);
            CoroutineDispatcher2 defaultDispatcher = SharedDefaults.DEFAULT_CONFIG;
            // The query is handled later in a coroutine in the fragment's lifecycle scope, on
            // ChallengeDefaults.main, not inline.
            CoroutineLauncher.launch(scope, ChallengeDefaults.main, null, new SwitchingSuspendAction(fragment, query, null, 0), 2);
         }
         case 7 -> {
            ListConsumer consumer = (ListConsumer)this.target;
            List items = (List)value;
            items.getClass();
            // The list is handed to a coroutine in the ClockProvider scope instead of being
            // consumed inside onChanged.
            CoroutineLauncher.launch(ClockProvider.instance, null, null, new BranchingSuspendLambda(consumer, items, null, 7), 3);
         }
         case 8 -> {
            InsightCoverageFragment fragment = (InsightCoverageFragment)this.target;
            List entries = (List)value;
            bi6[] properties = InsightCoverageFragment.propertyDelegates;
            entries.getClass();
            // Every data set gets the same two colour resources; requireContext throws
            // IllegalStateException if the fragment is no longer attached.
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
               am0 dataSet = (am0)iterator.next();
               dataSet.i(ContextCompat.getColor(fragment.requireContext(), 2131100649));
               dataSet.w = ContextCompat.getColor(fragment.requireContext(), 2131100673);
            }

            zl0 barData = new zl0(entries);
            barData.h();
            Typeface typeface = Typeface.DEFAULT;
            barData.i();
            TimePeriod period = fragment.getViewModel().period;
            int[] switchMap = PeriodTypeSwitchMap.$SwitchMap$unnamed$TimePeriod;
            // The value stored in barData.j depends on the period: 0.1, 0.45 or 0.2 for the three
            // mapped cases; an unmapped period calls WhenBranchErrors.unmatched and returns with
            // the chart untouched.
            switch (switchMap[period.ordinal()]) {
               case 1 -> barData.j = 0.1F;
               case 2 -> barData.j = 0.45F;
               case 3 -> barData.j = 0.2F;
               default -> {
                  WhenBranchErrors.unmatched();
                  return;
               }
            }

            fragment.getBinding11().chart.setData(barData);
            fragment.getBinding11().chart.setFitBars(true);
            fragment.getBinding11().chart.d(null);
            // The list is cleared before the single average entry is passed in, and that entry is
            // read back with get(0) further down.
            fragment.getBinding11().chart.getAxisRight().o.clear();
            xi0 axisRight = fragment.getBinding11().chart.getAxisRight();
            float limit = (float)fragment.getViewModel().average.value;
            // The average is both the position and the label; the label truncates toward zero, so
            // 73.6 gives position 73.6 and label "73%".
            String limitLabel = (int)fragment.getViewModel().average.value + "%";
            axisRight.b(new NamedFloat(limitLabel, limit));
            thc formatter;
            switch (switchMap[fragment.getViewModel().period.ordinal()]) {
               case 1 -> {
                  fragment.getBinding11().chart.setMaxVisibleValueCount(35);
                  fragment.getBinding11().chart.getXAxis().i(7);
                  formatter = new AxisValueFormatter(fragment.getViewModel().referenceDate);
               }
               case 2 -> {
                  fragment.getBinding11().chart.setMaxVisibleValueCount(31);
                  fragment.getBinding11().chart.getXAxis().i(31);
                  formatter = new DayAxisValueFormatter(fragment.getViewModel().settings.formatOptions);
               }
               case 3 -> {
                  fragment.getBinding11().chart.setMaxVisibleValueCount(12);
                  fragment.getBinding11().chart.getXAxis().i(12);
                  formatter = new YearAxisValueFormatter(fragment.getViewModel().referenceDate, fragment.getViewModel().settings.formatOptions);
               }
               default -> {
                  WhenBranchErrors.unmatched();
                  return;
               }
            }

            fragment.getBinding11().chart.getXAxis().g = formatter;
            String selectedLabel = fragment.getViewModel().selectedPeriodLabel;
            // Highlighting stays on only while the selected label names the current week, month or year.
            boolean highlightEnabled = true;
            // Each label is looked up through the fragment's context; with no context, or a null
            // lookup, the English text is used.
            Context weekContext = fragment.getContext();
            String weekLabel;
            if (weekContext == null || (weekLabel = SydalioStrings.getString(2132019920, weekContext)) == null) {
               weekLabel = "This Week";
            }

            // The checks short-circuit: a match on the week label skips the month and year
            // lookups.
            if (!CoroutineLauncher.equal(selectedLabel, weekLabel)) {
               Context monthContext = fragment.getContext();
               String monthLabel;
               if (monthContext == null || (monthLabel = SydalioStrings.getString(2132019919, monthContext)) == null) {
                  monthLabel = "This Month";
               }

               if (!CoroutineLauncher.equal(selectedLabel, monthLabel)) {
                  Context yearContext = fragment.getContext();
                  String yearLabel;
                  if (yearContext == null || (yearLabel = SydalioStrings.getString(2132019921, yearContext)) == null) {
                     yearLabel = "This Year";
                  }

                  if (!CoroutineLauncher.equal(selectedLabel, yearLabel)) {
                     highlightEnabled = false;
                  }
               }
            }

            BarLineChartBase chart = fragment.getBinding11().chart;
            TimePeriod chartPeriod = fragment.getViewModel().period;
            // getClass() calls act as null checks on the chart and the period.
            chart.getClass();
            chartPeriod.getClass();
            AxisLabelRenderer renderer = chart.d0;
            renderer.getClass();
            // The cast requires the chart's renderer to be a WeekLabelRenderer; any other renderer
            // throws ClassCastException.
            WeekLabelRenderer labelRenderer = (WeekLabelRenderer)renderer;
            labelRenderer.highlightEnabled = highlightEnabled;
            labelRenderer.mode = chartPeriod;
            XYCoverageMarkerView marker = new XYCoverageMarkerView(Objects.requireNonNull(fragment.requireContext()));
            View content = marker.findViewById(2131363785);
            content.getClass();
            marker.valueLabel = (TextView)content;
            // "###" prints whole numbers with half-even rounding, so 73.6 shows as 74.
            marker.percentFormat = new DecimalFormat("###");
            // Orders the marker's field stores before the marker is attached to the chart.
            VarHandle.storeStoreFence();
            marker.setChartView(fragment.getBinding11().chart);
            fragment.getBinding11().chart.setMarker(marker);
            // The entry added from the average is styled with one colour resource for two fields
            // and the chart's bold typeface.
            qx6 limitLine = (qx6)fragment.getBinding11().chart.getAxisRight().o.get(0);
            limitLine.h = ContextCompat.getColor(fragment.requireContext(), 2131100673);
            limitLine.f = ContextCompat.getColor(fragment.requireContext(), 2131100673);
            limitLine.d = fragment.getBinding11().chart.getTypeFaceHurmeBold();
            limitLine.a();
            // Requests one redraw after every change above has been applied.
            fragment.getBinding11().chart.invalidate();
         }
         case 9 -> {
            DdiCalendarViewModel viewModel = (DdiCalendarViewModel)this.target;
            boolean refreshing = ((Boolean)value).booleanValue();
            // The flag is stored and announced only when it actually flips.
            if (viewModel.refreshing != refreshing) {
               viewModel.refreshing = refreshing;
               viewModel.notifyPropertyChanged(133);
            }

         }
         case 10 -> {
            DeviceViewModel viewModel = (DeviceViewModel)this.target;
            Brush brush = (Brush)value;
            // Delivering the same brush again causes no notification.
            if (!CoroutineLauncher.equal(viewModel.brush, brush)) {
               viewModel.brush = brush;
               viewModel.notifyPropertyChanged(16);
            }

         }
         case 11 -> {
            TestNotificationViewModel viewModel = (TestNotificationViewModel)this.target;
            Brush brush = (Brush)value;
            if (!CoroutineLauncher.equal(viewModel.currentBrush, brush)) {
               viewModel.currentBrush = brush;
               viewModel.notifyPropertyChanged(16);
            }

         }
         case 12 -> {
            NavigationEventHandler handler = (NavigationEventHandler)this.target;
            // Null navigation events are dropped.
            if (value != null) {
               handler.onNavigationEvent(value);
            }

         }
         case 13 -> OBChallengeDataProgressTracker.onChallengeDataUpdated((OBChallengeDataProgressTracker)this.target, (ChallengeManager.ChallengeData)value);
         case 14 -> {
            DeviceCreator creator = (DeviceCreator)this.target;
            Brush brush = (Brush)value;
            // The brush is passed to the coroutine without a null check, in the creator's own
            // scope and dispatcher.
            CoroutineLauncher.launch(creator.scope, creator.dispatcher, null, new SwitchingSuspendAction(brush, creator, null, 21), 2);
         }
         case 15 -> {
            RingSettingsViewModel viewModel = (RingSettingsViewModel) this.target;
            ConnectionState4 connectionState = (ConnectionState4)value;
            // Unlike the other property cases, this one stores and notifies on every delivery,
            // even an unchanged state; getClass() rejects null.
            connectionState.getClass();
            viewModel.connectionState = connectionState;
            viewModel.notifyPropertyChanged(56);
         }
         default -> {
            // Every kind outside 0 to 15 ends up here.
            StargateViewModel viewModel = (StargateViewModel) this.target;
            BrushStateEvent event = (BrushStateEvent)value;
            event.getClass();
            BrushRecord record = event.record;
            SessionData session = event.sessionData;
            // An event without session data changes nothing, and loading keeps its previous value.
            if (session != null) {
               SessionCardBuilder builder = viewModel.cardBuilder;
               builder.getClass();
               SessionResources sessionResources = builder.resources;
               Object[] timeArgs = new Object[2];
               int seconds = session.durationSeconds;
               // The duration is scaled by 100, so 125 s gives 12500.
               int scaledSeconds = seconds * 100;
               // Minutes and zero-padded seconds: 125 s gives "2:05".
               timeArgs[0] = seconds / 60;
               timeArgs[1] = seconds % 60;
               String duration = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
               Application application = sessionResources.application;
               String durationDescription = DurationFormatter.formatDuration(application, seconds);
               // Adding 0.5 and truncating rounds half up for non-negative values, so 2.5 gives 3.
               int roundedSeconds = (int)(ClipboardTextKt.secondsOf(session) + 0.5D);
               double exactSeconds = ClipboardTextKt.secondsOf(session);
               String shortSeconds;
               // Values strictly between 0 and 1 show as "< 1s" instead of rounding to 0s or 1s;
               // 0.4 gives "< 1s" and 1.6 gives "2s".
               if (exactSeconds > 0.0D && exactSeconds < 1.0D) {
                  shortSeconds = "< 1s";
               } else {
                  shortSeconds = String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf((int)(exactSeconds + 0.5D))}, 1));
               }

               String secondsDescription = DurationFormatter.formatSeconds(ClipboardTextKt.secondsOf(session), application);
               // With no record, none of the three flags is YES.
               boolean primaryYes = (record != null ? record.primaryAnswer : null) == Answer.YES;
               boolean secondaryYes = (record != null ? record.secondaryAnswer : null) == Answer.YES;
               boolean tertiaryYes = (record != null ? record.tertiaryAnswer : null) == Answer.YES;
               Answer unanswered = Answer.UNANSWERED;

               // The second text field is always empty, and the date text comes from the session
               // timestamp.
               viewModel.summary = new SummaryUiState(sessionResources.dateFormatter.format(session.timestamp), "", scaledSeconds, duration, durationDescription, roundedSeconds, shortSeconds, secondsDescription, null, null, null, primaryYes, secondaryYes, tertiaryYes, unanswered);
               viewModel.notifyPropertyChanged(257);
               viewModel.lastEvent = event;
               viewModel.iconState.set(2131235555);
               ObservableValue secondaryState = viewModel.secondaryAnswerState;
               Answer secondary;
               // Each observable answer falls back to UNANSWERED when the record or that answer is
               // null.
               if (record == null || (secondary = record.secondaryAnswer) == null) {
                  secondary = unanswered;
               }

               secondaryState.set(secondary);
               ObservableValue tertiaryState = viewModel.tertiaryAnswerState;
               Answer tertiary;
               if (record == null || (tertiary = record.tertiaryAnswer) == null) {
                  tertiary = unanswered;
               }

               tertiaryState.set(tertiary);
               ObservableValue primaryState = viewModel.primaryAnswerState;
               Answer primary;
               if (record == null || (primary = record.primaryAnswer) == null) {
                  primary = unanswered;
               }

               primaryState.set(primary);
               ObservableValue additionalState = viewModel.additionalAnswerState;
               Answer additional;
               if (record == null || (additional = record.additionalAnswer) == null) {
                  additional = unanswered;
               }

               additionalState.set(additional);
               // Loading is cleared only after every state is set, and its notification is sent
               // last.
               viewModel.loading = false;
               viewModel.notifyPropertyChanged(101);
            }
         }
      }
   }
}
