/*
 * A single Function1 whose invoke performs one of many small actions, picked by the selector fixed
 * at construction. Most branches return Unit. Some compute values: a tier level, a progress bar
 * info, a formatted byte, a connection or support flag, or whether a view is Checkable. Several
 * branches only log through the shared Listeners.defaultHelper logger.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import kotlin.jvm.functions.Function1;

public final class DeviceStateLambda implements Function1 {
    /**
     * Chooses the branch in invoke. Values outside 0 to 27, including negatives, take the default
     * path, which behaves like case 28.
     */
    public final int selector;

    @Override
    public final Object invoke(Object o) {

        boolean trueValue = true;
        Unit unit = Unit.INSTANCE;
        // Branches that only call getClass act purely as null checks: a null argument throws
        // NullPointerException, otherwise Unit is returned.
        switch (selector) {
            case 0:
                ((ConfigTarget) o).getClass();
                ((ConfigTarget) o).apply();
                return unit;
            case 1:
                // Sends command 0 to the given toothbrush.
                Toothbrush2.sendCommand((Toothbrush) o, 0);
                return unit;
            case 2:
                ((ChallengeManager.ChallengeData) o).getClass();
                return ((ChallengeManager.ChallengeData) o).getTierLevel();
            case 3:
                // Wraps the challenge in a new progress bar info object each time.
                return new ChallengeProgressBarInfo(((Challenge) o));
            case 4:
                ((ChallengeManager.ChallengeData) o).getClass();
                return ((ChallengeManager.ChallengeData) o).getTierLevel();
            case 5:
                // Expects a Byte. Any other argument type throws ClassCastException.
                return Charger.Companion.formatHexByte((Byte) o);
            case 6:
                ((String) o).getClass();
                return unit;
            case 7:
                ((String) o).getClass();
                return unit;
            case 8:
                ((ResultSupplier) o).getClass();
                return unit;
            case 9:
                ((Toothbrush) o).getClass();
                // Null-checks the toothbrush first, so clearNotifications is only reached with a
                // non-null argument.
                Toothbrush2.clearNotifications((Toothbrush) o);
                return unit;
            case 10:
                ((Toothbrush) o).getClass();
                Toothbrush2.clearNotifications((Toothbrush) o);
                return unit;
            case 11:
                ((Toothbrush) o).getClass();
                return unit;
            case 12:
                ((Toothbrush) o).getClass();
                return unit;
            case 13:
                ((Toothbrush) o).getClass();
                return unit;
            case 14:
                ((Toothbrush) o).getClass();
                Toothbrush2.clearNotifications((Toothbrush) o);
                return unit;
            case 15:
                ((Toothbrush) o).getClass();
                return unit;
            case 16:
                ((Boolean) o).getClass();
                return unit;
            case 17: {
                // The subscription argument is only cast. The tag is set on the shared logger just
                // before the info call.
                Disposable5 disposable = (Disposable5) o;
                Logger5 logger = Listeners.defaultHelper;
                logger.setTag("OTA");
                logger.info("Subscribed to OTA info");
                return unit;
            }
            case 18:
                ((Boolean) o).getClass();
                return unit;
            case 19:
                ((Toothbrush) o).getClass();
                return unit;
            case 20: {
                // Only checks that the argument is a Result. Nothing is logged or returned besides
                // Unit.
                Result result = (Result) o;
                return unit;
            }
            case 21: {
                Result result = (Result) o;
                StringBuilder builder = new StringBuilder();
                // Logs true unless the result's value is a Failure, so a successful result logs
                // "getWifiSsid result: true".
                String message = builder.append("getWifiSsid result: ").append(!(result.value instanceof Failure)).toString();
                Logger5 logger = Listeners.defaultHelper;
                logger.debug(message);
                return unit;
            }
            case 22: {
                Result result = (Result) o;
                StringBuilder builder = new StringBuilder();
                // Same success test as case 21: a Failure value logs false.
                String message = builder.append("setBrushConnectionPolicy result: ").append(!(result.value instanceof Failure)).toString();
                Logger5 logger = Listeners.defaultHelper;
                logger.debug(message);
                return unit;
            }
            case 23: {
                Result result = (Result) o;
                Logger5 logger = Listeners.defaultHelper;
                logger.setTag("Foreground Sync");
                logger.info("Finished clearing brush notifications");
                return unit;
            }
            case 24:
                ((Toothbrush) o).getClass();
                return unit;
            case 25: {
                // Yields true only for GATT_CONNECTED. Every other state gives false, and a null
                // state throws at getClass.
                ConnectionState4 state = (ConnectionState4) o;
                PropertyDescriptor[] properties = DevicesBrushDetailFragment.bindingProperty;
                state.getClass();
                boolean connected;
                if (state == ConnectionState4.GATT_CONNECTED) {
                    connected = trueValue;
                } else {
                    connected = false;
                }
                return Boolean.valueOf(connected);
            }
            case 26: {
                // A null brush makes both checks false. The result is true only for a non-null
                // brush whose smart-ring check passes and whose second check fails.
                boolean hasSmartRing;
                if ((((Brush) o)) != null) {
                    hasSmartRing = (((Brush) o)).hasSmartRing();
                } else {
                    hasSmartRing = false;
                }
                boolean isSonos;
                if ((((Brush) o)) != null) {
                    isSonos = (((Brush) o)).isSonos();
                } else {
                    isSonos = false;
                }
                boolean supported;
                if (!hasSmartRing || isSonos) {
                    supported = false;
                } else {
                    supported = trueValue;
                }
                return Boolean.valueOf(supported);
            }
            case 27: {
                View view = (View) o;
                int[] checkedStateSet = DevicesRadioButton.CHECKED_STATE_SET;
                view.getClass();
                // Tells whether the view can show a checked state. A null view throws at getClass
                // rather than returning false.
                return Boolean.valueOf(view instanceof Checkable);
            }
            case 28:
                ((Toothbrush) o).getClass();
                return unit;
            default:
                ((Toothbrush) o).getClass();
                return unit;
        }

    }

    public DeviceStateLambda(int i) {
        selector = i;
    }
}
