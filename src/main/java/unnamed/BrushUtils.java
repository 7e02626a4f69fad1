/*
 * Static helpers for sums that start from ghd.s, for reading a brush's pressure value, for list
 * lookups after a fill step, and for resuming a callback with a wrapped error.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.ArrayList;

public abstract class BrushUtils {

    /**
     * Adds b and c to the value ghd.s returns for a.
     */
    public static int sumWithShift(int a, int b, int c) {
        return ghd.s(a) + b+ c;
    }

    public static int sumWithShiftFour(int a, int b, int c, int d){
        return ghd.s(a) + b + c + d;
    }

    /**
     * Returns the BrushPressure exactly as brush.getProtocolVersion() reports it.
     */
    public static BrushPressure getProtocolVersion(Brush brush, BleConnection connection, String phoneModel) {
        BrushPressure ocBrushPressure = brush.getProtocolVersion();
        return ocBrushPressure;
    }

    /**
     * Calls UndocumentedField.fill with the kind's name, k and the list first, and only then reads
     * index k1. A k1 outside the list after the fill throws IndexOutOfBoundsException.
     */
    public static Object getListItem(EntryKind kind, int k, ArrayList list, int k1){
        UndocumentedField.fill(kind.name(), k, list);
        return list.get(k1);
    }

    /**
     * Wraps the cause with ComposeHelpers.wrapError and then with Result2.wrap before passing it
     * to callback.invoke.
     */
    public static void resumeWithException(Throwable error, Throwable cause, ValueTransform callback){
        cause = ComposeHelpers.wrapError(cause);
        callback.invoke(Result2.wrap(cause));
    }
}
