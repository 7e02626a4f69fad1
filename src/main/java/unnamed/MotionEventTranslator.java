/*
 * Turns each Android MotionEvent into a FilterOperatorInner holding one PointerSample per pointer,
 * with position, pressure, tool type, history and scroll. State persists across calls: trackingIds
 * maps each Android pointer id to a long id drawn from nextTrackingId. pressedPointers marks
 * pointers, namely mouse downs and hovers, whose id survives an up. Events must be fed in arrival
 * order, since ids are assigned on downs and released on ups or when a pointer disappears. The
 * samples list is reused, so each call clears and refills it.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class MotionEventTranslator {
    /**
     * The returned event holds this same list, so its contents are valid only until the next event
     * is translated.
     */
    public ArrayList samples;

    public SparseBooleanArray pressedPointers;

    /**
     * Only ever increases. Clearing the maps never resets it, so a pointer tracked after a reset
     * never reuses an earlier id.
     */
    public long nextTrackingId;

    /**
     * lastToolType and lastSource are updated only from single-pointer events.
     */
    public int lastToolType;

    public int lastSource;

    public SparseLongArray trackingIds;

    public final FilterOperatorInner toPointerInputEvent(MotionEvent motionEvent, AndroidComposeView view) {
        ArrayList samples = this.samples;
        SparseLongArray trackingIds = this.trackingIds;
        SparseBooleanArray pressedPointers = this.pressedPointers;
        int action = motionEvent.getActionMasked();

        if (action == 3 || action == 4) {
            // Cancel and outside events clear all tracking and produce no event.
            trackingIds.clear();
            pressedPointers.clear();
            return null;
        }

        // Reset tracking when the tool type or input source changes
        if (motionEvent.getPointerCount() == 1) {
            // With several pointers this check is skipped, so a tool or source change is noticed
            // only once a single pointer remains.
            int _toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if ((_toolType != lastToolType) || (source != lastSource)) {
                this.lastToolType = _toolType;
                this.lastSource = source;
                pressedPointers.clear();
                trackingIds.clear();
            }
        }

        // android specific tracking
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            int actionIndex = motionEvent.getActionIndex();
            int actionId = motionEvent.getPointerId(actionIndex);
            // A repeated down for an already tracked pointer keeps its id. Example: pointer 0 goes
            // down with nextTrackingId 5, so 0 maps to 5 and the counter becomes 6. Mouse pointers
            // are also marked pressed, so the up handling below keeps their id.
            if (trackingIds.indexOfKey(actionId) < 0) {
                long identifier = nextTrackingId;
                nextTrackingId = identifier + 1;
                trackingIds.put(actionId, identifier);
                if (motionEvent.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                    pressedPointers.put(actionId, true);
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
            int actionId = motionEvent.getPointerId(0);
            if (trackingIds.indexOfKey(actionId) < 0) {
                trackingIds.put(actionId, nextTrackingId++);
            }
        }

        boolean isHover = (actionMasked == MotionEvent.ACTION_HOVER_ENTER
                || actionMasked == MotionEvent.ACTION_HOVER_MOVE
                || actionMasked == MotionEvent.ACTION_HOVER_EXIT);
        boolean isScroll = actionMasked == MotionEvent.ACTION_SCROLL;

        if (isHover) {
            pressedPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }

        int activeIndex;
        // activeIndex is the pointer being lifted. -1 matches no index, so every pointer counts as
        // down.
        if (actionMasked == MotionEvent.ACTION_UP) {
            activeIndex = 0;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            activeIndex = motionEvent.getActionIndex();
        } else {
            activeIndex = -1;
        }

        samples.clear();
        int pointerCount = motionEvent.getPointerCount();

        for (int pointerIndex = 0; pointerIndex < pointerCount; ++pointerIndex) {
            // Example: ACTION_POINTER_UP with action index 1 and two pointers gives pointer 0 down
            // and pointer 1 up. A scroll counts as down only while a button is held, and hovers
            // are never down.
            boolean isDown = !isHover && (pointerIndex != activeIndex) && (!isScroll || motionEvent.getButtonState() != 0);
            int motionEventId = motionEvent.getPointerId(pointerIndex);

            int index = trackingIds.indexOfKey(motionEventId);
            long trackingId;
            if (index >= 0) {
                trackingId = trackingIds.valueAt(index);
            } else {
                // A pointer seen without a prior down, such as after a reset, gets a fresh id
                // here.
                trackingId = nextTrackingId++;
                trackingIds.put(motionEventId, trackingId);
            }

            float _pressure = motionEvent.getPressure(pointerIndex);
            float pointerX = motionEvent.getX(pointerIndex);
            float pointerY = motionEvent.getY(pointerIndex);
            // The x bits go in the high 32 bits and the y bits in the low 32. The mask stops a
            // negative y's sign extension from overwriting x. Example: x 1.0f (0x3F800000) and y 0
            // pack to 0x3F80000000000000.
            long originalPosition = vp8.b((long) Float.floatToRawIntBits(pointerX) << 32
                    | Float.floatToRawIntBits(pointerY) & 0xffffffffL, 0.0F, 3);
            long rawPosition;
            long position;
            // Pointer 0 uses the unindexed raw coordinates and the others the indexed ones. Both
            // are packed the same way and passed to view.D to give position.
            if (pointerIndex != 0) {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                position = view.D(rawPosition);
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                position = view.D(rawPosition);
            }

            int toolType;
            // Android finger, mouse and stylus map to 1, 2 and 3, tool type 4 stays 4, and unknown
            // or unrecognised types become 0.
            switch (motionEvent.getToolType(pointerIndex)) {
                case MotionEvent.TOOL_TYPE_FINGER:
                    toolType = 1;
                    break;
                case MotionEvent.TOOL_TYPE_STYLUS:
                    toolType = 3;
                    break;
                case MotionEvent.TOOL_TYPE_MOUSE:
                    toolType = 2;
                    break;
                case 4:
                    toolType = 4;
                    break;
                case MotionEvent.TOOL_TYPE_UNKNOWN:
                    toolType = 0;
                    break;
                default:
                    toolType = 0;
                    break;
            }
            int _toolType = toolType;

            int historicalSize = motionEvent.getHistorySize();
            ArrayList historical = new ArrayList(historicalSize);
            for (int h = 0, n = motionEvent.getHistorySize(); h < n; h++) {
                float x = motionEvent.getHistoricalX(pointerIndex, h);
                float y = motionEvent.getHistoricalY(pointerIndex, h);
                // History entries with a NaN or infinite coordinate are skipped, so historical can
                // be shorter than the history size.
                if (!Float.isFinite(x) || !Float.isFinite(y)) {
                    continue;
                }

                long value = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                long time = motionEvent.getHistoricalEventTime(h);
                HistoricalSample sample = new HistoricalSample(time, value, value);
                historical.add(sample);
            }

            long _scroll = 0;

            if (motionEvent.getActionMasked() == MotionEvent.ACTION_SCROLL) {
                float dx = motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL);
                // Adding 0f turns a -0.0 result into 0.0, so no vertical scroll packs as all-zero
                // bits rather than a set sign bit.
                float dy = -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0f; // vertical axis is inverted
                _scroll = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
            }

            boolean _pressed = pressedPointers.get(motionEvent.getPointerId(pointerIndex), false);

            long now = motionEvent.getEventTime();

            PointerSample sample = new PointerSample();
            sample.id = trackingId;
            sample.uptime = now;
            sample.positionOnScreen = rawPosition;
            sample.position = position;
            sample.down = isDown;
            sample.pressure = _pressure;
            sample.toolType = _toolType;
            sample.pressed = _pressed;
            sample.historical = historical;
            sample.scroll = _scroll;
            sample.originalPosition = originalPosition;
            // The fence orders the field writes above before the store that adds the sample to the
            // list.
            VarHandle.storeStoreFence();

            samples.add(sample);
        }

        int _action2 = motionEvent.getActionMasked();
        if ((_action2 == MotionEvent.ACTION_UP) || (_action2 == MotionEvent.ACTION_POINTER_UP)) {
            int lastActionId = motionEvent.getPointerId(motionEvent.getActionIndex());
            // A lifted pointer loses its mapping unless it is marked pressed, so a touch that goes
            // down again later gets a new id. Mouse and hover pointers keep theirs.
            if (!pressedPointers.get(lastActionId, false)) {
                trackingIds.delete(lastActionId);
                pressedPointers.delete(lastActionId);
            }
        }

        // If more ids are tracked than pointers are present, any id whose pointer is missing from
        // this event is dropped. The loop runs backwards because removeAt shifts later entries
        // down.
        if (trackingIds.size() > motionEvent.getPointerCount()) {
            for (int i = trackingIds.size() - 1; i >= 0; --i) {
                int trackingId = trackingIds.keyAt(i);
                boolean _trackingIdValid = false;
                for (int pointerIndex = 0, n = motionEvent.getPointerCount(); pointerIndex < n; ++pointerIndex) {
                    int motionEventId = motionEvent.getPointerId(pointerIndex);
                    if (motionEventId == trackingId) {
                        _trackingIdValid = true;
                        break;
                    }
                }
                if (!_trackingIdValid) {
                    trackingIds.removeAt(i);
                    pressedPointers.delete(trackingId);
                }
            }
        }
        motionEvent.getEventTime();
        FilterOperatorInner _loadingFlag = new FilterOperatorInner(2);
        _loadingFlag.samples = samples;
        _loadingFlag.event = (motionEvent);
        VarHandle.storeStoreFence();
        return _loadingFlag;
    }
}
