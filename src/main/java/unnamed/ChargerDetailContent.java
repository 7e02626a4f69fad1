/*
 * Supplies composable content for the charger detail screen, chosen by index. Index 0 renders the
 * charger info block with title, software version, MAC address and a remembered callback. Any
 * other index shows extra content only while the feedback mode state is one of the two position
 * detection modes. Both branches read data through the fragment's view model and return
 * Unit.INSTANCE.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargerDetailContent implements Function2 {
    /**
     * Must be set before invoke runs; both branches reach the view model through it.
     */
    public DevicesChargerDetailFragment detailFragment;

    public final int index;

    public ChargerDetailContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0 -> {
                ComposeScope scope = (ComposeScope) p1;
                int n = (Integer) p2;
                GroupComposer composer = (GroupComposer) scope;
                // The body is skipped when the composer reports it need not run, judged from bits
                // 0 and 1 of the flags in p2.
                if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    String title = SydalioStrings.getString(2132017974);
                    String softwareVersion = "";
                    // Software version and MAC address fall back to an empty string when there is
                    // no current charger or the field is null; each reads chargerFlow's current
                    // value separately.
                    Charger charger = (Charger) detailFragment.getViewModel().chargerFlow.getValue();
                    if (charger != null) {
                        String version = charger.getSoftwareVersion();
                        if (version != null) {
                            softwareVersion = version;
                        }
                    }

                    charger = (Charger) detailFragment.getViewModel().chargerFlow.getValue();
                    String macAddress = "";
                    if (charger != null) {
                        String address = charger.getMacAddress();
                        if (address != null) {
                            macAddress = address;
                        }
                    }

                    DevicesChargerDetailFragment fragment = detailFragment;
                    // The callback is rebuilt only when the fragment changed or nothing was
                    // remembered yet (ComposerHolder.EMPTY), so recompositions reuse the same
                    // Function0.
                    boolean changed = composer.changed(fragment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerHolder.EMPTY) {
                        TimeOffsetTracker tracker = new TimeOffsetTracker(10);
                        remembered = tracker;
                        tracker.receiver = fragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    MiscUtils2.renderChargerInfo(0, composer, (Function0) remembered, null, title, softwareVersion, macAddress);
                }
                return Unit.INSTANCE;
            }
            default -> {
                ComposeScope scope = (ComposeScope) p1;
                int n = (Integer) p2;
                GroupComposer composer = (GroupComposer) scope;
                if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The mode state starts at POSITION_DETECTION until the view model's
                    // chargerState supplies a value.
                    ValueSupplier3 feedbackMode = UiUtils2.rememberStateHolder(detailFragment.getViewModel().chargerState, LedFeedbackMode.POSITION_DETECTION, composer, 48);
                    // Both branches open and close a replaceable group, each with its own key, so
                    // the composer can tell which branch ran.
                    if ((feedbackMode.getValue() == LedFeedbackMode.POSITION_DETECTION_WITH_STUTTERS) || ((feedbackMode.getValue() == LedFeedbackMode.POSITION_DETECTION))) {
                        composer.startReplaceableGroup(436326452);
                        // The content lambda captures the fragment and the mode state; the fence
                        // orders those writes before the lambda is handed to
                        // rememberComposableLambda.
                        ComposeLambdaSwitch content = new ComposeLambdaSwitch(20);
                        content.receiver = detailFragment;
                        content.argument = feedbackMode;
                        VarHandle.storeStoreFence();
                        SharedHelpers.setContent(ComposableLambdaFactory.rememberComposableLambda(-1231427328, content, composer), composer, 6);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(436806952);
                        composer.endReplaceableGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
