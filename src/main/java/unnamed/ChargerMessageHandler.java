/*
 * Packs many small callbacks into one Lambda1 class: the constructor fixes an integer kind, the
 * creator stores two captured objects in first and second, and invoke casts those objects and the
 * argument to the types that kind expects before running its branch. Kind 26 sends charger
 * messages through handleChargerMessage, which checks each message's payload and forwards it to
 * the controller's charger sync manager. The other kinds cover UI placement, autofill, navigation,
 * database access, error reporting and state updates. Kind 19 creates a kind 20 instance, so the
 * class also builds instances of itself. Every branch runs inside one try block that rethrows any
 * throwable unchanged.
 */
package unnamed;

import timber.log.Timber;

import android.database.SQLException;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.CompoundButton;

import androidx.compose.ui.platform.AndroidComposeView;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;
import codes.alchemy.oralb.blesdk.data.characteristic.model.RingColor;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiAccessPoint;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.BrushData;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import org.koin.core.error.MissingPropertyException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared lambda implementation; {@code kind} selects which captured behaviour runs in {@link #invoke}.
 */
public final class ChargerMessageHandler implements Lambda1 {
    /**
     * First captured object. It is untyped so one field can serve every kind, and invoke casts it
     * to whatever its kind expects, such as a BrushSessionController for kind 26 or an SQL
     * argument string for kind 10. A wrong type here fails with ClassCastException only when
     * invoke runs.
     */
    public Object first;
    public Object second;
    /**
     * Picks the branch in invoke. It is final and set only by the constructor, so an instance
     * keeps one behaviour for its whole life while first and second can still be reassigned.
     */
    public final int kind;

    /**
     * Leaves first and second null; callers must assign them before invoke, because most branches
     * cast and dereference them without a null check.
     */
    public ChargerMessageHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Handles one DeviceMessage from the charger held in second, with first as the controller. For
     * nearly every type the branch reads the matching payload field and does nothing when it is
     * null or when the controller has no charger sync manager. Known types return
     * UnitValue.INSTANCE and the default branch returns null, so a caller can tell whether the
     * type was handled.
     */
    private final Object handleChargerMessage(Object input) {
        BrushSessionController controller = (BrushSessionController) this.first;
        Charger sourceCharger = (Charger) this.second;
        DeviceMessage message = (DeviceMessage) input;
        DeviceMessageType type = message.type;
        // Starts at 1 and is cleared only in the SERVER_MODE branch when the charger's current
        // mode is none of the three restricted modes; no other branch reads it.
        int restricted = 1;
        // Many branches below only log the payload. Branches that change state push values into
        // LiveValue or StateHolder fields, or launch work on the manager's scope, so observers
        // update asynchronously.
        switch (type) {
            case WIFI_RSSI:
                {
                    Number rssi = message.wifiRssi;
                    // A null RSSI means the message carried no signal value. It is dropped instead
                    // of being posted as a default.
                    if (rssi != null) {
                        int intValue = rssi.intValue();
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i(StringFormatter.withInt("onWifiRssi: ", intValue));
                            manager.wifiRssi.post(intValue);
                        }
                    }
                    break;
                }
            case WIFI_SSID:
                {
                    String ssid = message.wifiSsid;
                    if (ssid != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i("onWifiSsid: ".concat(ssid));
                            manager.wifiSsid.set(ssid);
                        }
                    }
                    break;
                }
            case WIFI_AP_LIST:
                {
                    List accessPoints = message.wifiApList;
                    if (accessPoints != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i("onWifiAPList: " + accessPoints);
                            // keep only the strongest access point per SSID
                            HashMap strongest = new HashMap<>();
                            // Example: [Home -70, Home -60, blank -50, Office -80] leaves Home -60
                            // and Office -80. The blank SSID is skipped by isBlank before it is
                            // ever compared.
                            for (WifiAccessPoint accessPoint : (List<WifiAccessPoint>) accessPoints) {
                                String ssid = accessPoint.ssid;
                                if (!StringUtils.isBlank(ssid)) {
                                    WifiAccessPoint known = (WifiAccessPoint) strongest.get(ssid);
                                    // An incoming point replaces the stored one only when its RSSI
                                    // is strictly higher, so on a tie the one that came first
                                    // stays.
                                    if (known != null && known.rssi >= accessPoint.rssi) {
                                        continue;
                                    }
                                    strongest.put(ssid, accessPoint);
                                }
                            }
                            LiveValue accessPointList = manager.wifiAccessPoints;
                            Collection values = strongest.values();
                            // Only the per-SSID winners from the map are sorted, by
                            // ComparatorKey(9), and posted as a new list; the raw access point
                            // list is never posted.
                            accessPointList.post(CollectionUtils.sortedWith((Iterable) values, new ComparatorKey(9)));
                        }
                    }
                    break;
                }
            case WIFI_TEST:
                {
                    WifiTestResult testResult = message.wifiTest;
                    if (testResult != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i(HashUtils.concat("onWifiTest: ", testResult.name()));
                            manager.wifiTestResult.emit(testResult);
                        }
                    }
                    break;
                }
            case WIFI_STATUS:
                {
                    WifiStatus status = message.wifiStatus;
                    if (status != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i(HashUtils.concat("onWifiStatus: ", status.name()));
                            StateHolder statusState = manager.wifiStatusState;
                            // The state holder is updated before the status is posted, so anything
                            // woken by the posted value already sees the new state.
                            statusState.updateState(null, status);
                            manager.wifiStatus.post(status);
                        }
                    }
                    break;
                }
            case IOT_STATUS:
                {
                    IotStatus iotStatus = message.iotStatus;
                    // IoT status, pairing-required and several later types are only logged, and
                    // only when a sync manager exists; no state changes for them.
                    if (iotStatus != null && controller.chargerSyncManager != null) {
                        Timber.i(HashUtils.concat("onIoTStatus: ", iotStatus.name()));
                    }
                    break;
                }
            case BLE_PAIR_REQUIRED:
                {
                    Boolean pairRequired = message.blePairRequired;
                    if (pairRequired != null) {
                        boolean booleanValue = pairRequired;
                        if (controller.chargerSyncManager != null) {
                            Timber.d(StringFormatter.withBoolean("isPairingRequired: ", booleanValue));
                        }
                    }
                    break;
                }
            case DEVICE_ID:
                {
                    String deviceId = message.deviceId;
                    if (deviceId != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            // The launched ScopedAction runs for every non-null device id, even
                            // when no charger is set or the id is unchanged.
                            ObjectUtils.launch(manager.scope, null, null, new ScopedAction(manager, deviceId, null, 23), 3);
                            // The stored device id is only written while a charger is present, so
                            // an id that arrives before a charger is set reaches the launched
                            // action only.
                            if (manager.charger.get() != null) {
                                AppPreferenceStore store = manager.chargerSettings.preferenceStore;
                                LiveValue storedId = store.deviceId;
                                // Comparing first skips redundant writes: if the stored value
                                // already equals the incoming id, neither the LiveValue nor the
                                // "DEVICE_ID" preference is touched.
                                if (!Intrinsics.areEqual(deviceId, storedId.get())) {
                                    storedId.post(deviceId);
                                    StringFormatter.putPreference(store.preferences, "DEVICE_ID", deviceId);
                                }
                            }
                        }
                    }
                    break;
                }
            case DEBUG_LOGGING:
                {
                    LogItem logItem = message.logItem;
                    if (logItem != null && controller.chargerSyncManager != null) {
                        Timber.d("onLogItem: " + logItem);
                    }
                    break;
                }
            case BRUSH_STATUS:
                {
                    BrushStatus brushStatus = message.brushStatus;
                    if (brushStatus != null && controller.chargerSyncManager != null) {
                        Timber.i("onBrushStatus: " + brushStatus);
                    }
                    break;
                }
            case BRUSH_LED_FEEDBACK_MODE:
                {
                    LedFeedbackMode feedbackMode = message.ledFeedbackMode;
                    if (feedbackMode != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i("onBrushLedFeedbackMode: " + feedbackMode);
                            manager.ledFeedbackMode.post(feedbackMode);
                        }
                    }
                    break;
                }
            case CLOCK_DISPLAY_MODE:
                {
                    ClockDisplayMode displayMode = message.clockDisplayMode;
                    if (displayMode != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            manager.clockDisplayMode.post(displayMode);
                        }
                    }
                    break;
                }
            case BRUSH_CONNECTION_POLICY:
                {
                    BrushConnectionPolicy policy = message.connectionPolicy;
                    if (policy != null && controller.chargerSyncManager != null) {
                        Timber.d("onBrushConnectionPolicy: " + policy);
                    }
                    break;
                }
            case BRUSH_DATA:
                {
                    BrushData brushData = message.brushData;
                    if (brushData != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            TaskScope scope = manager.scope;
                            Timber.d("Got BrushData from Charger: " + brushData);
                            // ScopedTask is launched with every non-null BrushData, duplicates
                            // included; only the follow-up job below depends on the data changing.
                            ObjectUtils.launch(scope, null, null, new ScopedTask(manager, brushData, null, 22), 3);
                            LiveValue currentData = manager.brushData;
                            // The new data is stored and the ScopedJob started on the IO
                            // dispatcher only when it differs by equals from the current value, so
                            // repeated identical data doesn't repeat that work.
                            if (!brushData.equals(currentData.get())) {
                                currentData.set(brushData);
                                ObjectUtils.launch(scope, manager.ioDispatcher, null, new ScopedJob(manager, null, 6), 2);
                            }
                        }
                    }
                    break;
                }
            case SESSION_STATUS:
                {
                    SessionStatus sessionStatus = message.sessionStatus;
                    if (sessionStatus != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            Timber.i("onSessionStatus: " + sessionStatus);
                            // The flag is set for any session status, INACTIVE included, before
                            // the connection policy or the posted value change.
                            manager.sessionStatusReceived = true;
                            if (sessionStatus == SessionStatus.INACTIVE) {
                                Charger connectedCharger = (Charger) manager.charger.get();
                                if (connectedCharger != null) {
                                    // On INACTIVE the connected charger gets a
                                    // TEMPORARILY_FORBIDDEN connection policy. With no charger
                                    // this step is skipped, but the status is still posted below.
                                    manager.deviceManager.setConnectionPolicy(connectedCharger, BrushConnectionPolicy.TEMPORARILY_FORBIDDEN, new StatusCallback(27));
                                }
                            }
                            manager.sessionStatus.post(sessionStatus);
                        }
                    }
                    break;
                }
            case TOUCHPAD_STATUS:
                {
                    Boolean touchpadPressed = message.touchpadPressed;
                    if (touchpadPressed != null) {
                        boolean booleanValue = touchpadPressed;
                        if (controller.chargerSyncManager != null) {
                            Timber.i(StringFormatter.withBoolean("onTouchpadPressed: ", booleanValue));
                        }
                    }
                    break;
                }
            case SERVER_MODE:
                {
                    Charger.ServerMode serverMode = message.serverMode;
                    if (serverMode != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            ServerModeController settings = manager.chargerSettings;
                            // ServerModeAction is launched with the incoming mode before the
                            // previous mode is read below, so that read sees whatever the charger
                            // value holds at that moment.
                            ObjectUtils.launch(manager.scope, null, null, new ServerModeAction(manager, serverMode, null), 3);
                            ObservableValue chargerState = manager.charger;
                            Charger current = (Charger) chargerState.peek();
                            // Checks the current mode against the three restricted modes in turn;
                            // restricted drops to 0 only if it matches none of them. A null
                            // charger gives a null mode, which matches none, so it counts as
                            // unrestricted.
                            if ((current != null ? current.getServerMode() : null) != Charger.ServerMode.WIFI_ONLY) {
                                Charger currentAgain = (Charger) chargerState.peek();
                                if ((currentAgain != null ? currentAgain.getServerMode() : null) != Charger.ServerMode.AWS_ONLY) {
                                    Charger currentLast = (Charger) chargerState.peek();
                                    if ((currentLast != null ? currentLast.getServerMode() : null)
                                            != Charger.ServerMode.LIMITED) {
                                        restricted = 0;
                                    }
                                }
                            }
                            // switching from a restricted mode back to FULL resets the stored charger
                            if (serverMode == Charger.ServerMode.FULL && restricted != 0) {
                                AppPreferenceStore store = settings.preferenceStore;
                                store.setChargerRegistered(false);
                                store.extraCharger = "";
                                // extraCharger is set to an empty string in memory and then
                                // written to the "EXTRA_CHARGER" preference, so the field and the
                                // stored preference agree.
                                store.preferences.edit().putString("EXTRA_CHARGER", store.extraCharger).apply();
                                store.charger.post(null);
                                BrushSyncRepository repository = manager.syncRepository;
                                repository.clear();
                                AppPreferenceStore repositoryStore = repository.preferenceStore;
                                // The repository is cleared and its stored metadata preference and
                                // LiveValue are both set to null before chargerReset is posted, so
                                // observers of the reset see empty data.
                                StringFormatter.putPreference(repositoryStore.preferences, "SONOS_METADATA", null);
                                repositoryStore.sonosMetadata.post(null);
                                manager.chargerReset.post(Boolean.TRUE);
                                // Leaves the switch right away, so updateDefault is not called for
                                // the mode that triggered the reset.
                                break;
                            }
                            // Any mode that doesn't trigger the reset is passed to the settings
                            // through updateDefault with no firmware version.
                            ServerModeController.updateDefault(settings, serverMode, null, 2);
                        }
                    }
                    break;
                }
            case FW_VERSION:
                {
                    String firmwareVersion = message.firmwareVersion;
                    if (firmwareVersion != null) {
                        BrushSyncManager manager = controller.chargerSyncManager;
                        if (manager != null) {
                            // Uses the same updateDefault call as SERVER_MODE, here with no mode
                            // and only the firmware version.
                            ServerModeController.updateDefault(manager.chargerSettings, null, firmwareVersion, 1);
                        }
                    }
                    break;
                }
            case BLE_PAIR_STATUS:
                {
                    BlePairStatus pairStatus = message.blePairStatus;
                    if (pairStatus != null && controller.chargerSyncManager != null) {
                        Timber.d("blePairStatus: " + pairStatus);
                    }
                    break;
                }
            case SYS_TIMEZONE:
                {
                    SystemTimezone timezone = message.timezone;
                    if (timezone != null && controller.chargerSyncManager != null) {
                        Timber.d("onTimezone: " + timezone);
                    }
                    break;
                }
            case HW_VERSION:
                {
                    HardwareVersion hardwareVersion = message.hardwareVersion;
                    if (hardwareVersion != null && controller.chargerSyncManager != null) {
                        Timber.d("onHardwareVersion: " + hardwareVersion);
                    }
                    break;
                }
            case DEMO_MODE:
                {
                    DemoMode demoMode = message.demoMode;
                    if (demoMode != null && controller.chargerSyncManager != null) {
                        Timber.d("onDemoMode: " + demoMode);
                    }
                    break;
                }
            case INTERNET_TYPE:
                {
                    InternetType internetType = message.internetType;
                    if (internetType != null && controller.chargerSyncManager != null) {
                        Timber.d("onInternetType: " + internetType);
                    }
                    break;
                }
            case CLOCK_BRIGHTNESS:
                {
                    ClockBrightness brightness = message.clockBrightness;
                    if (brightness != null && controller.chargerSyncManager != null) {
                        Timber.d("onClockBrightness: " + brightness);
                    }
                    break;
                }
            case CLOCK_TEXT:
                {
                    ClockText clockText = message.clockText;
                    if (clockText != null && controller.chargerSyncManager != null) {
                        Timber.d("onClockText: " + clockText);
                    }
                    break;
                }
            case DATE_SHOW_MODE:
                {
                    DateShowMode dateShowMode = message.dateShowMode;
                    if (dateShowMode != null && controller.chargerSyncManager != null) {
                        Timber.d("onDateShowMode: " + dateShowMode);
                    }
                    break;
                }
            case RING_COLOR:
                {
                    RingColor ringColor = message.ringColor;
                    if (ringColor != null && controller.chargerSyncManager != null) {
                        Timber.d("onRingColor: " + ringColor);
                    }
                    break;
                }
            case NIGHT_LIGHT_MODE:
                {
                    NightLightMode nightLightMode = message.nightLightMode;
                    if (nightLightMode != null && controller.chargerSyncManager != null) {
                        Timber.d("onNightLightMode: " + nightLightMode);
                    }
                    break;
                }
            case NIGHT_LIGHT_SCHEDULE:
                {
                    NightLightSchedule schedule = message.nightLightSchedule;
                    if (schedule != null && controller.chargerSyncManager != null) {
                        Timber.d("onNightLightSchedule: " + schedule);
                    }
                    break;
                }
            case TOUCHPAD_VALUE:
                {
                    TouchpadValue touchpadValue = message.touchpadValue;
                    if (touchpadValue != null && controller.chargerSyncManager != null) {
                        Timber.d("onTouchpadValue: " + touchpadValue);
                    }
                    break;
                }
            case SYS_OTA_AUTO_UPDATE:
                {
                    AutoUpdateSetting autoUpdate = message.autoUpdate;
                    if (autoUpdate != null && controller.chargerSyncManager != null) {
                        Timber.d("onAutoUpdate: " + autoUpdate);
                    }
                    break;
                }
            case SYS_OTA_AUTO_UPDATE_TIMESLOT:
                {
                    AutoUpdateTimeslot timeslot = message.autoUpdateTimeslot;
                    if (timeslot != null && controller.chargerSyncManager != null) {
                        Timber.d("onAutoUpdateTimeslot: " + timeslot);
                    }
                    break;
                }
            case SYS_UPTIME:
                {
                    SystemUptime uptime = message.uptime;
                    if (uptime != null && controller.chargerSyncManager != null) {
                        Timber.d("onUptime: " + uptime);
                    }
                    break;
                }
            case SYS_WDATA_SIZE:
                {
                    WdataBufferSize bufferSize = message.wdataSize;
                    if (bufferSize != null && controller.chargerSyncManager != null) {
                        Timber.d("onWdataBufferSize: " + bufferSize);
                    }
                    break;
                }
            case SYS_FREE_HEAP_MEMORY:
                {
                    FreeHeapMemory freeHeap = message.freeHeapMemory;
                    if (freeHeap != null && controller.chargerSyncManager != null) {
                        Timber.d("onFreeHeapMemory: " + freeHeap);
                    }
                    break;
                }
            case BRUSH_PASSTHROUGH_RESULTS:
                {
                    List results = message.passthroughResults;
                    if (results != null && controller.chargerSyncManager != null) {
                        Timber.d("onBrushPassthroughResults: " + results);
                    }
                    break;
                }
            case BRUSH_PAIRED:
                {
                    Boolean brushPaired = message.brushPaired;
                    if (brushPaired != null) {
                        boolean booleanValue = brushPaired;
                        if (controller.chargerSyncManager != null) {
                            Timber.d(StringFormatter.withBoolean("onIsBrushPaired: ", booleanValue));
                        }
                    }
                    break;
                }
            case UNSUPPORTED:
                {
                    byte[] bytes = message.rawBytes;
                    if (bytes != null) {
                        // The exception carries the raw bytes as hex and the source charger's
                        // protocol version, and is only logged through Timber.e, never thrown.
                        MissingPropertyException error = new MissingPropertyException("ByteArray of: " + ByteArrayFormatter.toHex(bytes)
                                + " is not supported in protocol " + sourceCharger.getProtocolVersion());
                        Object[] args = new Object[0];
                        Timber.e(error, "Unexpected command", args);
                    }
                    break;
                }
            default:
                // Types with no case above are passed to DeviceMessageLogger.unexpected and return
                // null instead of UnitValue.INSTANCE.
                DeviceMessageLogger.unexpected();
                return null;
        }
        // Reached through every break, including branches that ignored a null payload or a missing
        // manager.
        return UnitValue.INSTANCE;
    }

    /**
     * Runs the branch chosen by kind. first and second hold the captured objects and input is the
     * callback argument, each cast per branch. Kinds 0 to 26 have their own cases; any other value
     * falls into the default case, the clear-notifications error handler.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers every branch so checked exceptions, such as the SQLException that kind 12
        // can throw again, leave through rethrow unchanged.
        try {
            switch (this.kind) {
                case 0:
                    {
                        MutableValue text = (MutableValue) this.first;
                        DevSettingsField field = (DevSettingsField) this.second;
                        String value = (String) input;
                        MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
                        // The text state is updated before the field callback runs, so the
                        // callback sees the new text already in place.
                        text.setValue(value);
                        field.callback.onChanged(value);
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    {
                        Destination destination = (Destination) this.first;
                        NavigationController navController = ((NavigatorHolder) this.second).controller;
                        NavigationOptionsBuilder builder = (NavigationOptionsBuilder) input;
                        NavigationOptionsState options = builder.options;
                        // Both animations are set to 0 for every destination, graph or not, before
                        // the popUpTo logic below.
                        options.enterAnimation = 0;
                        options.exitAnimation = 0;
                        // Only a DestinationGraph goes through the pop-up search; other
                        // destinations keep just the cleared animations.
                        if (destination instanceof DestinationGraph) {
                            int destinationDefault = Destination.defaultId;
                            Iterator parents = SequenceUtils.generate(destination, new DestinationLambda(9)).iterator();
                            Destination candidate;
                            Destination current;
                            // Walks the sequence generated from destination. It stops with no
                            // popUpTo as soon as an element equals the parent of the current
                            // destination (null if there is none). If the sequence runs out with
                            // no match, popUpTo is set instead.
                            do {
                                if (!parents.hasNext()) {
                                    int graphDefault = DestinationGraph.defaultGraphId;
                                    // Pops up to, and including, the id of the last element
                                    // generated from the controller's graph.
                                    builder.popUpToId = ((Destination) SequenceUtils.last(SequenceUtils.generate(navController.graph(), new DestinationLambda(10)))).info.id;
                                    builder.inclusive = true;
                                    break;
                                }
                                candidate = (Destination) parents.next();
                                current = navController.currentDestination();
                            } while (!Intrinsics.areEqual(candidate, current != null ? current.parent : null));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    {
                        AutofillHost host = (AutofillHost) this.first;
                        AutofillNode node = (AutofillNode) this.second;
                        int id = node.id;
                        FocusInfo focus = (FocusInfo) input;
                        // A null host means nothing is reported at all; the focus state is read
                        // only when a host exists.
                        if (host != null) {
                            if (focus.isFocused()) {
                                AndroidAutofillHost androidHost = (AndroidAutofillHost) host;
                                BoundsRect bounds = node.boundingBox;
                                // On focus the bounding box is required. If it is null,
                                // Preconditions.fail runs and the method returns null instead of
                                // UnitValue.INSTANCE.
                                if (bounds == null) {
                                    Preconditions.fail("requestAutofill called before onChildPositioned()");
                                    return null;
                                }
                                AutofillManager manager = androidHost.autofillManager;
                                AndroidComposeView view = androidHost.view;
                                // Each float edge is rounded on its own by Math.round, so bounds
                                // of 10.4, 20.5, 110.6 and 40.5 become Rect(10, 21, 111, 41).
                                int left = Math.round(bounds.left);
                                int top = Math.round(bounds.top);
                                int right = Math.round(bounds.right);
                                int bottom = Math.round(bounds.bottom);
                                manager.notifyViewEntered(view, id, new Rect(left, top, right, bottom));
                            } else {
                                AndroidAutofillHost androidHost = (AndroidAutofillHost) host;
                                // Losing focus needs only the node id; bounds are not checked on
                                // this path.
                                androidHost.autofillManager.notifyViewExited(androidHost.view, id);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    {
                        StateValue checked = (StateValue) this.first;
                        Lambda1 onChange = (Lambda1) this.second;
                        FlatSwitch flatSwitch = (FlatSwitch) input;
                        // The switch takes the current checked value before the listener is
                        // attached, so setting it here can't fire onChange.
                        flatSwitch.setChecked((Boolean) checked.getValue());
                        flatSwitch.setEnabled(true);
                        // Each run creates a new CheckedChangeListener holding onChange and
                        // replaces any earlier listener on the same switch.
                        CheckedChangeListener listener = new CheckedChangeListener(1);
                        listener.callback = onChange;
                        flatSwitch.setOnCheckedChangeListener(listener);
                        return UnitValue.INSTANCE;
                    }
                case 4:
                    {
                        VerticalOffsetNode node = (VerticalOffsetNode) this.first;
                        PlaceableItem placeable = (PlaceableItem) this.second;
                        PlacementContext scope = (PlacementContext) input;
                        // rtlAware picks relative placement over absolute placeAt; both use x 0
                        // and the node's vertical offset rounded to pixels, with placeAt given
                        // zIndex 0.
                        if (node.rtlAware) {
                            PlacementContext.placeRelative(scope, placeable, scope.roundToPx(0.0F), scope.roundToPx(node.offset));
                        } else {
                            scope.placeAt(placeable, scope.roundToPx(0.0F), scope.roundToPx(node.offset), 0.0F);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 5:
                    {
                        OffsetNode node = (OffsetNode) this.first;
                        PlaceableItem placeable = (PlaceableItem) this.second;
                        PlacementContext scope = (PlacementContext) input;
                        // Same as kind 4 but with both coordinates from the node, each rounded to
                        // pixels separately.
                        boolean rtlAware = node.rtlAware;
                        float x = node.x;
                        if (rtlAware) {
                            PlacementContext.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                        } else {
                            scope.placeAt(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 6:
                    {
                        List items = (List) this.first;
                        Lambda1 onItem = (Lambda1) this.second;
                        LazyListBuilder builder = (LazyListBuilder) input;
                        // The item count is read once here, so the lazy list keeps this size until
                        // the builder runs this branch again.
                        int size = items.size();
                        IndexLambda keyLambda = new IndexLambda(10);
                        keyLambda.items = items;
                        ItemContentLambda content = new ItemContentLambda(1);
                        content.items = items;
                        content.source = items;
                        content.callback = onItem;
                        // The key and content lambdas both hold the same list, and content also
                        // holds the per-item callback. The integer is passed to ComposableBlock
                        // unchanged.
                        builder.items(size, null, keyLambda, new ComposableBlock(2039820996, content, true));
                        return UnitValue.INSTANCE;
                    }
                case 7:
                    {
                        StatisticsScreenLayout layout = (StatisticsScreenLayout) this.first;
                        TreeMap slots = layout.slots;
                        Lambda1 onChanged = (Lambda1) this.second;
                        List screens = (List) input;
                        Iterable iterable = (Iterable) screens;
                        int capacity = CollectionSizes.sizeOrDefault(iterable, 10);
                        ArrayList selected = new ArrayList<>(capacity);
                        for (PostBrushingStatisticsConfiguration.Screen screen : (Iterable<PostBrushingStatisticsConfiguration.Screen>) iterable) {
                            // Each configured screen is matched to the first StatisticsScreen
                            // whose characteristic is the same object. The loop always adds
                            // exactly one entry per screen.
                            StatisticsScreen[] values = StatisticsScreen.values();
                            int length = values.length;
                            int index = 0;
                            while (true) {
                                StatisticsScreen match;
                                if (index < length) {
                                    match = values[index];
                                    if (screen != match.getCharacteristic()) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    String warning = Strings.concat("No known ui for post brushing screen \"", screen.name(), "\"");
                                    Timber.w(warning);
                                    // A screen with no match falls back to TIMER after a warning,
                                    // so an unknown screen still takes a slot. Example: [BATTERY,
                                    // unknown] gives [BATTERY, TIMER].
                                    match = StatisticsScreen.TIMER;
                                }
                                selected.add(match);
                                break;
                            }
                        }
                        // slots whose screen is no longer selected get disabled
                        LinkedHashMap unused = new LinkedHashMap<>();
                        // A slot entry is kept only if some selected screen maps to its slot. With
                        // nothing selected every entry ends up in unused.
                        entries: for (Map.Entry entry : (Set<Map.Entry>) slots.entrySet()) {
                            if (!selected.isEmpty()) {
                                for (StatisticsScreen chosen : (ArrayList<StatisticsScreen>) selected) {
                                    if (StatisticsSlotCompanion.slotFor(chosen) == ((SlotEntry) entry.getValue()).slot) {
                                        continue entries;
                                    }
                                }
                            }
                            unused.put(entry.getKey(), entry.getValue());
                        }
                        // Entries are disabled in place through the shared SlotEntry objects, so
                        // the change shows in slots itself.
                        Iterator iterator = unused.entrySet().iterator();
                        while (iterator.hasNext()) {
                            ((SlotEntry) ((Map.Entry) iterator.next()).getValue()).enabled = false;
                        }
                        // These three slots are always set after the disabling pass, whatever was
                        // selected.
                        layout.setSlot(StatisticsSlot.TIMER, StatisticsScreen.TIMER);
                        layout.setSlot(StatisticsSlot.BATTERY, StatisticsScreen.BATTERY);
                        layout.setSlot(StatisticsSlot.BRUSH_HEAD, StatisticsScreen.BRUSH_HEAD);
                        // The pressure slot is set only when the layout reports selected screens.
                        // It reuses the screen already in that slot, or PRESSURE_DEFAULT when the
                        // entry or its screen is null.
                        if (!layout.selectedScreens().isEmpty()) {
                            StatisticsSlot pressureSlot = StatisticsSlot.PRESSURE;
                            SlotEntry pressureEntry = (SlotEntry) slots.get(pressureSlot);
                            StatisticsScreen pressureScreen;
                            if (pressureEntry == null || (pressureScreen = pressureEntry.screen) == null) {
                                pressureScreen = StatisticsScreen.PRESSURE_DEFAULT;
                            }
                            layout.setSlot(pressureSlot, pressureScreen);
                        }
                        // The chosen screens are enabled last, so a slot that was disabled above
                        // but set again is turned back on if its screen was chosen.
                        for (StatisticsScreen chosen : (ArrayList<StatisticsScreen>) selected) {
                            layout.setEnabled(chosen, true);
                        }
                        // The callback gets the live slots map, not a copy, after all changes are
                        // applied.
                        onChanged.invoke(slots);
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        CompositionScheduler scheduler = (CompositionScheduler) this.first;
                        Throwable cause = (Throwable) this.second;
                        Throwable failure = (Throwable) input;
                        // Taking the scheduler lock makes setting the close cause and moving to
                        // ShutDown one step that other holders of the lock can't see half done.
                        synchronized (scheduler.lock) {
                            if (cause != null) {
                                if (failure != null) {
                                    // A CancellationException is not added as suppressed to the
                                    // cause; any other non-null failure is, and the cause itself
                                    // stays as closeCause.
                                    if (failure instanceof CancellationException) {
                                        failure = null;
                                    }
                                    if (failure != null) {
                                        Throwables.addSuppressed(cause, failure);
                                    }
                                }
                            } else {
                                cause = null;
                            }
                            // With no original cause, closeCause is null even if a failure
                            // arrived, because only a non-null cause collects failures.
                            scheduler.closeCause = cause;
                            scheduler.state.update(SchedulerState.ShutDown);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 9:
                    {
                        CheckboxRowBinding binding = (CheckboxRowBinding) this.first;
                        Lambda1 onToggle = (Lambda1) this.second;
                        View view = (View) input;
                        PropertyRef[] properties = RegisterFragment.delegatedProperties;
                        CompoundButton checkbox = binding.checkbox;
                        // The checkbox is toggled first and the callback gets the state after the
                        // toggle, so a box that was unchecked reports true.
                        checkbox.toggle();
                        onToggle.invoke(checkbox.isChecked());
                        return UnitValue.INSTANCE;
                    }
                case 10:
                    {
                        String newUuid = (String) this.first;
                        String oldUuid = (String) this.second;
                        SqlConnection connection = (SqlConnection) input;
                        // Updates every reminder row whose uuid equals the second captured string
                        // to the first. The statement is closed in finally even when binding or
                        // stepping throws.
                        SqlStatement statement = connection.prepare("UPDATE reminders SET uuid = ? WHERE uuid = ?");
                        try {
                            statement.bindText(1, newUuid);
                            statement.bindText(2, oldUuid);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 11:
                    {
                        TransitionStateHolder holder = (TransitionStateHolder) this.first;
                        TransitionTarget initial = (TransitionTarget) this.second;
                        TransitionTarget target = (TransitionTarget) input;
                        // A new TargetTransition is built on each call, so every change of target
                        // writes a new object to the state.
                        TargetTransition transition = new TargetTransition();
                        transition.initial = initial;
                        transition.target = target;
                        holder.state.setValue(transition);
                        return UnitValue.INSTANCE;
                    }
                case 12:
                    {
                        ScheduledReminderDao dao = (ScheduledReminderDao) this.first;
                        ScheduledReminder reminder = (ScheduledReminder) this.second;
                        SqlConnection connection = (SqlConnection) input;
                        UpsertAdapter adapter = dao.upsertAdapter;
                        // insert, falling back to an update on a unique constraint violation
                        done: {
                            Throwable failure;
                            failed: {
                                InsertAdapter insertAdapter;
                                SqlStatement statement;
                                try {
                                    // An SQLException while getting the insert adapter or
                                    // preparing the statement goes straight to the failure check
                                    // below, with no statement to close.
                                    insertAdapter = (InsertAdapter) adapter.insertAdapter;
                                    statement = connection.prepare("INSERT INTO `scheduled_reminders` (`id`,`type`,`triggerAtEpochMillis`,`channelId`,`deepLinkDestination`,`payload`,`enabled`) VALUES (?,?,?,?,?,?,?)");
                                } catch (SQLException error) {
                                    failure = error;
                                    break failed;
                                }
                                // Binding and stepping the insert are the steps whose failure may
                                // be a constraint violation that is then handled as an update.
                                try {
                                    insertAdapter.bind(statement, reminder);
                                    statement.step();
                                } catch (Throwable error) {
                                    // Any error from bind or step closes the statement with that
                                    // error attached and is thrown again. Only an SQLException is
                                    // caught into failure; other throwables leave the branch.
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        try {
                                            CloseableUtils.closeFinally(statement, error);
                                            throw rethrown;
                                        } catch (SQLException closeError) {
                                            failure = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                // On success the statement is closed and control jumps past the
                                // failure handling; an SQLException from closing still counts as a
                                // failure.
                                try {
                                    CloseableUtils.closeFinally(statement, null);
                                    break done;
                                } catch (SQLException error) {
                                    failure = error;
                                }
                            }
                            // A failure with no message is thrown again, since the checks below
                            // need text to match.
                            String message = failure.getMessage();
                            if (message == null) {
                                throw failure;
                            }
                            // The update runs only if the message contains "unique" in any case or
                            // one of the two numeric codes; any other failure is thrown again
                            // through invoke's rethrow.
                            if (!StringUtils.contains(message, "unique", true) && !StringUtils.contains(message, "2067", false)
                                    && !StringUtils.contains(message, "1555", false)) {
                                throw failure;
                            }
                            ((UpdateAdapter) adapter.updateAdapter).handle(connection, reminder);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    {
                        DragHandler handler = (DragHandler) this.first;
                        ScrollingLogic logic = (ScrollingLogic) this.second;
                        // The drag delta is a packed offset. Horizontal orientation calls copyWith
                        // with 0 and flag 1, any other orientation with 0 and flag 2.
                        long delta = ((PackedOffset) input).packed;
                        long adjusted;
                        if (logic.orientation == ScrollOrientation.Horizontal) {
                            adjusted = OffsetUtils.copyWith(delta, 0.0F, 1);
                        } else {
                            adjusted = OffsetUtils.copyWith(delta, 0.0F, 2);
                        }
                        ScrollingLogic target = handler.state;
                        // The source is set on the shared scrolling logic before either path below
                        // reads target.source.
                        target.source = 1;
                        OverscrollEffectHandler overscroll = target.overscroll;
                        // Overscroll is used only if it is present and the scrollable can move in
                        // at least one direction; otherwise the delta is dispatched straight to
                        // the scroll scope.
                        if (overscroll != null && (target.scrollable.canScrollForward() || target.scrollable.canScrollBackward())) {
                            overscroll.applyToScroll(adjusted, target.source, target.performScroll);
                        } else {
                            target.dispatch(target.scope, adjusted, 1);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 14:
                    {
                        String uuid = (String) this.first;
                        SessionDataDao dao = (SessionDataDao) this.second;
                        SqlConnection connection = (SqlConnection) input;
                        // Reads at most one session row by uuid. Column indexes are looked up by
                        // name, so the branch does not depend on column order.
                        SqlStatement statement = connection.prepare("SELECT * FROM session_data WHERE uuid = ?");
                        SessionData sessionData;
                        try {
                            statement.bindText(1, uuid);
                            int uuidColumn = CursorUtils.columnIndex(statement, "uuid");
                            int sessionIdColumn = CursorUtils.columnIndex(statement, "session_id");
                            int sessionTypeColumn = CursorUtils.columnIndex(statement, "session_type");
                            int userIdColumn = CursorUtils.columnIndex(statement, "user_id");
                            int macAddressColumn = CursorUtils.columnIndex(statement, "mac_address");
                            int startTimeColumn = CursorUtils.columnIndex(statement, "start_time");
                            int durationColumn = CursorUtils.columnIndex(statement, "duration");
                            int configuredTimeColumn = CursorUtils.columnIndex(statement, "configured_brushing_time");
                            int onEventCountColumn = CursorUtils.columnIndex(statement, "on_event_count");
                            int highPressureTimeColumn = CursorUtils.columnIndex(statement, "high_pressure_time_100mS");
                            int highPressureCountColumn = CursorUtils.columnIndex(statement, "high_pressure_event_count");
                            int highPressurePenaltyColumn = CursorUtils.columnIndex(statement, "high_pressure_penalty");
                            int lowPressureTimeColumn = CursorUtils.columnIndex(statement, "low_pressure_time_100mS");
                            int lowPressureCountColumn = CursorUtils.columnIndex(statement, "low_pressure_event_count");
                            int averagePressureColumn = CursorUtils.columnIndex(statement, "average_pressure_100mN");
                            int maximumPressureColumn = CursorUtils.columnIndex(statement, "maximum_pressure_100mN");
                            int sectorCountColumn = CursorUtils.columnIndex(statement, "number_of_sectors");
                            int lastFullLoadColumn = CursorUtils.columnIndex(statement, "last_full_load");
                            int brushTypeColumn = CursorUtils.columnIndex(statement, "brush_type");
                            int favoriteModeColumn = CursorUtils.columnIndex(statement, "favorite_brushing_mode");
                            int batteryLevelColumn = CursorUtils.columnIndex(statement, "final_battery_level");
                            int platformSyncedColumn = CursorUtils.columnIndex(statement, "platform_synced");
                            int isGuidedColumn = CursorUtils.columnIndex(statement, "is_guided");
                            // No matching row leaves sessionData null, which becomes the branch's
                            // return value in place of UnitValue.INSTANCE.
                            if (statement.step()) {
                                String sessionUuid = statement.getText(uuidColumn);
                                // Integer columns are read as long and narrowed with (int), so
                                // values outside the int range wrap.
                                int sessionId = (int) statement.getLong(sessionIdColumn);
                                int sessionTypeCode = (int) statement.getLong(sessionTypeColumn);
                                SessionType sessionType = SessionTypes.fromCode(sessionTypeCode);
                                int userId = (int) statement.getLong(userIdColumn);
                                String macAddress = statement.getText(macAddressColumn);
                                long startTime = statement.getLong(startTimeColumn);
                                int duration = (int) statement.getLong(durationColumn);
                                int configuredTime = (int) statement.getLong(configuredTimeColumn);
                                int onEventCount = (int) statement.getLong(onEventCountColumn);
                                double highPressureTime = statement.getDouble(highPressureTimeColumn);
                                int highPressureCount = (int) statement.getLong(highPressureCountColumn);
                                // The penalty is the only column checked for NULL; it becomes a
                                // null Integer, while the other numeric columns are read with
                                // getLong directly.
                                Integer highPressurePenalty = statement.isNull(highPressurePenaltyColumn) ? null : Integer.valueOf((int) statement.getLong(highPressurePenaltyColumn));
                                int lowPressureTime = (int) statement.getLong(lowPressureTimeColumn);
                                int lowPressureCount = (int) statement.getLong(lowPressureCountColumn);
                                int averagePressure = (int) statement.getLong(averagePressureColumn);
                                int maximumPressure = (int) statement.getLong(maximumPressureColumn);
                                int sectorCount = (int) statement.getLong(sectorCountColumn);
                                long lastFullLoad = statement.getLong(lastFullLoadColumn);
                                int brushTypeCode = (int) statement.getLong(brushTypeColumn);
                                Brush.Type brushType = BrushTypes.fromCode(brushTypeCode);
                                // The stored mode is narrowed to a byte before conversion, so only
                                // its low eight bits reach BrushingModes.fromByte.
                                byte favoriteModeCode = (byte) (int) statement.getLong(favoriteModeColumn);
                                BrushingMode favoriteMode = BrushingModes.fromByte(favoriteModeCode);
                                int batteryLevel = (int) statement.getLong(batteryLevelColumn);
                                // Flags are stored as integers; any non-zero value reads as true,
                                // so 2 also counts as set.
                                boolean platformSynced = (int) statement.getLong(platformSyncedColumn) != 0;
                                boolean isGuided = (int) statement.getLong(isGuidedColumn) != 0;
                                sessionData = new SessionData(sessionUuid, sessionId, sessionType, userId, macAddress, startTime, duration,
                                        configuredTime, onEventCount, highPressureTime, highPressureCount, highPressurePenalty,
                                        lowPressureTime, lowPressureCount, averagePressure, maximumPressure, sectorCount,
                                        lastFullLoad, brushType, favoriteMode, batteryLevel, platformSynced, isGuided);
                            } else {
                                sessionData = null;
                            }
                        } finally {
                            // The statement is closed in finally whether or not a row was found
                            // and whether building SessionData threw.
                            statement.close();
                        }
                        return sessionData;
                    }
                case 15:
                    {
                        FloatHolder holder = (FloatHolder) this.first;
                        Lambda1 callback = (Lambda1) this.second;
                        float delta = (Float) input;
                        // The holder value is lowered by the delta and the callback gets the new
                        // value; value 10 with delta 3 stores 7 and passes 7.
                        callback.invoke(holder.value -= delta);
                        return UnitValue.INSTANCE;
                    }
                case 16:
                    {
                        Lambda2 consumer = (Lambda2) this.first;
                        ValueConverter converter = (ValueConverter) this.second;
                        AnimationSnapshot snapshot = (AnimationSnapshot) input;
                        // The consumer gets the snapshot's current value and its velocity vector
                        // mapped through the converter's mapper.
                        consumer.invoke(snapshot.valueState.getValue(), converter.mapper.invoke(snapshot.velocityVector));
                        return UnitValue.INSTANCE;
                    }
                case 17:
                    {
                        String label = (String) this.first;
                        Lambda0 action = (Lambda0) this.second;
                        SemanticsReceiver receiver = (SemanticsReceiver) input;
                        // The action is wrapped in an ActionLambda, paired with the label, and set
                        // as a one-element custom actions list on the receiver.
                        ActionLambda wrapped = new ActionLambda(15);
                        wrapped.action = action;
                        List actions = ComposeUtils.singletonList(new LabeledAction(label, wrapped));
                        PropertyRef[] properties = SemanticsDelegates.properties;
                        SemanticsKey key = SemanticsKeys.customActions;
                        PropertyRef property = SemanticsDelegates.properties[28];
                        receiver.set(key, actions);
                        return UnitValue.INSTANCE;
                    }
                case 18:
                    {
                        StateValue scale = (StateValue) this.second;
                        MutableValue size = (MutableValue) this.first;
                        PackedSize base = (PackedSize) input;
                        float factor = ((Number) scale.getValue()).floatValue();
                        // Width sits in the high 32 bits and height in the low 32 as float bits.
                        // Width 100 and height 50 with factor 1.5 give 150 and 75.
                        float width = Float.intBitsToFloat((int) (base.packed >> 32)) * factor;
                        float height = Float.intBitsToFloat((int) (base.packed & 0xffffffffL)) * factor;
                        // The size state is written only when either scaled dimension differs, so
                        // an unchanged size causes no state write.
                        if (Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed >> 32)) != width
                                || Float.intBitsToFloat((int) (((PackedSize) size.getValue()).packed & 0xffffffffL)) != height) {
                            // The new size is packed the same way, width bits shifted up and
                            // height masked to the low 32 bits.
                            size.setValue(PackedSize.of((long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 19:
                    {
                        ShapeProvider shape = (ShapeProvider) this.first;
                        ColorSource color = (ColorSource) this.second;
                        DrawCacheScope scope = (DrawCacheScope) input;
                        // The outline is built once per cache scope from its size and layout
                        // direction, not on every draw.
                        ShapeOutline outline = shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                        ChargerMessageHandler drawer = new ChargerMessageHandler(20);
                        drawer.first = outline;
                        drawer.second = color;
                        // The draw callback is a kind 20 instance holding the cached outline and
                        // the color source, so drawing reuses the outline.
                        return scope.onDraw(new DrawLambda(8, drawer));
                    }
                case 20:
                    {
                        ShapeOutline outline = (ShapeOutline) this.first;
                        ColorSource color = (ColorSource) this.second;
                        // The color is read from the source at draw time, so a color change shows
                        // up without building the outline again.
                        ComposeUtils.drawOutline((DrawContext) input, outline, ((ColorValue) color.current.get()).value);
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        ListenerRegistry registry = (ListenerRegistry) this.first;
                        Lambda1 listener = (Lambda1) this.second;
                        DisposableScope scope = (DisposableScope) input;
                        // The listener is added to the registry right away. The returned
                        // DisposeLambda holds both the registry and the listener.
                        registry.listeners.add(listener);
                        DisposeLambda disposer = new DisposeLambda(4);
                        disposer.owner = registry;
                        disposer.target = listener;
                        return disposer;
                    }
                case 22:
                    {
                        ArrayList placeables = (ArrayList) this.first;
                        ArrayList lazyPlaceables = (ArrayList) this.second;
                        PlacementContext scope = (PlacementContext) input;
                        // Placeables with fixed offsets are placed first, then the lazy ones;
                        // either list may be null and is then skipped.
                        if (placeables != null) {
                            int size = placeables.size();
                            for (int i = 0; i < size; i++) {
                                PlacementPair pair = (PlacementPair) placeables.get(i);
                                PlacementContext.placeAtOffset(scope, (PlaceableItem) pair.first, ((IntOffsetValue) pair.second).packed);
                            }
                        }
                        if (lazyPlaceables != null) {
                            int size = lazyPlaceables.size();
                            for (int i = 0; i < size; i++) {
                                PlacementPair pair = (PlacementPair) lazyPlaceables.get(i);
                                PlaceableItem placeable = (PlaceableItem) pair.first;
                                Lambda0 offset = (Lambda0) pair.second;
                                // A lazy placeable with no offset lambda is placed at packed
                                // offset 0; otherwise its lambda is called at placement time.
                                PlacementContext.placeAtOffset(scope, placeable, offset != null ? ((IntOffsetValue) offset.invoke()).packed : 0L);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                // Maps the input through the captured function and emits the result; an exception
                // from the mapper stops the emit.
                case 23:
                    ((Emitter) this.first).emit(((Lambda1) this.second).invoke(input));
                    return UnitValue.INSTANCE;
                case 24:
                    {
                        ObserverNode parent = (ObserverNode) this.first;
                        ObserverNode child = (ObserverNode) this.second;
                        DisposableScope scope = (DisposableScope) input;
                        // The child is added to the parent's children now, and the returned
                        // DisposeLambda holds both nodes.
                        parent.children.add(child);
                        DisposeLambda disposer = new DisposeLambda(5);
                        disposer.owner = parent;
                        disposer.target = child;
                        return disposer;
                    }
                case 25:
                    {
                        BrushSessionController controller = (BrushSessionController) this.first;
                        ResultHandler callback = (ResultHandler) this.second;
                        Throwable error = (Throwable) input;
                        // The error is reported only when a sync manager exists, wrapped with a
                        // getSessionDataAtIndex message and the original error as its cause.
                        BrushSyncManager manager = controller.syncManager;
                        if (manager != null) {
                            String text = HashUtils.concat("Catch Error getSessionDataAtIndex: ", error.getMessage());
                            manager.reportError(new Throwable(text, error));
                        }
                        // The callback always gets a failure result for the error, even when
                        // nothing could be reported.
                        callback.invoke(ResultBox.of(ResultFailures.create(error)));
                        return UnitValue.INSTANCE;
                    }
                case 26:
                    // first must be a BrushSessionController and second a Charger; the charger is
                    // used only for its protocol version in the UNSUPPORTED log.
                    return handleChargerMessage(input);
                default:
                    {
                        // Same pattern as kind 25 for clearNotifications: report when a manager
                        // exists, then always pass a failure result to the callback.
                        BrushSessionController controller = (BrushSessionController) this.first;
                        ClearNotificationsHandler callback = (ClearNotificationsHandler) this.second;
                        Throwable error = (Throwable) input;
                        BrushSyncManager manager = controller.syncManager;
                        if (manager != null) {
                            String text = HashUtils.concat("Catch Error clearNotifications: ", error.getMessage());
                            manager.reportError(new Throwable(text, error));
                        }
                        callback.invoke(ResultBox.of(ResultFailures.create(error)));
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            // rethrow never returns normally. Writing throw lets the compiler treat this path as
            // ending, while the original throwable keeps its type.
            throw rethrow(error);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable, checked or not, goes to the
        // caller unwrapped.
        throw (T) thrown;
    }
}
