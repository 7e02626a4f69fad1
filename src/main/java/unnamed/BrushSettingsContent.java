/*
 * Composable content body that gathers brush settings state and passes it, along with setter
 * callbacks, to KeyHolder.renderBrushSettings. Each run reads current values from the
 * snapshot-backed fields, works out whether a connected charger is of a non-STARGATE type, and
 * formats the session duration as minutes and seconds. Each setter callback is a reference to a
 * BrushSettingsViewModel method, kept in the composer's remembered slots and rebuilt only when the
 * view model instance changes or the slot is still empty. When the composer reports nothing to
 * execute, the whole group is skipped.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrushSettingsContent implements Function2 {
    public Function0 onDismiss;
    public String sessionTitle;
    /**
     * Each MutableSnapshotValue is read with getValue during invoke. The casts there require a
     * Boolean for the toggles, a Number for sessionDuration and pacerSections, and a ControlMode
     * for vibrationSetting.
     */
    public MutableSnapshotValue endSession;
    public MutableSnapshotValue brushVibrate;
    public MutableSnapshotValue brushVisual;
    public MutableSnapshotValue pacerSections;
    public MutableSnapshotValue rainbowSignal;
    public MutableSnapshotValue sessionDuration;
    public MutableSnapshotValue signalEnabled;
    public MutableSnapshotValue smartGuide;
    public MutableSnapshotValue vibrationSetting;
    public MutableSnapshotValue positionDetection;
    public BrushSettingsViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {
        BrushSettingsViewModel viewModel = this.viewModel;
        String sessionTitle = this.sessionTitle;
        Function0 function0 = this.onDismiss;
        ComposeScope composeScope = (ComposeScope) p1;
        int intValue = (Integer) p2;
        boolean nonStargateCharger = false;
        // Splits the incoming mask: changedFlags is false only when the low two bits equal 2, and
        // the low bit is passed on separately. For example, 2 gives false and 0, while 3 gives
        // true and 1. shouldExecute uses both values to decide between running and skipping.
        boolean changedFlags = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        CompositionHost composer = (CompositionHost) composeScope;
        if (composer.shouldExecute(skipFlag, changedFlags)) {
            Brush brush = viewModel.brush;
            DeviceManager deviceManager = viewModel.deviceManager;
            // nonStargateCharger becomes true only for a connected charger whose type is not
            // STARGATE. A connected charger whose state value is null also counts, because its
            // null type differs from STARGATE. With no charger connected, the flag stays false.
            if (deviceManager.isChargerConnected()) {
                Charger charger = (Charger) deviceManager.chargerState.getValue();
                if ((charger != null ? charger.getDeviceType() : null) != Charger.Type.STARGATE) {
                    nonStargateCharger = true;
                }
            }

            boolean value = (Boolean) this.positionDetection.getValue();
            // Every callback below follows the same remember pattern. rememberedValue takes no key
            // and returns the next slot in order, and a new method reference is stored when the
            // view model changed or the slot still holds the EMPTY marker. The remember calls must
            // run in the same order on every pass so that each callback reads back its own slot.
            boolean changed = composer.changed(viewModel);
            Object binding = composer.rememberedValue();
            if (changed || binding == ServiceFactory.EMPTY) {
                // The name and signature strings identify which view model method this reference
                // stands for; here it is setPositionDetection, which takes a boolean.
                ViewModelCallback callback = new ViewModelCallback(1, viewModel, BrushSettingsViewModel.class, "setPositionDetection", "setPositionDetection(Z)V", 0, 9);

                composer.updateRememberedValue(callback);
                binding = callback;
            }
            // The remembered object is cast back to the callback type, so this slot must hold what
            // this position stored on earlier passes.
            ValueTransform valueTransform = (ValueTransform) (ComposeLambda) binding;

            boolean value2 = (Boolean) this.smartGuide.getValue();
            boolean changed2 = composer.changed(viewModel);

            Object binding2 = composer.rememberedValue();
            if (changed2 || binding2 == ServiceFactory.EMPTY) {
                ViewModelSetter callback2 = new ViewModelSetter(1, viewModel, BrushSettingsViewModel.class, "setEnableSmartGuide", "setEnableSmartGuide(Z)V", 0, 7);

                composer.updateRememberedValue(callback2);
                binding2 = callback2;
            }
            ValueTransform valueTransform2 = (ValueTransform) (ComposeLambda) binding2;

            // resyncAllSessions takes no argument, so its reference is kept as a Function0 rather
            // than as a ValueTransform.
            boolean changedResync = composer.changed(viewModel);
            Object resyncBinding = composer.rememberedValue();
            if (changedResync || resyncBinding == ServiceFactory.EMPTY) {
                ReceiverFunction resyncCallback = new ReceiverFunction(0, viewModel, BrushSettingsViewModel.class, "resyncAllSessions", "resyncAllSessions()V", 0, 10);

                composer.updateRememberedValue(resyncCallback);
                resyncBinding = resyncCallback;
            }
            Function0 resync = (Function0) (ComposeLambda) resyncBinding;

            boolean value3 = (Boolean) this.endSession.getValue();
            boolean changed3 = composer.changed(viewModel);
            Object binding3 = composer.rememberedValue();
            if (changed3 || binding3 == ServiceFactory.EMPTY) {
                ViewModelSetter callback3 = new ViewModelSetter(1, viewModel, BrushSettingsViewModel.class, "setEndSession", "setEndSession(Z)V", 0, 8);

                composer.updateRememberedValue(callback3);
                binding3 = callback3;
            }
            ValueTransform valueTransform3 = (ValueTransform) (ComposeLambda) binding3;

            // The duration is split into whole minutes and zero-padded seconds. For example, 125
            // gives 2 and 5 and prints as 2:05, and 59 prints as 0:59. String.format uses the
            // default locale.
            Object[] durationParts = new Object[2];
            int duration = ((Number) this.sessionDuration.getValue()).intValue();
            durationParts[0] = duration / 60;
            durationParts[1] = duration % 60;
            String format = String.format("%d:%02d", Arrays.copyOf(durationParts, 2));

            // The pacer section count is read as an int and passed on without formatting.
            int sections = ((Number) this.pacerSections.getValue()).intValue();
            boolean changed4 = composer.changed(viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == ServiceFactory.EMPTY) {
                ViewModelCallback callback4 = new ViewModelCallback(1, viewModel, BrushSettingsViewModel.class, "setPacerSections", "setPacerSections(I)V", 0, 10);

                composer.updateRememberedValue(callback4);
                rememberedValue4 = callback4;
            }
            ValueTransform valueTransform4 = (ValueTransform) (ComposeLambda) rememberedValue4;

            boolean value4 = (Boolean) this.brushVisual.getValue();
            boolean changed5 = composer.changed(viewModel);

            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == ServiceFactory.EMPTY) {
                ViewModelSetter callback5 = new ViewModelSetter(1, viewModel, BrushSettingsViewModel.class, "setBrushVisual", "setBrushVisual(Z)V", 0, 9);

                composer.updateRememberedValue(callback5);
                rememberedValue5 = callback5;
            }
            ValueTransform valueTransform5 = (ValueTransform) (ComposeLambda) rememberedValue5;

            boolean isVibrate = (Boolean) this.brushVibrate.getValue();
            // The vibrate toggle and the vibration setting are read together, and each later gets
            // its own setter.
            ControlMode vibrationSetting = (ControlMode) this.vibrationSetting.getValue();

            boolean changed6 = composer.changed(viewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == ServiceFactory.EMPTY) {
                ViewModelCallback callback6 = new ViewModelCallback(1, viewModel, BrushSettingsViewModel.class, "setBrushVibrate", "setBrushVibrate(Z)V", 0, 11);

                composer.updateRememberedValue(callback6);
                rememberedValue6 = callback6;
            }
            ValueTransform valueTransform6 = (ValueTransform) (ComposeLambda) rememberedValue6;

            boolean changed7 = composer.changed(viewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == ServiceFactory.EMPTY) {
                // According to its signature string, this setter takes a VibrationSettingOption
                // rather than a boolean.
                ViewModelSetter callback7 = new ViewModelSetter(1, viewModel, BrushSettingsViewModel.class, "setBrushVibrationSetting",
                        "setBrushVibrationSetting(Lcom/pg/oralb/oralbapp/data/model/VibrationSettingOption;)V", 0, 10);

                composer.updateRememberedValue(callback7);
                rememberedValue7 = callback7;
            }
            ValueTransform valueTransform7 = (ValueTransform) (ComposeLambda) rememberedValue7;

            boolean isSwitchOn = (Boolean) this.signalEnabled.getValue();
            boolean isRainbowOn = (Boolean) this.rainbowSignal.getValue();

            boolean changed8 = composer.changed(viewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed8 || rememberedValue8 == ServiceFactory.EMPTY) {
                ViewModelCallback callback8 = new ViewModelCallback(1, viewModel, BrushSettingsViewModel.class, "setRainbowSignal", "setRainbowSignal(Z)V", 0, 12);
                composer.updateRememberedValue(callback8);
                rememberedValue8 = callback8;
            }

            // The argument order must match renderBrushSettings exactly: most state values are
            // followed directly by their setter, and the composer and 0 come last.
            KeyHolder.renderBrushSettings(brush, nonStargateCharger, value, valueTransform, value2, valueTransform2, resync, value3, valueTransform3, format, sessionTitle, function0, sections, valueTransform4, value4, valueTransform5, isVibrate, vibrationSetting, valueTransform6, valueTransform7, isSwitchOn, isRainbowOn, (ValueTransform) (ComposeLambda) rememberedValue8, composer, 0);
        } else {
            // Skipping to the group end keeps the composer's slot position consistent without
            // reading any settings or touching the remembered callbacks.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
