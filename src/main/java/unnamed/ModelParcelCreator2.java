/*
 * Rebuilds parcelled model objects for one of thirty branches chosen by kind: values 0 through 28
 * each select a type, and any other value selects the map-backed default. createFromParcel reads
 * each type's fields in a fixed order that must match the order its writer used. A parcel carries
 * no field names, so one skipped or extra read shifts every later value. newArray returns an array
 * of the type the same kind selects, so both switches must change together when a kind is added or
 * altered.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BleControllerInfo;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimerSettings;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime;
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerCommand;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRead;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerWrite;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;
import codes.alchemy.oralb.blesdk.data.characteristic.model.HighResolutionMotionData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaCommand;
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOtaPayload;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceMarker;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ModelParcelCreator2 implements android.os.Parcelable.Creator {
    /**
     * Fixed per creator instance. It picks the branch in both createFromParcel and newArray, and
     * any value outside 0 to 28 falls through to the default branch.
     */
    public final int kind;

    public ModelParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared loop counter for the count-prefixed reads in cases 4, 14 and the default branch;
        // only one of those loops runs per call, so a single zeroed counter is enough.
        int index = 0;
        switch (kind) {
            case 0: {
                // The int is read and discarded only to move the parcel past it; the marker type
                // is built from nothing.
                parcel.readInt();
                return new ServiceMarker();
            }
            case 1: {
                String firstText = parcel.readString();
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                String secondText = parcel.readString();
                // Optional integers are written as a presence int followed by the value only when
                // present: the ints 1, 7 read back as 7, while a single 0 reads back as null and
                // consumes no value.
                Integer firstOptional = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer secondOptional = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new BleControllerInfo(firstText, firstNumber, secondNumber, secondText, firstOptional, secondOptional);
            }
            case 2: {
                ej0 fragmentState = new ej0();
                fragmentState.a = parcel.createStringArrayList();
                fragmentState.b = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
                // The store-store fence keeps the field writes above from being reordered after
                // later stores, such as the one that publishes the returned object.
                VarHandle.storeStoreFence();
                return fragmentState;
            }
            case 3: {
                // The reads below must follow the writer's order exactly; note that C is read
                // before A and B, and t is read again after them.
                bl0 state = new bl0(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                // readSerializable returns whatever object was written, so a null reads back as
                // null and a non-Integer at this position fails the cast with ClassCastException.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                // Locale is read as a serialized object, like the boxed values around it, so it
                // may also come back null.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                return state;
            }
            case 4: {
                // Enums travel as their names; valueOf throws IllegalArgumentException on an
                // unknown name and NullPointerException on a null string.
                CharacteristicDescriptor descriptor = CharacteristicDescriptor.valueOf(parcel.readString());
                int modeCount = parcel.readInt();
                // The count prefix sizes the list and bounds the loop; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException. For example, 2 followed by
                // two names yields a two-element list.
                ArrayList modes = new ArrayList(modeCount);
                while (index != modeCount) {
                    modes.add(CleaningMode.valueOf(parcel.readString()));
                    index++;
                }
                return new BrushModes(descriptor, modes);
            }
            case 5: {
                // Booleans are stored as ints, and any nonzero value counts as true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                // All four flags are read into locals before any assignment, so the assignment
                // order below does not affect the parcel order.
                BrushTimerSettings brushTimerSettings = new BrushTimerSettings();
                brushTimerSettings.firstFlag = firstFlag;
                brushTimerSettings.fourthFlag = fourthFlag;
                brushTimerSettings.secondFlag = secondFlag;
                brushTimerSettings.thirdFlag = thirdFlag;
                VarHandle.storeStoreFence();
                return brushTimerSettings;
            }
            case 6: {
                // Java evaluates arguments left to right, so the first int in the parcel becomes
                // the first constructor argument.
                return new BrushingTime(parcel.readInt(), parcel.readInt());
            }
            case 7: {
                ys7 first = (ys7) parcel.readParcelable(ys7.class.getClassLoader());
                ys7 second = (ys7) parcel.readParcelable(ys7.class.getClassLoader());
                ys7 third = (ys7) parcel.readParcelable(ys7.class.getClassLoader());
                // The parcel order is first, second, third, constraint, but the constructor takes
                // constraint before third, so the locals keep the read order fixed.
                az2 constraint = (az2) parcel.readParcelable(az2.class.getClassLoader());
                int number = parcel.readInt();
                return new yf1(first, second, constraint, third, number);
            }
            case 8: {
                // Three ints read in argument order.
                return new CalibrationData(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 9: {
                DeviceCommand command = DeviceCommand.valueOf(parcel.readString());
                ChargerCommand chargerCommand = new ChargerCommand();
                chargerCommand.command = command;
                return chargerCommand;
            }
            case 10: {
                byte[] data = parcel.createByteArray();
                ChargerRead chargerRead = new ChargerRead();
                chargerRead.data = data;
                VarHandle.storeStoreFence();
                return chargerRead;
            }
            case 11: {
                // A nullable enum is a presence int followed by the name only when present; 0
                // gives null and reads no string.
                DeviceCommand command = parcel.readInt() == 0 ? null : DeviceCommand.valueOf(parcel.readString());
                boolean flag = parcel.readInt() != 0;
                // The third argument's presence int is read only after the flag, because arguments
                // are evaluated left to right.
                return new ChargerStatus(command, flag, parcel.readInt() == 0 ? null : CommandType.valueOf(parcel.readString()));
            }
            case 12: {
                String value = parcel.readString();
                ChargerWrite chargerWrite = new ChargerWrite();
                chargerWrite.value = value;
                VarHandle.storeStoreFence();
                return chargerWrite;
            }
            case 13: {
                // An int and then an enum name, read in argument order.
                return new ConfigureDashboard(parcel.readInt(), Kind.valueOf(parcel.readString()));
            }
            case 14: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                while (index != itemCount) {
                    // Each list element is read back as a serializable object, so the elements
                    // keep whatever runtime types the writer stored.
                    items.add(parcel.readSerializable());
                    index++;
                }
                // The three strings are read first, but the constructor takes the list second, so
                // the locals preserve the parcel order.
                return new ContentModel(firstText, items, secondText, thirdText);
            }
            case 15: {
                // One enum name followed by seven ints, all read in argument order.
                return new DashboardData(PackageStatus.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 16: {
                // Seven ints read in argument order; reordering the parameters would change which
                // value each field receives.
                return new Timing(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt());
            }
            case 17: {
                ToothbrushState toothbrushState = ToothbrushState.valueOf(parcel.readString());
                FirmwareType firmwareType = FirmwareType.valueOf(parcel.readString());
                return new DeviceState(toothbrushState, firmwareType);
            }
            case 18: {
                return new Version2(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 19: {
                xu3 initData = new xu3();
                initData.c = parcel.readString();
                wu3[] schemeDatas = (wu3[]) parcel.createTypedArray(wu3.CREATOR);
                initData.a = schemeDatas;
                // d caches the length of the typed array read just above.
                initData.d = schemeDatas.length;
                VarHandle.storeStoreFence();
                return initData;
            }
            case 20: {
                Label label = new Label();
                // The text is read before the int, matching the writer.
                label.text = parcel.readString();
                label.value = parcel.readInt();
                return label;
            }
            case 21: {
                // Eight ints read in argument order.
                return new Timetable(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt());
            }
            case 22: {
                return new HighResolutionMotionData(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 23: {
                // Each parcelable is read with its own type's class loader; a null written in its
                // place reads back as null.
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstNumber = parcel.readInt();
                // firstNumber is read into a local before the last int, so the two ints keep their
                // parcel order.
                return new i16(intentSender, intent, firstNumber, parcel.readInt());
            }
            case 24: {
                FirmwareUpdateCommand command = FirmwareUpdateCommand.valueOf(parcel.readString());
                LegacyOtaCommand legacyOtaCommand = new LegacyOtaCommand();
                legacyOtaCommand.command = command;
                VarHandle.storeStoreFence();
                return legacyOtaCommand;
            }
            case 25: {
                byte[] payload = parcel.createByteArray();
                LegacyOtaPayload legacyOtaPayload = new LegacyOtaPayload();
                legacyOtaPayload.payload = payload;
                VarHandle.storeStoreFence();
                return legacyOtaPayload;
            }
            case 26: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                // Three strings and a flag are read into locals; the last two strings are read as
                // arguments, left to right.
                return new LibraryQuickGuidePage(
                        firstText, secondText, thirdText, flag, parcel.readString(), parcel.readString());
            }
            case 27: {
                // The constructor receives the parcel before the reads below, so anything it
                // consumes comes first in the stream.
                db7 savedState = new db7(parcel);
                savedState.a = parcel.readString();
                savedState.c = parcel.readFloat();
                // Only exactly 1 means true here, unlike the nonzero checks in other branches, so
                // a stored 2 reads back as false.
                savedState.d = parcel.readInt() == 1;
                savedState.e = parcel.readString();
                savedState.f = parcel.readInt();
                savedState.g = parcel.readInt();
                return savedState;
            }
            case 28: {
                Flag flag = new Flag(parcel);
                // readValue reads a type-tagged value, which is then cast to Integer.
                flag.value = (Integer) parcel.readValue(Flag.class.getClassLoader());
                return flag;
            }
            default: {
                // The default branch covers every kind outside 0 to 28: a key string, a count and
                // that many key/value string pairs.
                String key = parcel.readString();
                int entryCount = parcel.readInt();
                // LinkedHashMap keeps the parcel's entry order; a negative count makes its
                // constructor throw IllegalArgumentException.
                Map<String, String> entries = new LinkedHashMap<>(entryCount);
                while (index < entryCount) {
                    String entryKey = parcel.readString();
                    String entryValue = parcel.readString();
                    // A repeated key keeps its later value, so the count 2 with the pairs (a,1)
                    // and (a,2) yields {a=2}.
                    entries.put(entryKey, entryValue);
                    index++;
                }
                return new rl7(key, entries);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ServiceMarker[size];
            case 1:
                return new BleControllerInfo[size];
            case 2:
                return new ej0[size];
            case 3:
                return new bl0[size];
            case 4:
                return new BrushModes[size];
            case 5:
                return new BrushTimerSettings[size];
            case 6:
                return new BrushingTime[size];
            case 7:
                return new yf1[size];
            case 8:
                return new CalibrationData[size];
            case 9:
                return new ChargerCommand[size];
            case 10:
                return new ChargerRead[size];
            case 11:
                return new ChargerStatus[size];
            case 12:
                return new ChargerWrite[size];
            case 13:
                return new ConfigureDashboard[size];
            case 14:
                return new ContentModel[size];
            case 15:
                return new DashboardData[size];
            case 16:
                return new Timing[size];
            case 17:
                return new DeviceState[size];
            case 18:
                return new Version2[size];
            case 19:
                return new xu3[size];
            case 20:
                return new Label[size];
            case 21:
                return new Timetable[size];
            case 22:
                return new HighResolutionMotionData[size];
            case 23:
                return new i16[size];
            case 24:
                return new LegacyOtaCommand[size];
            case 25:
                return new LegacyOtaPayload[size];
            case 26:
                return new LibraryQuickGuidePage[size];
            case 27:
                return new db7[size];
            case 28:
                return new Flag[size];
            default:
                return new rl7[size];
        }
    }
}
