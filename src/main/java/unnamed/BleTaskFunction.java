/*
 * Applies one of thirty fixed single-argument functions, chosen by the caseIndex given at
 * construction, to whatever value a stream or UI callback passes in. Each invoke casts the
 * argument to the type its case expects, so a value of the wrong type ends in a
 * ClassCastException. The cases log BLE events such as MTU negotiation, OTA frame sending and
 * notification-setup errors, map connection states to event singletons, and parse characteristic
 * byte arrays. Other cases walk Android context and fragment parents or pick a Compose device
 * kind. Many cases only cast or null-check their argument and return Unit, and no state changes
 * between calls.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

/**
 * Stateless apart from the selector, so one instance per caseIndex can be shared and reused.
 */
public final class BleTaskFunction implements ValueTransform {
    public final int caseIndex;

    public BleTaskFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int caseIndex = this.caseIndex;
            Object result = null;
            boolean accepted = true;
            Unit unit = Unit.INSTANCE;
            // Index 29, and any index above 28, falls through to the default branch.
            switch (caseIndex) {
                case 0: {
                    BrushConnectionState state = (BrushConnectionState) obj;
                    return unit;
                }
                case 1: {
                    BrushConnectionState state = (BrushConnectionState) obj;
                    return unit;
                }
                case 2: {
                    ((BrushConnectionState) obj).getClass();
                    return unit;
                }
                case 3: {
                    Context context = (Context) obj;
                    context.getClass();
                    // Unwraps a single ContextWrapper level; a plain Context yields null, because
                    // result still holds its initial value.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
                case 4:
                    // Ignores its argument and accepts every value.
                    return Boolean.TRUE;
                case 5: {
                    ((Integer) obj).getClass();
                    // Any Integer maps to Float.NaN; the getClass call makes a null argument fail
                    // first.
                    return Float.NaN;
                }
                case 6: {
                    ConstraintBlockScope scope = (ConstraintBlockScope) obj;
                    return unit;
                }
                case 7: {
                    LayoutScope scope = (LayoutScope) obj;
                    return unit;
                }
                case 8:
                    return (PainterState) obj;
                case 9: {
                    ((ContentScope) obj).getClass();
                    return unit;
                }
                case 10: {
                    ((ContentScope) obj).getClass();
                    return unit;
                }
                case 11: {
                    ((ItemScope) obj).getClass();
                    return unit;
                }
                case 12: {
                    Fragment fragment = (Fragment) obj;
                    fragment.getClass();
                    // May return null when the fragment has no parent.
                    return fragment.getParentFragment();
                }
                case 13: {
                    Fragment fragment = (Fragment) obj;
                    fragment.getClass();
                    // Yields false for androidx.fragment.app.i and NavDialogFragment instances and
                    // true for every other fragment.
                    return fragment instanceof androidx.fragment.app.i || fragment instanceof NavDialogFragment ? false : accepted;
                }
                case 14: {
                    Result2 result2 = (Result2) obj;
                    return unit;
                }
                case 15: {
                    Throwable th = (Throwable) obj;
                    // Logs every notification-setup error before deciding whether it propagates.
                    String message = AppUtils.append("setupCharacteristicNotification error: ", th.getMessage());
                    Object[] args = new Object[0];
                    Listeners.defaultHelper.debug(message, args);
                    // A BleDisconnectedException is swallowed and the callback returns Unit. Any
                    // other throwable, checked ones included, is rethrown through the outer catch.
                    if (!(th instanceof BleDisconnectedException)) {
                        throw th;
                    }
                    return unit;
                }
                case 16: {
                    Observable2 observable = (Observable2) obj;
                    observable.getClass();
                    return observable;
                }
                case 17: {
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj;
                    bluetoothGattCharacteristic.getClass();
                    // Value 2 is BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, which requests
                    // acknowledged writes. The same characteristic object is returned, so the
                    // change applies to later writes on it.
                    bluetoothGattCharacteristic.setWriteType(2);
                    return bluetoothGattCharacteristic;
                }
                case 18: {
                    BleConnectionState connectionState = (BleConnectionState) obj;
                    connectionState.getClass();
                    // An unlisted state reaches Logger2.unexpectedBranch, and result stays null.
                    switch (connectionState) {
                        case CONNECTED:
                            result = ConnectedEvent.INSTANCE;
                            break;
                        case CONNECTING:
                            result = ConnectingEvent.INSTANCE;
                            break;
                        case DISCONNECTING:
                            result = DisconnectingEvent.INSTANCE;
                            break;
                        case DISCONNECTED:
                            result = DisconnectedEvent.INSTANCE;
                            break;
                        default:
                            Logger2.unexpectedBranch();
                            break;
                    }
                    return result;
                }
                case 19: {
                    Disposable5 disposable = (Disposable5) obj;
                    Object[] args = new Object[0];
                    Listeners.defaultHelper.info("Negotiating MTU started", args);
                    return unit;
                }
                case 20: {
                    String message = "Negotiated MTU : " + (Integer) obj;
                    Object[] args = new Object[0];
                    Listeners.defaultHelper.info(message, args);
                    return unit;
                }
                case 21: {
                    Throwable th2 = (Throwable) obj;
                    Object[] args = new Object[0];
                    Listeners.defaultHelper.error(th2, "Error Negotiating MTU", args);
                    return unit;
                }
                case 22: {
                    Observable2 observable = (Observable2) obj;
                    observable.getClass();
                    return observable;
                }
                case 23: {
                    Disposable5 disposable = (Disposable5) obj;
                    Logger5 logger = Listeners.defaultHelper;
                    logger.tag("OTA");
                    logger.log("Sending firmware frames...");
                    return unit;
                }
                case 24: {
                    byte[] bArr = (byte[]) obj;
                    bArr.getClass();
                    // The layout is one leading byte that is never read, then four pairs of a
                    // 4-byte and a 2-byte field. This gives 1 + 4 × 6 = 25 bytes, with pairs at
                    // offsets 1/5, 7/11, 13/17 and 19/23.
                    if (bArr.length == 25) {
                        result = new Timetable(UiUtils.readIntLE(bArr, 1), UiUtils.readShortLE(bArr, 5), UiUtils.readIntLE(bArr, 7), UiUtils.readShortLE(bArr, 11), UiUtils.readIntLE(bArr, 13),
                                UiUtils.readShortLE(bArr, 17), UiUtils.readIntLE(bArr, 19), UiUtils.readShortLE(bArr, 23));
                    } else {
                        // Any other length only logs its size, and the case returns null.
                        Logger2.error(DateTimeUtilsKt.appendNumber("Invalid GCAS information byte array size: ", bArr.length));
                    }
                    return result;
                }
                case 25: {
                    byte[] bArr = (byte[]) obj;
                    bArr.getClass();
                    return BleCharacteristicParser.parseSingleEnum(bArr);
                }
                case 26: {
                    ToastSnackbar toastSnackbar = (ToastSnackbar) obj;
                    PropertyRef[] properties = BottomNavigationFragment.bindingProperties;
                    toastSnackbar.getClass();
                    return Boolean.TRUE;
                }
                case 27: {
                    LayoutScope scope = (LayoutScope) obj;
                    return unit;
                }
                case 28: {
                    LayoutScope scope = (LayoutScope) obj;
                    return unit;
                }
                default: {
                    PersistentHashMap2 locals = (PersistentHashMap2) obj;
                    LocalKey contextLocal = AndroidCompositionLocals_androidKt.b;
                    locals.getClass();
                    Object deviceKind;
                    // The context comes from the composition locals. A device that reports the
                    // leanback (Android TV) feature gets LeanbackDeviceKind.DEFAULT, and every
                    // other device gets DefaultDeviceKind.DEFAULT.
                    if (!((Context) UiUtils.readLocal(locals, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        DeviceKind.Companion.getClass();
                        deviceKind = DefaultDeviceKind.DEFAULT;
                    } else {
                        deviceKind = LeanbackDeviceKind.DEFAULT;
                    }
                    return deviceKind;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions leave invoke unwrapped, so callers see the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
