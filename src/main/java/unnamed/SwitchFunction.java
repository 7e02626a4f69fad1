/*
 * Maps one input to one output by a case number fixed at construction, so one class serves many
 * unrelated transformations. The cases read every trophy row from a connection, render a type
 * argument as text, hex-format a byte, box or unbox floats, and pack two floats or rounded ints
 * into one long. Others copy rect bounds or handle and log result and failure values. Each case
 * casts the argument to its own expected type, so a caller passing the wrong type gets a
 * ClassCastException.
 */
package unnamed;

import timber.log.Timber;

import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One function object per transformation; {@link #caseId} selects which one {@link #invoke} applies.
 */
public final class SwitchFunction implements ValueTransform {
    /**
     * Never changes after construction; any value outside 0 to 27 falls to the default case, which
     * treats the input as a Result2.
     */
    public final int caseId;

    public SwitchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassifierType classifierType;
        String projection = null;
        switch (this.caseId) {
            case 0:
                SqliteConnection connection = (SqliteConnection) obj;
                // Throws NullPointerException on a null connection before any query runs.
                connection.getClass();
                SqliteRowReader statement = connection.prepare("SELECT * FROM trophy");
                try {
                    // Column positions are looked up once by name, so the loop reads by index and
                    // does not depend on column order in the table.
                    int trophyIdIndex = CursorUtils.columnIndex(statement, "trophy_id");
                    int unlockedAtIndex = CursorUtils.columnIndex(statement, "unlocked_at");
                    int sessionsNeededIndex = CursorUtils.columnIndex(statement, "sessions_needed");
                    int sessionsIndex = CursorUtils.columnIndex(statement, "sessions");
                    int memberIdIndex = CursorUtils.columnIndex(statement, "data_event_sent_member_id");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row; an empty table yields an empty list, not null.
                    while (statement.step()) {
                        int trophyId = (int) statement.getLong(trophyIdIndex);
                        // Nullable columns are checked first, so a missing unlock time or member
                        // id becomes null instead of zero or a read of an absent value.
                        Long unlockedAt = statement.isNull(unlockedAtIndex) ? null : Long.valueOf(statement.getLong(unlockedAtIndex));
                        int sessionsNeeded = (int) statement.getLong(sessionsNeededIndex);
                        int sessions = (int) statement.getLong(sessionsIndex);
                        String memberId = statement.isNull(memberIdIndex) ? null : statement.getText(memberIdIndex);
                        arrayList.add(new RoomTrophy(trophyId, unlockedAt, sessionsNeeded, sessions, memberId));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // read throws.
                    statement.close();
                }
            case 1:
                TypeArgument typeArgument = (TypeArgument) obj;
                typeArgument.getClass();
                Variance2 variance2 = typeArgument.variance;
                // A null variance marks a star projection, written as "*" with no type.
                if (variance2 == null) {
                    return "*";
                }
                TypeRef typeRef = typeArgument.type;
                if (typeRef instanceof ClassifierType) {
                    classifierType = (ClassifierType) typeRef;
                } else {
                    classifierType = null;
                }
                // Classifier types print through their own formatter; any other type falls back to
                // its string form, or "null" when the type is null.
                String typeString = classifierType != null ? classifierType.toTypeString(true) : String.valueOf(typeRef);
                // For example, an OUT argument whose type prints as "Foo" becomes "out Foo", while
                // INVARIANT gives "Foo" alone.
                switch (variance2) {
                    case INVARIANT:
                        projection = typeString;
                        break;
                    case IN:
                        projection = "in ".concat(typeString);
                        break;
                    case OUT:
                        projection = "out ".concat(typeString);
                        break;
                    default:
                        Logger2.unreachable();
                        break;
                }
                return projection;
            case 2:
                ((UserLoginState) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 3:
                return UserManagementProvider.a((UserLoginState) obj);
            case 4:
                // Formats the byte as two uppercase hex digits, e.g. 10 gives "0A" and -1 gives
                // "FF".
                String format = String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                return format;
            case 5:
                return new sw(((Float) obj).floatValue());
            case 6:
                // The cast drops the fraction toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((sw) obj).a);
            case 7:
                return FloatBox.of(((sw) obj).a);
            case 8:
                FloatPair floatPair = (FloatPair) obj;
                // The x bits go in the high 32 bits; for x = 1.0f, bits 0x3F800000 become
                // 0x3F80000000000000.
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(floatPair.x)) << 32;
                // Masking keeps only the low 32 bits, so a negative y, whose bits sign-extend to a
                // negative long, cannot overwrite x in the high half.
                long j = ((long) Float.floatToRawIntBits(floatPair.y)) & 4294967295L;
                us3 dpOffset = new us3();
                long v = floatToRawIntBits | j;
                dpOffset.a = v;
                // Orders the write of the packed value before any later store that publishes the
                // object.
                VarHandle.storeStoreFence();
                return dpOffset;
            case 9:
                FloatPair floatPair2 = (FloatPair) obj;
                // Same packing as case 8: raw x bits high, masked y bits low.
                return PackedSize.create((((long) Float.floatToRawIntBits(floatPair2.x)) << 32) | (((long) Float.floatToRawIntBits(floatPair2.y)) & 4294967295L));
            case 10:
                FloatPair floatPair3 = (FloatPair) obj;
                return TouchpadMath.fromPacked((((long) Float.floatToRawIntBits(floatPair3.x)) << 32) | (((long) Float.floatToRawIntBits(floatPair3.y)) & 4294967295L));
            case 11:
                FloatPair floatPair4 = (FloatPair) obj;
                // Rounds each coordinate to the nearest int before packing, so (1.4, 2.6) packs 1
                // high and 3 low.
                return PackedPoint.of((((long) Math.round(floatPair4.x)) << 32) | (((long) Math.round(floatPair4.y)) & 4294967295L));
            case 12:
                FloatPair floatPair5 = (FloatPair) obj;
                // Negative rounded values clamp to 0; for (-0.6, 2.5) rounding gives -1 and 3, so
                // 0 and 3 are packed.
                int round = Math.round(floatPair5.x);
                if (round < 0) {
                    round = 0;
                }
                long packedX = ((long) round) << 32;
                int round2 = Math.round(floatPair5.y);
                if (round2 < 0) {
                    round2 = 0;
                }
                return RoundedPairPacker.fromPacked(packedX | (4294967295L & ((long) round2)));
            case 13:
                BoundsRect boundsRect = (BoundsRect) obj;
                // Copies the four edges in left, top, right, bottom order.
                return new FloatRect(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom);
            case 14:
                ConnectionState connectionState = (ConnectionState) obj;
                connectionState.getClass();
                // The null check runs first, so process never receives null.
                ConnectionHelper.process(connectionState);
                return kotlin.Unit.INSTANCE;
            case 15: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // The boxed failure is not kept; after the null check the caller receives Unit.
                Result2.box(ResultFailures.createFailure(throwable));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                Result2.box(ResultFailures.createFailure(throwable));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                Result2.box(ResultFailures.createFailure(throwable));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // Only the cast has an effect: a non-Result2 input throws ClassCastException,
                // while a Result2 or null input yields Unit.
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                // Pulls the failure out of the wrapped value; a success gives null and nothing is
                // logged.
                Throwable error = Result2.exceptionOrNull(((Result2) obj).value);
                if (error != null) {
                    Timber.e(error, "Failed to keep brush GATT connection alive", new Object[0]);
                }
                return kotlin.Unit.INSTANCE;
            case 20: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                // Logs the whole result through its string form at debug level, whether it
                // succeeded or failed.
                Timber.d("getFirmwareVersion result: " + (Result2) obj, new Object[0]);
                return kotlin.Unit.INSTANCE;
            case 25: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every unlisted case id, including negatives and values above 27, lands here and
                // returns Unit after the cast.
                Result2 result = (Result2) obj;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
