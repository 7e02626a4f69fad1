/*
 * Runs one of two fragment-bound bodies, chosen by index. Index 0 builds a "settings" analytics
 * event from the ring color, the motor stutter state and each cleaning mode's status in the tab
 * list. Any other index works out whether pressure settings are editable on an e-platform brush,
 * then queues a settings update. create makes a copy of the receiver with the same fragment, and
 * invoke runs invokeSuspend on that copy. Neither body suspends, and both return
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BrushDetailCoroutine extends LambdaSuspend implements Function2 {
    /**
     * Selects the body: 0 runs the analytics event, and any other value runs the pressure-settings
     * update.
     */
    public final int index;
    public final DevicesBrushDetailFragment fragment;

    public BrushDetailCoroutine(DevicesBrushDetailFragment fragment, kotlin.coroutines.Continuation completion, int i) {
        super(2, completion);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        int idx = this.index;
        final DevicesBrushDetailFragment owner = this.fragment;
        // Any index other than 0 becomes 1 in the copy, and invokeSuspend treats both values the
        // same way.
        switch (idx) {
            case 0: {
                BrushDetailCoroutine self = new BrushDetailCoroutine(owner, completion, 0);
                return self;
            }
            default: {
                BrushDetailCoroutine self = new BrushDetailCoroutine(owner, completion, 1);
                return self;
            }
        }
    }

    /**
     * Each call runs on a fresh copy from create and always returns kotlin.Unit.INSTANCE, whatever the branch
     * does.
     */
    @Override
    public final Object invoke(Object obj, Object resumable) {
        int idx = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The first argument must be a CoroutineScope3 and the second a Continuation, or these
        // casts throw ClassCastException before create is reached.
        CoroutineScope3 s = (CoroutineScope3) obj;
        kotlin.coroutines.Continuation r = (kotlin.coroutines.Continuation) resumable;
        switch (idx) {

            case 0: {

                BrushDetailCoroutine coroutine = (BrushDetailCoroutine) create(s, r);

                coroutine.invokeSuspend(unit);

                return unit;
            }
            default: {

                BrushDetailCoroutine coroutine2 = (BrushDetailCoroutine) create(s, r);

                coroutine2.invokeSuspend(unit);

                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.index;

        PressureEditMode pressureMode = null;
        // Counts screens of the primary statistics group
        int primaryCount = 0;

        boolean z = true;
        DevicesBrushDetailFragment devicesBrushDetailFragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(index) {
            case 0: {
                to2 coroutineSuspended = to2.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(obj);
                PropertyDescriptor[] delegatedProperties = DevicesBrushDetailFragment.bindingProperty;
                BrushDetailViewModel viewModel = devicesBrushDetailFragment
                        .getViewModel();
                // The selected ring color must be a non-null Number, or the unboxing throws. It is
                // used only as a key into getColorPairs.
                int selectedColor = ((Number) devicesBrushDetailFragment
                        .getViewModel()
                        .selectedRingColor
                        .getValue()).intValue();
                int n3;
                // n3 is the position of the mapped color resource in the fixed ten-entry list. For
                // example, a mapping to the third listed resource gives 2. The result is -1 when
                // the selected color has no entry in getColorPairs, or when its resource is not in
                // the list, because indexOf returns -1.
                if (devicesBrushDetailFragment
                        .getColorPairs()
                        .containsKey(selectedColor)) {
                    int colorRes = ((Number) MapUtils.requireValue(devicesBrushDetailFragment
                            .getColorPairs(), selectedColor)).intValue();
                    Integer[] colors = new Integer[]{2131099686, 2131099683, 2131099677, 2131099682, 2131099685, 2131100666, 2131099684, 2131099679, 2131099680, 2131099681};
                    n3 = AppUtils3.listOf(colors).indexOf(colorRes);
                } else {
                    n3 = -1;
                }

                // The tab list is walked twice. It is filtered to available modes only to build
                // the "Setting modes" log line. The per-mode loop below walks it in full, so
                // positions there also count unavailable tabs.
                List tabs = devicesBrushDetailFragment
                        .getViewModel()
                        .getTabsInfo();

                Logger5 logger = AppLog.INSTANCE;
                logger.log(StringUtils.concat("Setting ring color: ", n3));

                Iterable iterable = (Iterable) tabs;
                ArrayList availableModes = new ArrayList<>();

                for (Object item : iterable) {
                    if (((ModeConfig) item).isAvailable()) {
                        availableModes.add(item);
                    }
                }

                ArrayList modeNames = new ArrayList<>(CollectionExtensions.sizeOrDefault(availableModes, 10));

                for (ModeConfig modeConfig : (ArrayList<ModeConfig>) availableModes) {
                    modeNames.add(modeConfig.getMode());
                }

                logger.log("Setting modes: " + modeNames);

                BrushAnalytics analytics = viewModel.analytics;
                ControlMode controlMode = (ControlMode) analytics.brushViewModel.stutterMode.getValue();
                // A null stutter mode counts as on, so motor_stutter becomes "yes".
                boolean stutterOn = controlMode != null ? controlMode.isOn() : z;

                Bundle bundle = new Bundle();
                // brush_color carries n3, so it is -1 when the color is unmapped.
                bundle.putInt("brush_color", n3);

                if (stutterOn) {
                    bundle.putString("motor_stutter", "yes");
                }
                else {
                    bundle.putString("motor_stutter", "no");
                }
                // Each cleaning mode with an analytics key gets "favorite", "enabled" or
                // "disabled" from the tabs, or "n/a" when no tab holds it. Modes mapping to null
                // are skipped. Several modes share one key, for example DAILY_CLEAN and
                // V006_CLEAN. A later mode found in the tabs overwrites the earlier mode's value.
                // A later mode not found leaves the earlier value, because "n/a" is only written
                // while the key is absent.
                for (final CleaningMode cleaningMode : (Iterable<CleaningMode>) CleaningMode.getEntries()) {
                    String s = null;
                    switch (cleaningMode) {
                        default:
                            s = null;
                            break;
                        case PRO_CLEAN:
                            s = "pro_clean_mode";
                            break;
                        case DEEP_CLEAN:
                            s = "deep_clean_mode";
                            break;
                        case DAILY_CLEAN:
                        case V006_CLEAN:
                            s = "daily_clean_mode";
                            break;
                        case SENSITIVE:
                        case V006_SOFT:
                            s = "sensitive_mode";
                            break;
                        case WHITENING:
                        case V006_POLISH:
                            s = "whitening_mode";
                            break;
                        case TONGUE_CLEAN:
                        case V006_TONGUE:
                            s = "tongue_cleaning_mode";
                            break;
                        case MASSAGE:
                        case V006_MASSAGE:
                            s = "massage_mode";
                            break;
                        case V006_TURBO:
                            s = "intense_mode";
                            break;
                        case V006_SOFT_PLUS:
                            s = "super_sensitive_mode";
                            break;
                    }

                    String s2 = s;
                    if (s == null) {
                        continue;
                    }

                    int position = 0;
                    // position counts every tab, available or not, so only the very first tab can
                    // be reported as "favorite".
                    for (final Object item : iterable) {
                        int next = position + 1;
                        // position can only go negative by int overflow, and then
                        // throwIndexOverflow is called.
                        if (position < 0) {
                            AppUtils3.throwIndexOverflow();
                        }

                        final ModeConfig modeConfig = (ModeConfig) item;

                        if (modeConfig.getMode() == cleaningMode) {
                            // Suppose the first tab holds this mode with status ENABLED: the
                            // result is "favorite". ENABLED at position 2 gives "enabled", and any
                            // other status gives "disabled". If a mode sits in several tabs, the
                            // last matching tab wins.
                            bundle.putString(s2, (position == 0 && modeConfig.getStatus() == ModeStatus.ENABLED) ? "favorite" : ((modeConfig.getStatus() == ModeStatus.ENABLED) ? "enabled" : "disabled"));
                        }
                        position = next;
                    }

                    if (!bundle.containsKey(s2)) {
                        bundle.putString(s2, "n/a");
                    }
                }
                // Logged once, after every cleaning mode either has a value or was skipped.
                BrushAnalytics.logEvent$default(analytics, "settings", bundle, 4);
                return unit;
            }
            default: {
                to2 coroutineSuspended2 = to2.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(obj);
                PropertyDescriptor[] delegatedProperties2 = DevicesBrushDetailFragment.bindingProperty;
                BrushRegistry b2 = devicesBrushDetailFragment
                        .getViewModel().brushRegistry;
                // Only e-platform brushes reach the update. A null brush or a brush of another
                // kind queues nothing.
                Brush b = b2.getBrush();
                if (b != null && b.isEplatform()) {
                    SonosMetadata metadata = (SonosMetadata) devicesBrushDetailFragment
                            .getViewModel()
                            .brushRegistry
                            .sonosMetadata
                            .getValue();
                    // The labelled blocks pick the result. break resolved leaves
                    // PRESSURE_EDITABLE. Falling out of notEditable sets PRESSURE_NOT_EDITABLE.
                    // Null metadata leaves pressureMode null, so nothing is queued.
                    resolved: {
                        if (metadata != null) {
                            int defaultValue = PressureSettings.defaultValue;
                            List primaryScreens = StatisticsScreens.PRIMARY;
                            PostBrushingStatisticsConfiguration configuration = metadata.getPostBrushingStatisticsConfiguration();
                            notEditable: {
                                if (configuration != null) {
                                    List<PostBrushingStatisticsConfiguration.Screen> availableScreens = configuration.getAvailableScreens();
                                    if (availableScreens != null) {
                                        // SMILEY, REFILL_STATUS and BATTERY are skipped before the
                                        // group checks, and screens in neither group never count.
                                        // Example: the screens primary, BATTERY, secondary give
                                        // counts of 1 and 1, so the iterator runs out and the
                                        // result is not editable. A second primary screen would
                                        // end the loop as editable.
                                        Iterator iterator = ((Iterable) availableScreens).iterator();
                                        int secondaryCount = 0;
                                        PostBrushingStatisticsConfiguration.Screen screen;
                                        // Editable once more than one screen of either group is available
                                        do {
                                            if (!iterator.hasNext()) {
                                                break notEditable;
                                            }
                                            screen = (PostBrushingStatisticsConfiguration.Screen) iterator.next();
                                        } while (screen == PostBrushingStatisticsConfiguration.Screen.SMILEY
                                                || screen == PostBrushingStatisticsConfiguration.Screen.REFILL_STATUS
                                                || screen == PostBrushingStatisticsConfiguration.Screen.BATTERY
                                                || (StatisticsScreens.PRIMARY.contains(screen) ? ++primaryCount <= 1
                                                : !StatisticsScreens.SECONDARY.contains(screen) || ++secondaryCount <= 1));
                                        pressureMode = PressureEditMode.PRESSURE_EDITABLE;
                                        break resolved;
                                    }
                                }
                            }
                            // Reached when the configuration or its screen list is null, or when
                            // the screens run out before either group reaches two.
                            pressureMode = PressureEditMode.PRESSURE_NOT_EDITABLE;
                        }
                    }
                    if (pressureMode != null) {
                        BrushDetailViewModel viewModel = devicesBrushDetailFragment
                                .getViewModel();
                        // This builds a chain: the dispatcher captures the fragment and the mode,
                        // the callback wraps the dispatcher, and the queued task pairs the updater
                        // with the callback. Each fence orders the field stores before the object
                        // is handed on.
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(11);
                        lambdaDispatcher.first = devicesBrushDetailFragment;
                        lambdaDispatcher.second = pressureMode;
                        VarHandle.storeStoreFence();
                        SettingsUpdater updater = viewModel.settingsUpdater;
                        CallbackLambda callback = new CallbackLambda(26);
                        callback.first = lambdaDispatcher;
                        VarHandle.storeStoreFence();
                        TaskQueue queue = updater.queue;
                        BytesUtils2 bytesUtils2 = new BytesUtils2(7);
                        bytesUtils2.first = updater;
                        bytesUtils2.second = callback;
                        VarHandle.storeStoreFence();
                        queue.enqueue(bytesUtils2);
                    }
                }
                return unit;
            }
        }
    }
}
