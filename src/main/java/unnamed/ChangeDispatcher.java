/*
 * Routes each observed value change to one of many screen and view-model handlers, chosen by the
 * integer kind fixed at construction. On every onChanged call the target field is cast to the type
 * that kind expects, and the incoming value is cast likewise, so target and kind must agree or a
 * ClassCastException follows. Handlers update observable state, notify data-binding property IDs,
 * launch coroutines, post work to the main thread, show a toast, log analytics or rebuild chart
 * data. Kinds 22 and 23 hand off to the private helpers updateItems and updateSession, and any
 * kind not listed falls to the calendar handler in the default branch.
 */
package unnamed;

import timber.log.Timber;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel;
import com.pg.oralb.oralbapp.ui.components.charts.XYBrushTimeMarkerView;
import com.pg.oralb.oralbapp.ui.components.charts.XYPressureMarkerView;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment;
import com.pg.oralb.oralbapp.ui.history.InsightPressureFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the callback for many unrelated observed sources at once; an instance holds only the
 * kind and the target, so each handler reads and writes the target's own fields and keeps nothing
 * between calls.
 */
public final class ChangeDispatcher implements Observer {
    /**
     * Set once in the constructor and final; it selects the branch of onChanged, so a value
     * outside 0 to 23 always lands in the default calendar handler.
     */
    public final int kind;
    /**
     * Receiver of every update, assigned after construction; it must hold the type the kind
     * expects (an AutomationViewModel for kind 0, a BottomNavigationFragment for kind 1, and so
     * on) before the first onChanged call, or the cast throws.
     */
    public Object target;

    public ChangeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                AutomationViewModel automationViewModel = (AutomationViewModel) this.target;
                List networks = (List) object;
                networks.getClass();
                // Results have arrived, so the pending scan timeout is cancelled first; otherwise
                // the timeout runnable would still run later even though the results were handled
                // here.
                automationViewModel.handler.removeCallbacks(automationViewModel.timeoutRunnable);
                ObservableValue state = automationViewModel.state;
                // Results are acted on only while scanning; in any other state the list is ignored
                // and the observer stays registered.
                if (state.current() == ConnectionState.Scanning) {
                    // A non-empty list stores the found networks and carries the flow on; an empty
                    // one ends it in NoWifiFound and tears down communication.
                    if (!networks.isEmpty()) {
                        automationViewModel.updateDevicePreferences(networks);
                        automationViewModel.produceDeviceResourceInputs();
                    } else {
                        state.update(ConnectionState.NoWifiFound);
                        automationViewModel.cleanUpComms();
                    }
                    // Detaches the observer from scan results so later scans do not re-enter this
                    // branch; this removal happens only in the scanning case.
                    automationViewModel.wifiController.scanResults.removeObserver(automationViewModel.handlerRunnable);
                }
                break;
            }
            case 1: {
                BottomNavigationFragment fragment = (BottomNavigationFragment) this.target;
                ReminderEvent twoDigits = (ReminderEvent) object;
                twoDigits.getClass();
                BrushHeadViewModel2 reminderViewModel = fragment.getDtcViewModel();
                // The toast is shown only while the cleared flag is false and the reminder state
                // is not HIDDEN; the flag is set to true further down, so repeat events on the
                // same view model skip this whole block while it stays true.
                if (!reminderViewModel.cleared && !Intrinsics.areEqual(reminderViewModel.reminderState.current(), ReminderStatus.HIDDEN)) {

                    int i = ToastSnackbar.DEFAULT_DURATION;
                    ConstraintLayout constraintLayout = fragment.getBinding14().rootLayout;
                    constraintLayout.getClass();
                    TextTitle title = new TextTitle(2132019951);
                    String string = SydalioStrings.getString(2132019949, fragment);
                    string.getClass();
                    // Fills the message template's placeholder with the reminder count; copyOf
                    // with length 1 yields a one-element argument array for String.format.
                    String content = String.format(string, Arrays.copyOf(new Object[]{fragment.getDtcViewModel().reminderCount}, 1));
                    TextContent message = new TextContent();
                    message.text = content;
                    // Orders the field stores above before the object is handed on, so a reader of
                    // the reference also sees the text; the same fence follows each builder below.
                    VarHandle.storeStoreFence();


                    // Picks one of two icon resources depending on whether the brush repository
                    // reports a live connection at the moment the toast is built.
                    int iconRes = fragment.getDtcViewModel().brushRepository.isConnected() ? 2131235074 : 2131235075;

                    ImageSource icon = new ImageSource(iconRes);
                    // Each button pairs a label resource with an action object that keeps a
                    // reference to the fragment, so the callbacks can reach it after this method
                    // returns.
                    BottomNavigationCallbacks primaryAction = new BottomNavigationCallbacks(1);
                    primaryAction.fragment = fragment;
                    VarHandle.storeStoreFence();


                    JsonDecoder primaryButton = new JsonDecoder(17, false);
                    primaryButton.labelRes = 2132018223;
                    primaryButton.action = primaryAction;
                    VarHandle.storeStoreFence();


                    int secondaryLabel;
                    // The secondary button's label switches on the DTC link feature flag, while
                    // its action is the same ToastAction kind 0 either way.
                    if (fragment.getDtcViewModel().featureFlags.isDTCLinkAvailable()) {
                        secondaryLabel = 2132018227;
                    } else {
                        secondaryLabel = 2132018656;
                    }
                    ToastAction secondaryAction = new ToastAction(0);
                    secondaryAction.fragment = fragment;
                    VarHandle.storeStoreFence();

                    JsonDecoder secondaryButton = new JsonDecoder(17, false);
                    secondaryButton.labelRes = secondaryLabel;
                    secondaryButton.action = secondaryAction;
                    VarHandle.storeStoreFence();

                    // Closing gets its own ToastAction with kind 1, so it is told apart from the
                    // secondary button's kind 0 action.
                    ToastAction closeAction = new ToastAction(1);
                    closeAction.fragment = fragment;
                    VarHandle.storeStoreFence();
                    // The built toast passes through the fragment's applyWindowInsets before any
                    // of the bookkeeping below runs.
                    fragment.applyWindowInsets(AppServiceHub.buildToast(constraintLayout, title, message, icon, closeAction, primaryButton, secondaryButton, 384));
                    BrushHeadViewModel2 reminderViewModel1 = fragment.getDtcViewModel();
                    AppPreferenceStore prefStore = reminderViewModel1.preferences;

                    // Set right after showing so that the guard at the top of this branch blocks a
                    // second toast from the same view model.
                    reminderViewModel1.cleared = true;
                    BrushAnalytics analytics = reminderViewModel1.notificationSender;
                    ValueFlow brushStateFlow = reminderViewModel1.brushState;
                    // The brush is read from the state flow three separate times; each read is
                    // null-checked, so with no brush the handle ID, handle type and firmware keys
                    // are all left out of the event.
                    Brush brushForId = ((BrushConnectionState) brushStateFlow.getValue()).brush;
                    String macAddress;
                    if (brushForId != null) {

                        macAddress = brushForId.getMacAddress();
                    } else {
                        macAddress = null;
                    }

                    Brush brushForType = ((BrushConnectionState) brushStateFlow.getValue()).brush;
                    String handleType;
                    if (brushForType != null) {
                        // The handle type name needs the stored metadata as well as the brush
                        // itself.
                        handleType = BrushUtils.handleTypeName(brushForType, (SonosMetadata) prefStore.sonosMetadata.current());
                    } else {
                        handleType = null;
                    }


                    Brush brushForFirmware = ((BrushConnectionState) brushStateFlow.getValue()).brush;
                    String firmwareVersion;
                    if (brushForFirmware != null) {
                        firmwareVersion = BrushUtils.firmwareVersionOf(brushForFirmware);
                    } else {
                        firmwareVersion = null;
                    }

                    BrushHeadType headType = (BrushHeadType) reminderViewModel1.brushHeadRepository.currentHeadType.current();
                    NotificationSource source = NotificationSource.TOAST;


                    NotificationType2 type2 = NotificationType2.BRUSH_HEAD_NOTIFICATION;


                    // The DTC description is reported only when the flag is on and the UI state
                    // already holds a product; otherwise the plain brush-head variant is used.
                    NotificationType description;
                    if (reminderViewModel1.featureFlags.isDTCLinkAvailable() && ((BrushHeadUiState) reminderViewModel1.stateHolder.uiState.getValue()).dtcProduct != null) {
                        description = NotificationType.BRUSH_HEAD_NOTIFICATION_DTC;

                    } else {
                        description = NotificationType.BRUSH_HEAD_NOTIFICATION;

                    }

                    // These getClass() calls are null guards: a null analytics object or enum
                    // value throws NullPointerException before any event is logged.
                    analytics.getClass();
                    source.getClass();
                    type2.getClass();
                    description.getClass();
                    // Optional keys go in only when known, so the bundle holds from four to eight
                    // entries; content_detail is always put, with a null value.
                    Bundle bundle = new Bundle();
                    if (macAddress != null) {
                        bundle.putString("handle_id", macAddress);
                    }

                    if (handleType != null) {
                        bundle.putString("handle_type", handleType);
                    }

                    if (firmwareVersion != null) {
                        bundle.putString("firmware_version", firmwareVersion);
                    }

                    if (headType != null) {
                        bundle.putString("brush_head_type", BrushAnalytics.brushHeadTypeKey(headType));
                    }

                    bundle.putString("notification_type", source.getStringValue());
                    bundle.putString("content_type", type2.getStringValue());
                    bundle.putString("content_description", description.getStringValue());
                    bundle.putString("content_detail", null);
                    // Logs the toast as a received notification with the bundle built above.
                    BrushAnalytics.logEvent2(analytics, "notification_received", bundle, 4);

                    SharedPreferences editPrefs = prefStore.prefs;
                    SharedPreferences readPrefs = prefStore.prefs;
                    // Increments the persisted display count; apply() updates the in-memory
                    // preferences at once and writes to disk in the background, so the read on the
                    // next line already sees the new value. Example: a stored 2 becomes 3, and 3
                    // is pushed to the flow.
                    editPrefs.edit().putInt("NUMBER_DISPLAYED_REMINDERS", readPrefs.getInt("NUMBER_DISPLAYED_REMINDERS", 0) + 1).apply();
                    prefStore.displayedReminderCountFlow.update(readPrefs.getInt("NUMBER_DISPLAYED_REMINDERS", 0));
                }
                break;
            }
            case 2: {
                BrushHeadTrackerSetupConnectBrushFragment fragment1 = (BrushHeadTrackerSetupConnectBrushFragment) this.target;
                ConnectionState4 state4 = (ConnectionState4) object;
                state4.getClass();
                // Navigates only on a connected state; any other state leaves the fragment where
                // it is.
                if (CollectionUtils.isConnected(state4)) {
                    MathUtils.navigate(fragment1, 2131361915, null);
                }
                break;
            }
            case 3: {
                BrushHeadViewModel viewModel = (BrushHeadViewModel) this.target;
                // Stores the new seconds count and derives the days used: a stored usage-day count
                // wins when present, otherwise seconds are divided by 240 with integer division.
                // Example: 4800 seconds and no stored days give 20 days used and daysLeft 70; a
                // stored 95 gives daysLeft -5, since nothing clamps it.
                int intValue = viewModel.brushingSeconds = (Integer) object;
                CalendarViewModel calendarViewModel = viewModel.calendar;
                int usedDays = calendarViewModel.headUsageDays.current() != null ? ((Integer) calendarViewModel.headUsageDays.current()).intValue() : intValue / 240;
                viewModel.daysLeft = 90 - usedDays;
                viewModel.notifyPropertyChanged(321);
                viewModel.notifyPropertyChanged(322);
                // The replacement flag depends on seconds alone, not on the days above; 21600 is
                // 90 times 240, so it lines up with the day count only when no stored usage days
                // override it.
                viewModel.needsReplacement = viewModel.brushingSeconds >= 21600;
                viewModel.notifyPropertyChanged(184);
                break;
            }
            case 4: {
                OtaUpdateViewModel viewModel1 = (OtaUpdateViewModel) this.target;
                TaskRunner3 getState = viewModel1.timeoutCheck;
                Handler handler1 = viewModel1.handler;
                ObservableValue state1 = viewModel1.state;
                ChallengeProgress challengeProgress = (ChallengeProgress) object;
                OtaPhase inProgress = OtaPhase.IDLE;
                challengeProgress.getClass();
                // Maps the progress enum through a lookup table to a case number; the values -1
                // and 1 pass every test and leave state, status and the timeout untouched.
                int screenName = p81.$SwitchMap$unnamed$cj8[challengeProgress.ordinal()];
                if (screenName != -1) {
                    if (screenName != 1) {
                        if (screenName == 2) {
                            // Flashing cancels the pending timeout check before status and phase
                            // move on.
                            handler1.removeCallbacks(getState);
                            viewModel1.setStatus(ErrorLevel.Flashing);
                            state1.update(OtaPhase.FLASHING);
                        } else if (screenName == 3) {
                            Timber.i("OTA transfer complete");
                            // After upload the timeout check is scheduled 60 seconds out; a later
                            // Flashing, Complete or Error result cancels it.
                            handler1.postDelayed(getState, 60000L);
                            viewModel1.setStatus(ErrorLevel.Uploaded);
                            state1.update(OtaPhase.UPLOADED);
                        } else if (screenName == 4) {
                            // Completion cancels the timeout, resets the phase to IDLE and stops
                            // observing progress, then returns straight away.
                            handler1.removeCallbacks(getState);
                            Timber.i("OTA Installation Complete");
                            viewModel1.setStatus(ErrorLevel.Complete);
                            state1.update(inProgress);
                            viewModel1.otaController.progress.removeObserver(viewModel1.progressObserver);
                            return;
                        } else if (screenName != 5) {
                            // Any table value other than those handled only reports the unknown
                            // case and changes nothing.
                            Logger2.reportUnknown();
                        } else {
                            // Error resets the phase to IDLE like completion does, but keeps the
                            // progress observer attached.
                            viewModel1.setStatus(ErrorLevel.Error);
                            state1.update(inProgress);
                            handler1.removeCallbacks(getState);
                        }
                    }
                }
                break;
            }
            case 5: {
                BrushingJourneyViewModel fragment2 = (BrushingJourneyViewModel) this.target;
                Journey journey = (Journey) object;
                // hasJourney follows whether a journey arrived; the property notifications after
                // it fire in both cases, so bound views refresh on null too.
                fragment2.hasJourney = journey != null;
                fragment2.notifyPropertyChanged(214);
                if (journey != null) {
                    journey.getProgressDays();
                }

                fragment2.notifyPropertyChanged(214);
                if (journey != null) {
                    journey.getSelectedLengthInDays();
                }

                fragment2.notifyPropertyChanged(170);
                if (journey != null) {
                    journey.getTitleResourceId();
                }

                fragment2.notifyPropertyChanged(326);
                if (journey != null) {
                    journey.getBadgeImageResourceId();
                }

                fragment2.notifyPropertyChanged(120);
                break;
            }
            case 6: {
                ChallengeDetailViewModel challengeViewModel = (ChallengeDetailViewModel) this.target;
                Challenge challenge = (Challenge) object;
                // A null challenge launches nothing; otherwise a task bound to this challenge
                // starts in the view model's scope.
                if (challenge != null) {
                    CoroutineLauncher.launch(ViewModelScopes.of(challengeViewModel), null, null, new ResumableTask(challengeViewModel, challenge, null, 9), 3);
                    break;
                }
                break;
            }
            case 7: {
                ChallengeShareHandler shareView = (ChallengeShareHandler) this.target;
                User user = (User) object;
                ObservableValue state2 = shareView.challengeInfo;
                // Challenge information is recomputed on each user change, from the selected type
                // or POWER_HABITS when none is selected yet.
                ChallengeType current = (ChallengeType) shareView.selectedType.current();
                if (current == null) {
                    current = ChallengeType.POWER_HABITS;
                }
                state2.update(shareView.getChallengeInformation(current));
                break;
            }
            case 8: {
                BrushSyncManager brushSyncManager = (BrushSyncManager) this.target;
                Collection collection = (List) object;
                // Only a null or empty mode list triggers a rebuild; a non-empty list leaves the
                // modes as they are.
                if (collection == null || collection.isEmpty()) {
                    BrushModes.Companion companion = BrushModes.Companion;
                    Brush brush = (Brush) brushSyncManager.brushFlow.current();
                    BrushPressure brushPressure = BrushPressure.V006;
                    // Uses the current brush's protocol version when both brush and version exist;
                    // the assignment inside the condition means a brush with no version still ends
                    // at V006.
                    if (brush == null || (brushPressure = brush.getProtocolVersion()) == null) {
                        brushPressure = BrushPressure.V006;
                    }

                    List brushModes = brushSyncManager.getBrushModes();
                    brushSyncManager.onBrushModesChanged(new BrushModes(brushPressure, brushModes));
                }
                break;
            }
            case 9: {
                RowStateViewModel rowsViewModel = (RowStateViewModel) this.target;
                ClickableRowState rowState = (ClickableRowState) object;
                rowState.getClass();
                // Forwards the row state unchanged to the devices live data once the null guard
                // passes.
                rowsViewModel.devicesLiveData.update(rowState);
                break;
            }
            case 10: {
                DeviceSettingsViewModel fragment3 = (DeviceSettingsViewModel) this.target;
                ConnectionState4 connectionState = (ConnectionState4) object;
                connectionState.getClass();
                // Only a connected state moves on; the display parameters then choose the settings
                // destination.
                if (CollectionUtils.isConnected(connectionState)) {
                    ObservableValue state3 = fragment3.destination;
                    DeviceDisplayParams deviceDisplayParams = fragment3.displayParams;
                    SettingsDestination phaseTwoState = null;
                    // Each display parameter maps to one destination; an unlisted value reports
                    // and returns without updating the destination.
                    switch (deviceDisplayParams) {
                        case BRUSH:
                            phaseTwoState = ScreenDestination.BRUSH;
                            break;
                        case CHARGER:
                            phaseTwoState = DeviceDestination.CHARGER;
                            break;
                        case PREFERENCES:
                            phaseTwoState = ScreenDestination.PREFERENCES;
                            break;
                        case REFILLINFO:
                            phaseTwoState = ScreenDestination.REFILL_INFO;
                            break;
                        case REFILLCONFIRMATION:
                            phaseTwoState = DeviceDestination.REFILL_CONFIRMATION;
                            break;
                        default:
                            Logger2.reportUnknown();
                            return;
                    }
                    state3.update(phaseTwoState);
                }
                break;
            }
            case 11: {
                CacheRefreshOwner cacheRefreshOwner = (CacheRefreshOwner) this.target;
                BrushSession session = (BrushSession) object;
                session.getClass();
                // Skips the update when the new session equals the current one, so an identical
                // emission sends no property notification.
                if (!Intrinsics.areEqual(cacheRefreshOwner.session, session)) {
                    cacheRefreshOwner.session = session;
                    cacheRefreshOwner.notifyPropertyChanged(99);
                }
                break;
            }
            case 12: {
                ViewModel2 viewModel2 = (ViewModel2) this.target;
                List roomTrophies = (List) object;
                roomTrophies.getClass();
                Iterable data = (Iterable) roomTrophies;
                // Counts unlocked trophies that have a matching model, then adds one if any
                // unlocked trophy lacks a model. Example: 5 unlocked with 4 matched gives 4 + 1 =
                // 5; 5 unlocked with 2 matched gives 3; 3 unlocked, all matched, gives 3.
                List unlockedTrophies = new ArrayList<>();

                for (Object o : data) {
                    if (((RoomTrophy) o).unlockedAt != null) {
                        unlockedTrophies.add(o);
                    }
                }

                List displayedTrophies = new ArrayList<>();

                for (Object o : unlockedTrophies) {
                    RoomTrophy roomTrophy = (RoomTrophy) o;
                    Iterable models = viewModel2.trophyModels;
                    TrophyModel match = null;

                    // Linear search by trophy ID that stops at the first model with that ID, so
                    // duplicate IDs among the models never count a trophy twice.
                    for (Object model : models) {
                        if (((TrophyModel) model).getTrophy().getId() == roomTrophy.trophyId) {
                            match = ((TrophyModel) model);
                            break;
                        }
                    }

                    if (match != null) {
                        displayedTrophies.add(o);
                    }
                }

                int displayedCount = displayedTrophies.size();

                List unlockedTrophies2 = new ArrayList<>();

                // Filters the unlocked trophies a second time over the same data to compare the
                // total with the matched count.
                for (Object object1 : data) {
                    if (((RoomTrophy) object1).unlockedAt != null) {
                        unlockedTrophies2.add(object1);
                    }
                }

                int extra = unlockedTrophies2.size() == displayedCount ? 0 : 1;
                viewModel2.badgeCount = displayedCount + extra;
                viewModel2.notifyPropertyChanged(39);
                break;
            }
            case 13: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                List achievements = (List) object;
                achievements.getClass();
                LifecycleJob lifecycleScope = ContextHelper.getLifecycleScope(historyFragment);
                CoroutineDispatcher2 defaultDispatcher = SharedDefaults.DEFAULT_CONFIG;
                // The achievements list is processed in a coroutine launched on the fragment's
                // lifecycle scope with the main dispatcher.
                CoroutineLauncher.launch(lifecycleScope, ChallengeDefaults.MAIN, null, new BranchingSuspendLambda(historyFragment, achievements, null, 6), 2);
                break;
            }
            case 14: {
                HistoryViewModel historyViewModel = (HistoryViewModel) this.target;
                BrushSyncManager brushSyncManager1 = historyViewModel.syncManager;
                List sessions = (List) object;
                sessions.getClass();
                Iterable data = (Iterable) sessions;

                // Sessions without guided data or without a score are skipped rather than counted
                // as zero.
                List scores = new ArrayList<>();
                for (Object o : data) {
                    BrushSession session = (BrushSession) o;
                    Integer score = null;

                    GuidedSessionData guided = session.guidedData;
                    if (guided != null) {
                        score = guided.score;
                    }

                    if (score != null) {
                        scores.add(score);
                    }
                }
                // The average is truncated to int; scores 80, 85 and 91 average 85.33 and store
                // 85.
                int averageScore = (int) ListUtils.averageOfInts(scores);
                historyViewModel.averageScore.update(averageScore);


                List coverages = new ArrayList<>();

                for (Object o : data) {
                    BrushSession session = (BrushSession) o;
                    Double coverage = null;
                    // Coverage comes from the sixteen-zone record when present and only otherwise
                    // from the six-zone record; sessions with neither are left out of the average.
                    PdSixteenZoneRecord sixteenZoneRecord = session.sixteenZoneRecord;
                    if (sixteenZoneRecord != null) {
                        coverage = sixteenZoneRecord.coverage();
                    } else {
                        PdSixZoneRecord sixZoneRecord = session.sixZoneRecord;
                        if (sixZoneRecord != null) {
                            coverage = sixZoneRecord.coverage();
                        }
                    }
                    if (coverage != null) {
                        coverages.add(coverage);
                    }
                }
                int averageCoverage = (int) ListUtils.averageOfDoubles(coverages);
                historyViewModel.averageCoverage.update(averageCoverage);


                List durations = new ArrayList<>();
                for (Object o : data) {
                    BrushSession session = (BrushSession) o;
                    Double duration = null;
                    GuidedSessionData guided = session.guidedData;
                    if (guided != null) {
                        duration = guided.duration;
                    }

                    if (duration != null) {
                        durations.add(duration);
                    }
                }
                // Durations are averaged as doubles and then truncated; 119.6 and 120.6 average
                // 120.1 and store 120.
                double avgDuration = ListUtils.averageOfDoubles(durations);
                historyViewModel.averageDuration.update((int) avgDuration);

                List maxPoints = new ArrayList<>();
                // Chart points use either a computed score or the raw guided score, by setting;
                // both branches keep only sessions with guided data and place each at the chart X
                // of its end timestamp.
                if (brushSyncManager1.scoreSettings.isComputedScore()) {
                    List guidedSessions = new ArrayList<>();
                    for (Object o : data) {
                        BrushSession session = (BrushSession) o;
                        if (session.guidedData != null) {
                            guidedSessions.add(session);
                        }
                    }

                    for (Object o1 : guidedSessions) {
                        BrushSession session = (BrushSession) o1;

                        // A null computed score is plotted as 0 rather than dropped, so each
                        // guided session yields exactly one point.
                        Integer score = SharedHelpers.scoreOf(session, brushSyncManager1.isUnguidedModeSupported());

                        GuidedSessionData guidedData = session.guidedData;
                        Long endTimeStamp = null;
                        if (guidedData != null) {
                            endTimeStamp = Long.valueOf(guidedData.endTimestamp);
                        }

                        float x = historyViewModel.toChartX(endTimeStamp);
                        float y;
                        if (score != null) {
                            y = score.intValue();
                        } else {
                            y = 0;
                        }

                        maxPoints.add(new PointParcelable(x, y));
                    }
                } else {
                    List guidedSessions = new ArrayList<>();
                    for (Object o : data) {
                        BrushSession session = (BrushSession) o;
                        if (session.guidedData != null) {
                            guidedSessions.add(session);
                        }
                    }

                    for (Object o1 : guidedSessions) {
                        BrushSession session = (BrushSession) o1;

                        GuidedSessionData guidedData = session.guidedData;
                        Long endTimeStamp = null;
                        if (guidedData != null) {
                            endTimeStamp = Long.valueOf(guidedData.endTimestamp);
                        }

                        float x = historyViewModel.toChartX(endTimeStamp);
                        float y;
                        GuidedSessionData guidedSession = session.guidedData;
                        if (guidedSession != null) {
                            y = guidedSession.score;
                        } else {
                            y = 0;
                        }

                        maxPoints.add(new PointParcelable(x, y));
                    }

                }


                // Collects the Y value of every point for the average below.
                List maxPointsCounts = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(maxPoints, 10));
                for (Object o : maxPoints) {
                    PointParcelable pointParcelable = (PointParcelable) o;
                    maxPointsCounts.add(Float.valueOf(pointParcelable.getY()));
                }

                // Averages the Y values; an empty list gives NaN, which the int cast turns into 0,
                // and the stepCount check throws if the counter ever wraps negative. Example:
                // points at 70, 80 and 90 give averagePoint 80.
                double totalSteps = 0;
                int stepCount = 0;
                for (Object o : maxPointsCounts) {
                    float y = ((Number) o).floatValue();
                    totalSteps += y;
                    stepCount++;
                    if (stepCount < 0) {
                        AppUtils3.throwCountOverflow();
                    }
                }
                int averageSteps = (int) (stepCount == 0 ? Double.NaN : totalSteps / stepCount);
                historyViewModel.averagePoint = averageSteps;

                ObservableValue chartData = historyViewModel.chartData;
                // Builds the line data set for the score chart: linear lines of width 2.5, fill
                // off, and circles of radius 8 with holes of radius 4.
                HistoryQuery dataSet = new HistoryQuery("Three months score", maxPoints);
                dataSet.drawVerticalHighlight = true;
                dataSet.drawHorizontalHighlight = true;
                dataSet.highlightLineWidth = 0.5F;
                dataSet.highlightLineWidth = ChartUtils.dpToPx(0.5F);
                dataSet.fillColor = Color.rgb(140, 234, 255);
                dataSet.fillAlpha = 85;
                dataSet.lineWidth = 2.5F;
                dataSet.drawFilled = false;
                dataSet.mode = LineMode.LINEAR;
                dataSet.circleColors = null;
                dataSet.circleHoleColor = -1;
                dataSet.circleRadius = 8.0F;
                dataSet.circleHoleRadius = 4.0F;
                dataSet.cubicIntensity = 0.2F;
                dataSet.fillFormatter = new ChartCallback(25);
                dataSet.drawCircles = true;
                dataSet.drawCircleHole = true;
                (dataSet.circleColors = new ArrayList<>()).clear();
                dataSet.circleColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                chartData.update(dataSet);
                break;
            }
            case 15: {
                InsightBrushTimeFragment fragment4 = (InsightBrushTimeFragment) this.target;
                List entries = (List) object;
                entries.getClass();
                Iterable data = (Iterable) entries;
                // Gives every bar series the same normal and highlight colors before they are
                // wrapped in chart data.
                for (Object entry : data) {
                    ((BarSeries) entry).setColor(ContextCompat.getColor(fragment4.requireContext(), 2131100649));
                    ((BarSeries) entry).highlightColor = (ContextCompat.getColor(fragment4.requireContext(), 2131100673));
                }
                BarChartData data1 = new BarChartData(entries);
                data1.hideValues();
                Typeface defaultFont = Typeface.DEFAULT;
                data1.applyDefaultTypeface();

                TimePeriod timePeriod = fragment4.getViewModel().period;
                // Bar width depends on the period; an unknown period reports and returns before
                // the chart receives any data.
                switch (timePeriod) {
                    case WEEK:
                        data1.barWidth = 0.1F;
                        break;
                    case MONTH:
                        data1.barWidth = 0.45F;
                        break;
                    case YEAR:
                        data1.barWidth = 0.2F;
                        break;
                    default:
                        Logger2.reportUnknown();
                        return;
                }
                fragment4.getBinding10().brushTimeChart.setData(data1);
                fragment4.getBinding10().brushTimeChart.setFitBars(true);
                fragment4.getBinding10().brushTimeChart.d(null);

                // Clears old limit lines so only the goal line added next remains; this is what
                // makes index 0 further down refer to that goal line.
                fragment4.getBinding10().brushTimeChart.getAxisRight().limitLines.clear();

                ChartAxis rendererRightYAxis = fragment4.getBinding10().brushTimeChart.getAxisRight();
                double goalSeconds = fragment4.getViewModel().recommendedTime.seconds;

                // Formats the goal as minutes and zero-padded seconds. Example: 125.0 seconds
                // gives 2 and 5, shown as "2:05"; the line itself is drawn at the unrounded
                // seconds value.
                int goalWholeSeconds = (int) fragment4.getViewModel().recommendedTime.seconds;
                int minutes = goalWholeSeconds / 60;
                Object[] minutesArguments = new Object[2];
                minutesArguments[0] = minutes;
                int seconds = goalWholeSeconds % 60;
                minutesArguments[1] = seconds;
                String minutesFormat = String.format("%d:%02d", Arrays.copyOf(minutesArguments, 2));
                rendererRightYAxis.addLimitLine(new NamedFloat(minutesFormat, (float) goalSeconds));

                List entriesList = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(data, 10));
                for (Object entry : data) {
                    entriesList.add(Float.valueOf(((BarSeries) entry).maxValue));
                }
                Float maxYEntry = (Float) ListUtils.maxOrNull(entriesList);
                float minimumMax = 120;
                // The Y-axis top is the larger of 120 and the highest bar, so short or empty data
                // still shows a 120-second scale; both axes share it. Example: a top bar of 95
                // gives 120, one of 150 gives 150.
                float maxYValue = Math.max(minimumMax, maxYEntry != null ? maxYEntry.floatValue() : 0);

                ChartAxis rendererLeftYAxis = fragment4.getBinding10().brushTimeChart.getAxisLeft();
                ChartAxis rendererRightYAxis2 = fragment4.getBinding10().brushTimeChart.getAxisRight();
                rendererLeftYAxis.setMaximum(maxYValue);
                rendererRightYAxis2.setMaximum(maxYValue);

                TimePeriod timePeriod2 = fragment4.getViewModel().period;
                AxisLabelFormatter xAxisValueFormatter = null;
                switch (timePeriod2) {
                    case WEEK:
                        fragment4.getBinding10().brushTimeChart.setMaxVisibleValueCount(35);
                        fragment4.getBinding10().brushTimeChart.getXAxis().setLabelCount(7);
                        xAxisValueFormatter = new AxisValueFormatter(fragment4.getViewModel().dateLabels);
                        break;
                    case MONTH:
                        fragment4.getBinding10().brushTimeChart.setMaxVisibleValueCount(31);
                        fragment4.getBinding10().brushTimeChart.getXAxis().setLabelCount(31);
                        xAxisValueFormatter = new DayAxisValueFormatter(fragment4.getViewModel().range.start);
                        break;
                    case YEAR:
                        fragment4.getBinding10().brushTimeChart.setMaxVisibleValueCount(12);
                        fragment4.getBinding10().brushTimeChart.getXAxis().setLabelCount(12);
                        xAxisValueFormatter = new YearAxisValueFormatter(fragment4.getViewModel().dateLabels, fragment4.getViewModel().range.start);
                        break;
                    default:
                        Logger2.reportUnknown();
                        return;
                }
                fragment4.getBinding10().brushTimeChart.getXAxis().valueFormatter = xAxisValueFormatter;
                String selectedTimePeriod = fragment4.getViewModel().periodLabel;

                // The highlight is on only when one of the "This ..." periods is selected
                Context fragmentContext = fragment4.getContext();
                // Each label falls back to its English literal when the context or the looked-up
                // string is null, then is compared with the selected period label; a match on any
                // of the three keeps isCurrentPeriod true.
                String weekString = "This Week";
                String localized;
                if (fragmentContext != null) {
                    localized = SydalioStrings.getString(2132019920, fragmentContext);
                    if (localized != null) {
                        weekString = localized;
                    }
                }

                boolean isCurrentPeriod = true;
                if (!Intrinsics.areEqual(selectedTimePeriod, weekString)) {
                    Context context = fragment4.getContext();
                    String monthString = "This Month";
                    if (context != null) {
                        localized = SydalioStrings.getString(2132019919, context);
                        if (localized != null) {
                            monthString = localized;
                        }
                    }

                    if (!Intrinsics.areEqual(selectedTimePeriod, monthString)) {
                        Context context2 = fragment4.getContext();
                        String yearString = "This Year";
                        if (context2 != null) {
                            localized = SydalioStrings.getString(2132019921, context2);
                            if (localized != null) {
                                yearString = localized;
                            }
                        }

                        if (!Intrinsics.areEqual(selectedTimePeriod, yearString)) {
                            isCurrentPeriod = false;
                        }
                    }
                }


                // The chart's renderer must be a WeekLabelRenderer or this cast throws; it
                // receives the highlight flag and the period.
                WeekLabelRenderer xAxisRenderer = (WeekLabelRenderer) fragment4.getBinding10().brushTimeChart.d0;
                xAxisRenderer.highlightEnabled = isCurrentPeriod;
                TimePeriod selectedTimePeriod2 = fragment4.getViewModel().period;
                xAxisRenderer.mode = selectedTimePeriod2;

                Context context = fragment4.requireContext();
                // A new marker view is created on every update and attached to the chart.
                XYBrushTimeMarkerView mv = new XYBrushTimeMarkerView(context);
                mv.setChartView(fragment4.getBinding10().brushTimeChart);
                fragment4.getBinding10().brushTimeChart.setMarker(mv);

                List axisItems = fragment4.getBinding10().brushTimeChart.getAxisRight().limitLines;
                // Styles the goal limit line; this relies on the clear and single add above, so
                // the list holds exactly that line at index 0.
                AxisMarkerLine axisItem = (AxisMarkerLine) axisItems.get(0);
                axisItem.lineColor = (ContextCompat.getColor(fragment4.requireContext(), 2131100673));
                axisItem.labelColor = (ContextCompat.getColor(fragment4.requireContext(), 2131100673));
                axisItem.typeface = fragment4.getBinding10().brushTimeChart.getTypeFaceHurmeBold();
                axisItem.applyStyle();
                // Redraws the chart once data, axes and styling are all in place.
                fragment4.getBinding10().brushTimeChart.invalidate();
                break;
            }
            case 16: {
                InsightPressureFragment fragment5 = (InsightPressureFragment) this.target;
                List entries = (List) object;
                entries.getClass();
                Iterable data = (Iterable) entries;
                for (Object entry : data) {
                    BarSeries series = (BarSeries) entry;
                    int color = ContextCompat.getColor(fragment5.requireContext(), 2131100682);
                    series.setColor(color);
                    series.highlightColor = (ContextCompat.getColor(fragment5.requireContext(), 2131100673));
                }

                BarChartData data1 = new BarChartData(entries);
                data1.hideValues();
                Typeface defaultFont = Typeface.DEFAULT;
                data1.applyDefaultTypeface();

                // Unlike the brush-time chart, an unmatched period leaves the bar width at its
                // default here, and only the later switch returns.
                if (fragment5.getViewModel().period == TimePeriod.WEEK) {
                    data1.barWidth = 0.1F;
                } else if (fragment5.getViewModel().period == TimePeriod.MONTH) {
                    data1.barWidth = 0.45F;
                } else if (fragment5.getViewModel().period == TimePeriod.YEAR){
                    data1.barWidth = 0.2F;
                }

                fragment5.getBinding12().pressureChart.setData(data1);
                fragment5.getBinding12().pressureChart.setFitBars(true);
                fragment5.getBinding12().pressureChart.d(null);

                fragment5.getBinding12().pressureChart.getAxisRight().limitLines.clear();

                TimePeriod period = fragment5.getViewModel().period;
                AxisLabelFormatter xAxisValueFormatter = null;
                switch (period) {
                    case WEEK:
                        fragment5.getBinding12().pressureChart.setMaxVisibleValueCount(35);
                        fragment5.getBinding12().pressureChart.getXAxis().setLabelCount(7);
                        xAxisValueFormatter = new AxisValueFormatter(fragment5.getViewModel().dateLabels);
                        break;
                    case MONTH:
                        fragment5.getBinding12().pressureChart.setMaxVisibleValueCount(31);
                        fragment5.getBinding12().pressureChart.getXAxis().setLabelCount(31);
                        xAxisValueFormatter = new DayAxisValueFormatter(fragment5.getViewModel().range.start);
                        break;
                    case YEAR:
                        fragment5.getBinding12().pressureChart.setMaxVisibleValueCount(12);
                        fragment5.getBinding12().pressureChart.getXAxis().setLabelCount(12);
                        xAxisValueFormatter = new YearAxisValueFormatter(fragment5.getViewModel().dateLabels, fragment5.getViewModel().range.start);
                        break;
                    default:
                        Logger2.reportUnknown();
                        return;
                }
                fragment5.getBinding12().pressureChart.getXAxis().valueFormatter = xAxisValueFormatter;

                List entriesList = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(data, 10));
                for (Object entry : data) {
                    entriesList.add(Float.valueOf(((BarSeries) entry).maxValue));
                }
                Float maxYEntry = (Float) ListUtils.maxOrNull(entriesList);
                // The pressure chart's axis floor is 10, so with a top bar of 7 the axis still
                // reaches 10.
                float minimumMax = 10;
                float maxYValue = Math.max(minimumMax, maxYEntry != null ? maxYEntry.floatValue() : 0);

                ChartAxis rendererLeftYAxis = fragment5.getBinding12().pressureChart.getAxisLeft();
                ChartAxis rendererRightYAxis = fragment5.getBinding12().pressureChart.getAxisRight();
                rendererLeftYAxis.setMaximum(maxYValue);
                rendererRightYAxis.setMaximum(maxYValue);

                String selectedTimePeriod = fragment5.getViewModel().periodLabel;

                // The highlight is on only when one of the "This ..." periods is selected
                Context context1 = fragment5.getContext();
                String weekString = "This Week";
                String localized;
                if (context1 != null) {
                    localized = SydalioStrings.getString(2132019920, context1);
                    if (localized != null) {
                        weekString = localized;
                    }
                }

                boolean isCurrentPeriod = true;
                if (!Intrinsics.areEqual(selectedTimePeriod, weekString)) {
                    Context context = fragment5.getContext();
                    String monthString = "This Month";
                    if (context != null) {
                        localized = SydalioStrings.getString(2132019919, context);
                        if (localized != null) {
                            monthString = localized;
                        }
                    }


                    if (!Intrinsics.areEqual(selectedTimePeriod, monthString)) {
                        Context context2 = fragment5.getContext();

                        String yearString = "This Year";
                        if (context2 != null) {
                            localized = SydalioStrings.getString(2132019921, context2);
                            if (localized != null) {
                                yearString = localized;
                            }
                        }

                        if (!Intrinsics.areEqual(selectedTimePeriod, yearString)) {
                            isCurrentPeriod = false;
                        }
                    }
                }

                // Same renderer cast and settings as the brush-time chart, so the same type rule
                // holds.
                WeekLabelRenderer xAxisRenderer = (WeekLabelRenderer) fragment5.getBinding12().pressureChart.d0;
                xAxisRenderer.highlightEnabled = isCurrentPeriod;
                TimePeriod selectedTimePeriod2 = fragment5.getViewModel().period;
                xAxisRenderer.mode = selectedTimePeriod2;

                Context context = fragment5.requireContext();
                XYPressureMarkerView mv = new XYPressureMarkerView(context);
                // The marker's value label is looked up by ID and must exist, since getClass()
                // throws on null; the date format is thread-local, so each thread gets its own
                // formatter instance.
                View valueLabel = mv.findViewById(2131363785);
                valueLabel.getClass();
                mv.valueLabel = (TextView) valueLabel;
                mv.dateFormat = ThreadLocal.withInitial(new FactorySupplier(2));
                VarHandle.storeStoreFence();
                mv.setChartView(fragment5.getBinding12().pressureChart);
                fragment5.getBinding12().pressureChart.setMarker(mv);

                fragment5.getBinding12().pressureChart.invalidate();
                break;
            }
            case 17: {
                JourneyViewModel viewModel3 = (JourneyViewModel) this.target;
                Journey journey = (Journey) object;
                // isJourneyLoaded mirrors whether a journey arrived; a null value clears it.
                viewModel3.isJourneyLoaded = journey != null;
                viewModel3.notifyPropertyChanged(151);
                break;
            }
            case 18: {
                MutableValue2 mutableValue2 = (MutableValue2) this.target;
                Object value = object;
                // Copies the observed value straight into the mutable holder, null included.
                mutableValue2.setValue(value);
                break;
            }
            case 19: {
                MedalsViewModel.onUnlockedTrophiesChanged((MedalsViewModel) this.target, (List) object);
                break;
            }
            case 20: {
                DeviceViewModel viewModel1 = (DeviceViewModel) this.target;
                DashboardData value = (DashboardData) object;
                // A null value resets the view model: no items, no pending values and inactive.
                if (value == null) {
                    viewModel1.setItems(EmptyList2.INSTANCE);
                    viewModel1.pending.clear();
                    viewModel1.active = false;
                    break;
                }

                // Queues the value, then posts a task on a new main-looper Handler, so the value
                // is processed later on the main thread even when it arrives on another one.
                viewModel1.pending.add(value);
                Looper looper = Looper.getMainLooper();
                Handler handler = new Handler(looper);
                PostedTask task = new PostedTask(26);
                task.value = value;
                task.owner = viewModel1;
                VarHandle.storeStoreFence();
                handler.post(task);
                break;
            }
            case 21: {
                TestNotificationViewModel viewModel2 = (TestNotificationViewModel) this.target;
                Integer code = (Integer) object;
                code.getClass();
                // Notifies only when the error code changes, so the same code arriving twice
                // triggers one update.
                if (!Intrinsics.areEqual(viewModel2.lastErrorCode, code)) {
                    viewModel2.lastErrorCode = code;
                    viewModel2.notifyPropertyChanged(14);
                }
                break;
            }
            case 22: {
                updateItems(object);
                break;
            }
            case 23: {
                updateSession(object);
                break;
            }
            default: {
                // Handles the calendar's session list, and also any kind not matched above.
                CalendarViewModel viewModel5 = (CalendarViewModel) this.target;
                List brushSessions = (List) object;
                brushSessions.getClass();
                Iterable data = (Iterable) brushSessions;

                // Achievements are synced only if some guided session is not yet processed
                done:
                if (!(data instanceof Collection) || !((Collection) data).isEmpty()) {
                    Iterator iterator = data.iterator();
                    GuidedSessionData guidedSession;
                    do {
                        if (!iterator.hasNext()) {
                            break done;
                        }
                        guidedSession = ((BrushSession) iterator.next()).guidedData;
                    } while (guidedSession == null || guidedSession.processed);

                    // Starts session sync and medal sync for each achievement entry whose feature
                    // reports a logged-in user; logged-out entries are skipped.
                    for (AchievementEntry achievementEntry : (ArrayList<AchievementEntry>) viewModel5.entries) {
                        AchievementFeature achievementFeature = achievementEntry.feature;
                        if (achievementFeature.userSession.isLoggedIn()) {
                            SessionSync sessionSync = achievementFeature.sessionSync;
                            CoroutineLauncher.launch(sessionSync.scope, sessionSync.dispatcher, null, new SuspendBranchLambda(sessionSync, null, 0), 2);
                            MedalSyncer medalSyncer = achievementFeature.medalSyncer;
                            CoroutineLauncher.launch(medalSyncer.scope, medalSyncer.dispatcher, null, new SuspendBranchLambda(medalSyncer, null, 5), 2);
                        }
                    }
                }

                // Runs after the check whether or not syncing started, handing the full session
                // list to a coroutine in the view model's scope.
                CoroutineLauncher.launch(viewModel5.scope, null, null, new BranchingSuspendLambda(brushSessions, viewModel5, null, 26), 3);
            }
        }
    }

    /**
     * Rebuilds the list of settings rows whenever an Integer arrives; the value itself is only
     * null-checked. The charger path builds rows from the charger's body color, the brush path
     * from the device model and color metadata, and the view model is notified only when the new
     * list differs.
     */
    private final void updateItems(Object object) {

        RingSettingsViewModel viewModel = (RingSettingsViewModel) this.target;
        ((Integer) object).getClass();
        ArrayList items;
        if (viewModel.useChargerState) {
            BodyColorStateFactory factory = viewModel.chargerStateFactory;
            SonosMetadata.Color2 sonosMetadata = viewModel.sonosMetadata;
            Charger charger = (Charger) viewModel.controller.connectedCharger.current();
            // A missing charger or a charger without a body color falls back to WHITE.
            Charger.BodyColor bodyColor = charger != null ? charger.getBodyColor() : null;
            Charger.BodyColor color = Charger.BodyColor.WHITE;
            if (bodyColor != null) {
                color = bodyColor;
            }

            factory.getClass();
            sonosMetadata.getClass();
            color.getClass();
            // Charger rows: five fixed types, then Account when an account exists, then OneDevice
            // last, giving six or seven rows in that order.
            List stateTypes = AppUtils3.arrayListOf(new StateType[]{StateType.Pressure, StateType.FavoriteMode, StateType.ChooseSmartRingColor, StateType.SenseFeedback, StateType.SensePressure});
            if (factory.accountProvider.hasAccount()) {
                stateTypes.add(StateType.Account);
            }

            stateTypes.add(StateType.OneDevice);
            items = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(stateTypes, 10));
            for (StateType stateType : (ArrayList<StateType>) stateTypes) {
                items.add(BodyColorStateFactory.create(sonosMetadata, color, stateType));
            }
        } else {
            RingStateFactory factory = viewModel.ringStateFactory;
            Brush.Type brushType = viewModel.brushType;
            SonosMetadata.Model sonosDeviceInfo = viewModel.sonosDeviceInfo;
            SonosMetadata.Color2 sonosMetadata = viewModel.sonosMetadata;
            factory.getClass();
            brushType.getClass();
            sonosDeviceInfo.getClass();
            sonosMetadata.getClass();
            // Brush rows: five fixed types, with FavoriteMode inserted at index 1 for one brush
            // type, so it sits right after BrushHeadReminder and the list has five or six rows.
            List stateTypes = AppUtils3.arrayListOf(new StateType[]{StateType.BrushHeadReminder, StateType.Battery, StateType.Pressure, StateType.Celebration, StateType.ChooseSmartRingColor});
            if (brushType == Brush.Type.SONOS_G5) {
                stateTypes.add(1, StateType.FavoriteMode);
            }

            Iterable stateTypes2 = (Iterable) ListUtils.toList(stateTypes);
            items = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(stateTypes2, 10));
            for (StateType stateType3 : (Iterable<StateType>) stateTypes2) {
                items.add(RingStateFactory.create(sonosDeviceInfo, sonosMetadata, stateType3));
            }
        }


        ArrayList properItems = items;
        // List equality decides the update, so an equal rebuild keeps the old instance and sends
        // no notification.
        if (!Intrinsics.areEqual(viewModel.items, properItems)) {
            viewModel.items = properItems;
            viewModel.notifyPropertyChanged(220);
        }
    }

    /**
     * Fills the session screen from a brush session. Without guided data it returns before
     * touching anything; otherwise it builds the summary, marks the session loaded, sets the icon,
     * the four answers and the morning flag, and binds the session. An unknown lookup value
     * returns after the summary and loaded flag but before the icon, answers and binding.
     */
    private final void updateSession(Object object) {

        StargateViewModel viewModel = (StargateViewModel) this.target;
        BrushSession session = (BrushSession) object;
        session.getClass();


        BrushRecord brushRecord = session.record;

        GuidedSessionData guidedSession = session.guidedData;
        if (guidedSession == null) {
            return;
        }

        DeviceKind deviceKind = guidedSession.deviceKind;

        // The summary is built with the currently connected brush, which may be null.
        viewModel.sessionSummary = viewModel.summaryFactory.build(session, (Brush) viewModel.deviceRepository.connectedBrush.current());
        viewModel.notifyPropertyChanged(257);

        viewModel.sessionLoaded = true;
        viewModel.notifyPropertyChanged(101);
        viewModel.currentSession = session;

        int sessionIcon;

        ObservableValue stargateSessionIcon = viewModel.iconRes;

        // A null device kind maps to -1 and shares one icon with table values 3 to 6; values 1 and
        // 2 share a second icon, and 7 gets a third.
        switch (deviceKind == null ? -1 : epa.$SwitchMap$unnamed$nra[deviceKind.ordinal()]) {
            case -1:
                //fall through

            case 3:
                //fall through

            case 4:
                //fall through

            case 5:
                //fall through

            case 6:
                sessionIcon = 2131235211;
                break;
            case 1:
                //fall through

            case 2:
                sessionIcon = 2131235414;
                break;
            case 7:
                sessionIcon = 2131235555;
                break;
            default:
                Logger2.reportUnknown();
                return;
        }

        stargateSessionIcon.update(sessionIcon);

        // Each answer falls back to UNANSWERED when the record or that answer is missing; the four
        // updates are independent, so their order does not matter.
        viewModel.secondAnswer.update(brushRecord != null && brushRecord.secondAnswer != null ? brushRecord.secondAnswer : Answer.UNANSWERED);

        viewModel.thirdAnswer.update(brushRecord != null && brushRecord.thirdAnswer != null ? brushRecord.thirdAnswer : Answer.UNANSWERED);

        viewModel.firstAnswer.update(brushRecord != null && brushRecord.firstAnswer != null ? brushRecord.firstAnswer : Answer.UNANSWERED);

        viewModel.fourthAnswer.update(brushRecord != null && brushRecord.fourthAnswer != null ? brushRecord.fourthAnswer : Answer.UNANSWERED);

        ObservableValue morningSession = viewModel.morningSession;

        boolean morningValue;
        // Restricted settings force the morning flag off; otherwise only device kinds mapping to 1
        // or 2 turn it on, the same group that gets the second icon above.
        if (viewModel.settings.isRestricted) {
            morningValue = false;
        } else {
            switch (deviceKind == null ? -1 : epa.$SwitchMap$unnamed$nra[deviceKind.ordinal()]) {
                case -1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    morningValue = false;
                    break;
                case 1:
                case 2:
                    morningValue = true;
                    break;
                default:
                    Logger2.reportUnknown();
                    return;
            }
        }


        morningSession.update(morningValue);
        // Binding comes last, after every observable field already holds the new session's values.
        viewModel.bindSession(session);
    }
}
