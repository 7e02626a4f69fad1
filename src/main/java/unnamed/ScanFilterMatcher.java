/*
 * One class serves several unrelated roles, each chosen by the constructor through kind and the
 * type stored in payload. It can hold Bluetooth scan filters (kind 3), wrap a ScanCallback that
 * turns failed HTTP responses into errors, apply window insets to a BottomSheetBehavior, forward
 * screen, event and consent calls to Firebase Analytics through a ScreenHelper, decide text
 * direction (kind 7), and write JSON values into a JsonDecoder buffer. Every method casts payload
 * to the type its role needs, so calling a method meant for another role throws
 * ClassCastException. matchAll is the single shared flag, and its meaning depends on the role in
 * use.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.Severity;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import retrofit2.adapter.rxjava3.HttpException;

public class ScanFilterMatcher implements ScanCallback, WindowInsetsListener, SessionCallback2 {
    /**
     * For filters: no filter restricts anything. For the callback wrapper: a failed response has
     * already been delivered. For direction: the fallback answer. For insets: whether the gesture
     * bottom inset is recorded.
     */
    public boolean matchAll;
    public Object payload;
    /**
     * Chooses the toString format; the shown code sets kinds 3, 6 and 7, and also reads 4.
     */
    public int kind;

    /**
     * Direction role: isRtl falls back to the boolean given here when no strong character decides.
     */
    public ScanFilterMatcher(DefaultState delegate, boolean defaultIsRtl) {
        this.kind = 7;
        this.payload = delegate;
        this.matchAll = defaultIsRtl;
    }

    public ScanFilterMatcher(ScanFilterSpec[] emulatedFilters) {
        this.kind = 3;
        this.payload = emulatedFilters;
        boolean matchAll = true;
        // matchAll ends true for a null or empty array or when every element equals EMPTY; e.g.
        // [EMPTY, EMPTY] gives true, [EMPTY, f] gives false.
        if (emulatedFilters != null && emulatedFilters.length != 0) {
            for (ScanFilterSpec filter : emulatedFilters) {
                if (!filter.equals(ScanFilterSpec.EMPTY)) {
                    matchAll = false;
                    break;
                }
            }
        }
        this.matchAll = matchAll;
    }

    /**
     * Returns a kind-6 instance holding a Severity and a boolean, or null after a warning.
     * "strictMode" needs a non-empty attributeValue; every other reason except "log" must have
     * none. E.g. ("handledError", s, "x") gives null, while ("log", s, "x") gives a kind-6
     * instance with s and false. severityReason must be non-null because equals is called on it.
     */
    public static ScanFilterMatcher forSeverityReason(String severityReason, Severity defaultSeverity, String attributeValue) {
        if (severityReason.equals("strictMode") && (attributeValue == null || attributeValue.length() == 0)) {
            Logger2.warn("No reason supplied for strictmode");
            return null;
        }
        if (!severityReason.equals("strictMode") && !severityReason.equals("log") && attributeValue != null && attributeValue.length() != 0) {
            Logger2.warn("attributeValue should not be supplied");
            return null;
        }
        switch (severityReason) {
            case "strictMode":
                return new ScanFilterMatcher(6, Severity.WARNING, true);
            case "userCallbackSetSeverity":
            case "userSpecifiedSeverity":
                return new ScanFilterMatcher(6, defaultSeverity, false);
            case "unhandledException":
            case "anrError":
            case "unhandledPromiseRejection":
                return new ScanFilterMatcher(6, Severity.ERROR, true);
            case "handledError":
            case "handledException":
                return new ScanFilterMatcher(6, Severity.WARNING, false);
            case "log":
                return new ScanFilterMatcher(6, defaultSeverity, false);
            // Unknown reasons are logged with the value quoted and give null.
            default:
                Logger2.warn(RectKt.formatQuoted('\'', "Invalid argument for severityReason: '", severityReason));
                return null;
        }
    }

    @Override // unnamed.WindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, InitialPadding initialPadding) {
        // The two masks are read before any padding changes, and the top inset is stored in w on
        // every call.
        Insets insets = windowInsets.impl.getInsets(519);
        Insets gestureInsets = windowInsets.impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) payload;
        boolean padBottom = bottomSheetBehavior.o;
        int topInset = insets.top;
        int rightInset = insets.right;
        int leftInset = insets.left;
        bottomSheetBehavior.w = topInset;
        // In RTL the sides swap: left padding uses initialPadding.end and right uses start. E.g.
        // start 8, end 16, leftInset 0 in RTL gives paddingLeft 16.
        boolean rtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (padBottom) {
            // E.g. a system window bottom inset of 48 and initial bottom padding of 12 give
            // paddingBottom 60; 48 is also kept in v.
            paddingBottom = (bottomSheetBehavior.v = windowInsets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        if (bottomSheetBehavior.p) {
            paddingLeft = (rtl ? initialPadding.end : initialPadding.start) + leftInset;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (rtl ? initialPadding.start : initialPadding.end) + rightInset;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are written back only if a margin really changed, which avoids a layout
        // request on every insets pass.
        boolean layoutChanged = false;
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != leftInset) {
            marginLayoutParams.leftMargin = leftInset;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != rightInset) {
            marginLayoutParams.rightMargin = rightInset;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != topInset) {
            marginLayoutParams.topMargin = topInset;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value; only left, right and bottom are recomputed.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.matchAll) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // R runs when bottom padding was applied or the gesture inset was recorded. The insets are
        // returned unconsumed either way.
        if (!padBottom && !this.matchAll) {
            return windowInsets;
        }
        bottomSheetBehavior.R();
        return windowInsets;
    }

    @Override // unnamed.ScanCallback
    public void onStart() {
        // After a terminal failure the start signal is no longer forwarded to the wrapped
        // callback.
        if (this.matchAll) {
            return;
        }
        ((ScanCallback) this.payload).onStart();
    }

    @Override // unnamed.ScanCallback
    public void onSubscribe(Subscription subscription) {
        ((ScanCallback) this.payload).onSubscribe(subscription);
    }

    @Override // unnamed.SessionCallback2
    public void onReady() {
        // When the flag is set, readiness enables consent via onStateChanged(true).
        if (this.matchAll) {
            onStateChanged(true);
        }
    }

    @Override // unnamed.ScanCallback
    public void onNext(Object obj) {
        HttpResponseWrapper response = (HttpResponseWrapper) obj;
        ScanCallback scanCallback = (ScanCallback) this.payload;
        // Only successful responses pass their body on; a failure sets matchAll first so that
        // later onError calls are reported instead of forwarded.
        if (response.raw.successful) {
            scanCallback.onNext(response.body);
            return;
        }
        this.matchAll = true;
        HttpException httpException = new HttpException(response);
        try {
            scanCallback.onError(httpException);
        } catch (Throwable error) {
            ComposableLambdaFactory.rethrowIfFatal(error);
            WindowUtils.report(new CompositeException(httpException, error));
        }
    }

    @Override // unnamed.ScanCallback
    public void onError(Throwable exception) {
        // An error arriving after the HTTP failure is wrapped in an AssertionError, with the
        // original as its cause, and sent to the global reporter.
        if (this.matchAll) {
            AssertionError cause = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            cause.initCause(exception);
            WindowUtils.report(cause);
        } else {
            ((ScanCallback) this.payload).onError(exception);
        }
    }

    @Override // unnamed.SessionCallback2
    public void onMessage(String screenName, String screenClass) {
        ScreenHelper screenHelper = (ScreenHelper) this.payload;
        // Each analytics method calls initializeFirebase before FirebaseAnalytics.getInstance;
        // this one logs a "screen_view" event with name and class in the bundle.
        screenHelper.initializeFirebase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(screenHelper.context);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        EventDispatcher eventDispatcher = firebaseAnalytics.a;
        eventDispatcher.dispatch(new LogEventTask(eventDispatcher, null, "screen_view", bundle, false));
    }

    @Override // unnamed.SessionCallback2
    public void onResult(Bundle bundle, String eventName) {
        ScreenHelper screenHelper = (ScreenHelper) this.payload;
        screenHelper.initializeFirebase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(screenHelper.context);
        EventDispatcher eventDispatcher = firebaseAnalytics.a;
        eventDispatcher.dispatch(new LogEventTask(eventDispatcher, null, eventName, bundle, false));
    }

    @Override // unnamed.SessionCallback2
    public void onClosed() {
        ScreenHelper screenHelper = (ScreenHelper) this.payload;
        screenHelper.initializeFirebase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(screenHelper.context);
        EventDispatcher eventDispatcher = firebaseAnalytics.a;
        eventDispatcher.dispatch(new ResetEvent(eventDispatcher));
    }

    @Override // unnamed.SessionCallback2
    public void onStateChanged(boolean enabled) {
        ScreenHelper screenHelper = (ScreenHelper) this.payload;
        screenHelper.initializeFirebase();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(screenHelper.context);
        EventDispatcher eventDispatcher = firebaseAnalytics.a;
        // The consent event is always dispatched; only disabling goes on to submit an
        // IndexedCallable(3) on the installations executor, with a ThrowHelper(0) listener on the
        // resulting task.
        eventDispatcher.dispatch(new ConsentEvent(eventDispatcher, Boolean.valueOf(enabled)));
        if (enabled) {
            return;
        }
        screenHelper.initializeFirebase();
        Object lock = FirebaseInstallations.lock;
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseInstallations installations = (FirebaseInstallations) app.components.get(SessionContinuation.class);
        ExecutorService executor = installations.executor;
        IndexedCallable deleteTask = new IndexedCallable(3);
        deleteTask.target = installations;
        VarHandle.storeStoreFence();
        Tasks.call(executor, deleteTask).addListener(new ThrowHelper(0));
    }

    public boolean isMatchAll() {
        return matchAll;
    }

    public boolean isRtl(int length, CharSequence text) {
        // Precondition: text non-null and 0 <= length <= text.length(), otherwise
        // throwIllegalArgument. A null payload returns the fallback without scanning.
        if (text != null && length >= 0 && text.length() - length >= 0) {
            if ((DefaultState) this.payload == null) {
                return isMatchAll();
            }
            // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
            int direction = 2;
            // direction 0 means right-to-left, 1 left-to-right, 2 undecided. The loop stops at the
            // first strong character: L (0), LRE (14) or LRO (15) give 1; R (1), AL (2), RLE (16)
            // or RLO (17) give 0; all others leave 2. E.g. "12 ab" skips the digits and space,
            // reaches 'a' and returns false.
            for (int index = 0; index < length && direction == 2; index++) {
                byte directionality = Character.getDirectionality(text.charAt(index));
                ScanFilterMatcher heuristic = DirectionHeuristics.defaultHeuristic;
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        direction = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            direction = 0;
                            continue;
                        default:
                            direction = 2;
                            continue;
                    }
                }
                direction = 1;
            }
            // Result 0 returns true, result 1 returns false, and undecided returns the fallback.
            if (direction != 0) {
                if (direction != 1) {
                    return isMatchAll();
                }
                return false;
            }
            return true;
        }
        ThrowHelper.throwIllegalArgument();
        return false;
    }

    public boolean matchesDevice(ScanResultRecord scanResult) {
        ScanFilterSpec[] filters = (ScanFilterSpec[]) this.payload;
        // A null or empty filter array matches every device. Otherwise filters are ORed and the
        // criteria within a filter are ANDed, with null fields or a negative manufacturerId
        // meaning the criterion is not used.
        if (filters != null && filters.length != 0) {
            nextFilter:
            for (ScanFilterSpec filter : filters) {
                byte[] serviceData = filter.serviceData;
                byte[] manufacturerData = filter.manufacturerData;
                String deviceName = filter.deviceName;
                BluetoothDevice bluetoothDevice = scanResult.device;
                String address = bluetoothDevice.getAddress();
                String deviceAddress = filter.deviceAddress;
                // Address and name compare exactly; the name may match either the device name or
                // the name in the scan record.
                if (deviceAddress == null || deviceAddress.equals(address)) {
                    ScanRecord scanRecord = scanResult.scanRecord;
                    if (deviceName == null || deviceName.equals(bluetoothDevice.getName()) || scanRecord != null && deviceName.equals(scanRecord.getDeviceName())) {
                        ParcelUuid serviceUuid = filter.serviceUuid;
                        // Without a scan record a filter matches only if it has no service UUID,
                        // manufacturer data or service data criterion.
                        if (scanRecord == null) {
                            if (serviceUuid == null && manufacturerData == null && serviceData == null) {
                                return true;
                            }
                        } else {
                            if (serviceUuid != null) {
                                ParcelUuid serviceUuidMask = filter.serviceUuidMask;
                                List uuids = scanRecord.getServiceUuids();
                                // A filter that wants a service UUID fails when the record lists
                                // none; this continue moves on to the next filter.
                                if (uuids == null) {
                                    continue;
                                }
                                Iterator iterator = uuids.iterator();
                                ParcelUuid uuid;
                                UUID mask;
                                // At least one advertised UUID must match under the optional mask;
                                // running out of UUIDs moves on to the next filter.
                                do {
                                    if (!iterator.hasNext()) {
                                        continue nextFilter;
                                    }
                                    uuid = (ParcelUuid) iterator.next();
                                    mask = serviceUuidMask == null ? null : serviceUuidMask.getUuid();
                                } while (!ScanFilterSpec.uuidMatches(serviceUuid.getUuid(), mask, uuid.getUuid()));
                            }
                            ParcelUuid solicitationUuid = filter.serviceSolicitationUuid;
                            // Solicitation UUIDs follow the same any-of-the-list rule as service
                            // UUIDs.
                            if (solicitationUuid != null) {
                                ParcelUuid solicitationUuidMask = filter.serviceSolicitationUuidMask;
                                List uuids = scanRecord.getServiceSolicitationUuids();
                                if (uuids == null) {
                                    continue;
                                }
                                Iterator iterator = uuids.iterator();
                                ParcelUuid uuid;
                                UUID mask;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue nextFilter;
                                    }
                                    uuid = (ParcelUuid) iterator.next();
                                    mask = solicitationUuidMask == null ? null : solicitationUuidMask.getUuid();
                                } while (!ScanFilterSpec.uuidMatches(solicitationUuid.getUuid(), mask, uuid.getUuid()));
                            }
                            ParcelUuid serviceDataUuid = filter.serviceDataUuid;
                            // Service data is compared only when serviceDataUuid is set, and
                            // manufacturer data only when manufacturerId is 0 or more.
                            if (serviceDataUuid == null || ScanFilterSpec.dataMatches(serviceData, filter.serviceDataMask, scanRecord.getServiceData(serviceDataUuid))) {
                                int manufacturerId = filter.manufacturerId;
                                if (manufacturerId < 0 || ScanFilterSpec.dataMatches(manufacturerData, filter.manufacturerDataMask, scanRecord.getManufacturerSpecificData(manufacturerId))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Non-empty filters and no filter passed: no match.
            return false;
        }
        return true;
    }

    /**
     * Clearing the flag lets onStart forward again and sends later onError calls to the wrapped
     * callback.
     */
    public void reset() {
        this.matchAll = false;
    }

    /**
     * Integer writers append decimal text; byte, int and short are widened to long, which gives
     * the same digits.
     */
    public void writeByte(byte b) {
        ((JsonDecoder) this.payload).appendRaw(String.valueOf((long) b));
    }

    /**
     * The character is written raw at position, with no quoting or escaping, after room for one
     * character is ensured.
     */
    public void writeChar(char c) {
        JsonDecoder jsonDecoder = (JsonDecoder) this.payload;
        jsonDecoder.ensureCapacity(jsonDecoder.position, 1);
        ((char[]) jsonDecoder.buffer)[jsonDecoder.position++] = c;
    }

    public void writeInt(int i) {
        ((JsonDecoder) this.payload).appendRaw(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((JsonDecoder) this.payload).appendRaw(String.valueOf(j));
    }

    public void writeShort(short s) {
        ((JsonDecoder) this.payload).appendRaw(String.valueOf((long) s));
    }

    public void writeString(String value) {
        JsonDecoder jsonDecoder = (JsonDecoder) this.payload;
        // value.length() + 2 reserves room for the value and both quotes when nothing needs
        // escaping.
        int needed = value.length() + 2;
        jsonDecoder.ensureCapacity(jsonDecoder.position, needed);
        char[] buffer = (char[]) jsonDecoder.buffer;
        int start = jsonDecoder.position;
        int contentStart = start + 1;
        buffer[start] = '"';
        int length = value.length();
        value.getChars(0, length, buffer, contentStart);
        // Example with no escapes: "ab" at position 10 puts a quote at 10, the letters at 11 and
        // 12 and a quote at 13, leaving position 14.
        int contentEnd = length + contentStart;
        for (int index = contentStart; index < contentEnd; index++) {
            char c = buffer[index];
            byte[] escapeFlags = StringEscaper.ESCAPE_FLAGS;
            // A character counts as needing escape when it falls inside ESCAPE_FLAGS and its flag
            // is non-zero.
            if (c < escapeFlags.length && escapeFlags[c] != 0) {
                // Rewrite the rest of the value from the first character that needs escaping
                int valueLength = value.length();
                // The tail is re-read from value and overwrites what was already copied. Capacity
                // is checked for two characters before each one, and the array is re-read from
                // jsonDecoder after every ensureCapacity instead of using the local buffer.
                for (int source = index - contentStart; source < valueLength; source++) {
                    jsonDecoder.ensureCapacity(index, 2);
                    char charAt = value.charAt(source);
                    byte[] flags = StringEscaper.ESCAPE_FLAGS;
                    int next;
                    if (charAt < flags.length) {
                        byte flag = flags[charAt];
                        if (flag != 0) {
                            // Flag 1 writes the whole string from ESCAPE_STRINGS; any other
                            // non-zero flag f writes a backslash followed by (char) f.
                            if (flag == 1) {
                                String escaped = StringEscaper.ESCAPE_STRINGS[charAt];
                                jsonDecoder.ensureCapacity(index, escaped.length());
                                char[] target = (char[]) jsonDecoder.buffer;
                                escaped.getChars(0, escaped.length(), target, index);
                                index = jsonDecoder.position = escaped.length() + index;
                                continue;
                            }
                            char[] target = (char[]) jsonDecoder.buffer;
                            target[index] = '\\';
                            target[index + 1] = (char) flag;
                            index += 2;
                            jsonDecoder.position = index;
                            continue;
                        }
                        char[] target = (char[]) jsonDecoder.buffer;
                        next = index + 1;
                        target[index] = charAt;
                    } else {
                        char[] target = (char[]) jsonDecoder.buffer;
                        next = index + 1;
                        target[index] = charAt;
                    }
                    index = next;
                }
                // The closing quote is written after the rewritten tail, and position is left just
                // past it.
                jsonDecoder.ensureCapacity(index, 1);
                ((char[]) jsonDecoder.buffer)[index] = '"';
                jsonDecoder.position = index + 1;
                return;
            }
        }
        buffer[contentEnd] = '"';
        jsonDecoder.position = contentEnd + 1;
    }

    /**
     * Indentation hooks do nothing, so output stays compact.
     */
    public void indent() {
    }

    @Override
    public String toString() {
        // Kind 3 lists the filters; kind 4 prints FALL_THROUGH when matchAll is set and otherwise
        // the payload's text; all other kinds use Object.toString.
        switch (this.kind) {
            case 3:
                return "emulatedFilters=" + Arrays.toString((ScanFilterSpec[]) this.payload);
            case 4:
                return this.matchAll ? "FALL_THROUGH" : String.valueOf(this.payload);
            default:
                return super.toString();
        }
    }

    public void unIndent() {
    }

    public ScanFilterMatcher(int i, Object obj, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.matchAll = z;
    }

    /**
     * Only kind is set here, so payload stays null and matchAll false.
     */
    public ScanFilterMatcher(int i) {
        this.kind = i;
    }
}
