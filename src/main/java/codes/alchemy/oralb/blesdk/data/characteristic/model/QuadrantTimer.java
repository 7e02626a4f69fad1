/*
 * Holds a TimerType, a protocolVersion and an optional list of interval numbers, and turns them
 * into a byte payload. encodePayload first picks by timer ordinal, then by protocolVersion.
 * UNKNOWN through V005 use a 16-byte layout, V006 through V009 use an 8-byte layout, and
 * defaultPayload supplies the blank starting array for each layout. Only timer ordinal 3 reads the
 * interval list. equals, hashCode and writeToParcel all treat a null list as a valid, distinct
 * state.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import unnamed.CharacteristicDescriptor;
import unnamed.IndexedParcelCreator;
import unnamed.AppUtils3;
import unnamed.Logger2;
import unnamed.ObjectEquality;
import unnamed.TimerType;
import unnamed.UuidFactory;

public final class QuadrantTimer extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<QuadrantTimer> CREATOR;
    /**
     * This value decides the payload layout: UNKNOWN and V001 to V005 give 16 bytes, and V006 to
     * V009 give 8 bytes. Any other constant makes both encoders log and return null.
     */
    public final CharacteristicDescriptor protocolVersion;
    public final TimerType timer;
    /**
     * Raw list whose elements are read as Number. It may be null, and only each value's low eight
     * bits survive encoding.
     */
    public final List intervals;

    public int describeContents() {
        return 0;
    }

    /**
     * Branches on timer.ordinal(): 0 returns the blank layout, 1 and 2 return a fixed array per
     * layout, and 3 fills the blank layout from intervals. Any other ordinal or unlisted version
     * logs and returns null, so callers must handle null.
     */
    public final byte[] encodePayload() {
        switch (timer.ordinal()) {
            case 0:
                return defaultPayload();
            case 1:
                switch (protocolVersion) {
                    case UNKNOWN:
                    case V001:
                    case V002:
                    case V003:
                    case V004:
                    case V005:
                        return new byte[]{0x1E, 0x00, 0x1E, 0x00, 0x1E, 0x00, 0x1E, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                    case V006:
                    case V007:
                    case V008:
                    case V009:
                        return new byte[]{0x1E, 0x1E, 0x1E, 0x1E, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
                    default:
                        Logger2.logUnexpected();
                        return null;
                }
            case 2:
                switch (protocolVersion) {
                    case UNKNOWN:
                    case V001:
                    case V002:
                    case V003:
                    case V004:
                    case V005:
                        return new byte[]{0x78, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
                    case V006:
                    case V007:
                    case V008:
                    case V009:
                        return new byte[]{0x78, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
                    default:
                        Logger2.logUnexpected();
                        return null;
                }
            case 3:
                switch (protocolVersion) {
                    case UNKNOWN:
                    case V001:
                    case V002:
                    case V003:
                    case V004:
                    case V005: {
                        // Older layout: interval i goes to byte 2*i, leaving the odd bytes at
                        // zero. Example: intervals [10, 20] put 10 at index 0 and 20 at index 2 of
                        // a 16-byte array, and a value of 300 is cut to its low byte, 44. A ninth
                        // interval would target index 16 and throw ArrayIndexOutOfBoundsException.
                        byte[] butesV5 = defaultPayload();
                        var butesV5Copy = Arrays.copyOf(butesV5, butesV5.length);
                        int index2 = 0;
                        if (intervals != null) {
                            for (Object item : intervals) {
                                int index = index2 + 1;
                                // Checks that the position counter has not wrapped past
                                // Integer.MAX_VALUE before it is used as an index.
                                if (index2 < 0) {
                                    AppUtils3.throwIndexOverflow();
                                    throw null;
                                }
                                int v = ((Number) item).intValue();
                                butesV5Copy[index2 * 2] = (byte) v;
                                index2 = index;
                            }
                        }
                        return butesV5Copy;
                    }
                    case V006:
                    case V007:
                    case V008:
                    case V009: {
                        // Newer layout: interval i goes to byte i, and bytes after the last
                        // interval keep the 0xFF fill from defaultPayload. Example: intervals [10,
                        // 20] give 10, 20, then six 0xFF bytes, while an empty list leaves byte 0
                        // at zero. A ninth interval would index past the 8-byte array and throw.
                        byte[] butesV5 = defaultPayload();
                        var butesV6Copy = Arrays.copyOf(butesV5, butesV5.length);
                        if (intervals != null) {
                            int index4 = 0;
                            for (Object elem : intervals) {
                                int index3 = index4 + 1;
                                if (index4 < 0) {
                                    AppUtils3.throwIndexOverflow();
                                    throw null;
                                }
                                butesV6Copy[index4] = (byte) ((Number) elem).intValue();
                                index4 = index3;
                            }
                            
                        }
                        return butesV6Copy;
                    }
                    default:
                        Logger2.logUnexpected();
                        return null;
                }
            default:
                Logger2.logUnexpected();
                return null;
        }
    }

    /**
     * Returns a newly allocated array on every call, so callers may write into it. The older
     * layout is 16 zero bytes; the newer one is a zero byte followed by seven 0xFF bytes.
     */
    public final byte[] defaultPayload() {
        switch (protocolVersion) {
            case UNKNOWN:
            case V001:
            case V002:
            case V003:
            case V004:
            case V005:
                return new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
            case V006:
            case V007:
            case V008:
            case V009:
                return new byte[]{0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
            default:
                Logger2.logUnexpected();
                return null;
        }
    }

    /**
     * Version and timer are compared as enum constants. The interval lists go through
     * ObjectEquality.areEqual because either may be null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadrantTimer)) {
            return false;
        } else {
            var that = (QuadrantTimer) other;
            if (protocolVersion != that.protocolVersion) {
                return false;
            } else if (timer != that.timer) {
                return false;
            } else {
                return ObjectEquality.areEqual(intervals, that.intervals);
            }
        }
    }

    /**
     * A null intervals list contributes 0 instead of calling hashCode on it. protocolVersion and
     * timer must be non-null.
     */
    public int hashCode() {
        int result = protocolVersion.hashCode();
        result = 31*result + timer.hashCode();
        result = 31*result + (intervals == null ? 0 : intervals.hashCode());
        return result;
    }

    public String toString() {
        return new StringBuilder("QuadrantTimer(")
                .append("protocolVersion=").append(protocolVersion)
                .append(", timer=").append(timer)
                .append(", intervals=").append(intervals)
                .append(")")
                .toString();
    }

    /**
     * Writes both enums by name, then a presence flag: 0 for a null list, or 1 followed by the
     * size and each element as an int. Example: intervals [10, 20] add 1, 2, 10, 20 after the two
     * names. The reader must follow the same flag, size, items order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(protocolVersion.name());
        dest.writeString(timer.name());
        if (intervals == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(intervals.size());
            for (Number elm : (List<Number>) intervals) {
                dest.writeInt(elm.intValue());
            }
        }
    }

    public QuadrantTimer(CharacteristicDescriptor protocolVersion, TimerType  timer, ArrayList intervals) {
        super();
        this.protocolVersion = protocolVersion;
        this.timer = timer;
        this.intervals = intervals;
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF26");
        CREATOR = new IndexedParcelCreator(11);
    }
}
