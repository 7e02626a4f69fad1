/*
 * Rebuilds a range of model objects from Android Parcels through one Parcelable.Creator whose
 * integer kind picks which record layout to read. Every read depends on the writer's field order,
 * so each case calls the Parcel read methods in the exact order the matching writer used. Kinds 0
 * to 21 and 28 read fixed, positional layouts, sometimes with presence flags. Kinds 22 to 27 and
 * the default read a header-delimited format where each field carries its own id, so fields may
 * come in any order and unknown ids are skipped. The static writeEntry emits that id-based layout
 * for MoneyRecord, which the default branch reads back.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaFirmware;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaPayload;
import codes.alchemy.oralb.blesdk.data.characteristic.model.PressureDataWithMotor;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * Shared creator type: each record class that uses it holds an instance built with its own kind,
 * and both createFromParcel and newArray switch on that same number, so a kind must map to the
 * same type in both methods.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects the layout read by createFromParcel and the array type built by newArray; 0 to 28
     * have explicit branches and any other value falls to the MoneyRecord default in both.
     */
    public final int kind;

    /**
     * Stores the kind as given; no range check is made, so an unmatched value silently selects the
     * default MoneyRecord branch.
     */
    public ParcelCreator2(final int i) {
        this.kind = i;
    }

    /**
     * Reads one record of the layout chosen by kind, starting at the parcel's current data
     * position and leaving the position just past the record. Some branches return null when their
     * own validation fails, and enum names that do not match any constant make valueOf throw
     * IllegalArgumentException.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Calling getClass on a null parcel throws NullPointerException at once, before
                // any read; the same guard opens many of the branches below.
                parcel.getClass();
                // The four ints are read into locals first so that their order in the parcel is
                // fixed by these statements and not by the constructor's parameter list.
                final int v0 = parcel.readInt();
                final int v1 = parcel.readInt();
                final int v2 = parcel.readInt();
                final int v3 = parcel.readInt();
                return new MotionData(
                        v0,
                        v1,
                        v2,
                        v3);
            }
            case 1: {
                parcel.getClass();
                // createByteArray returns null when the stored length is negative, so OtaFirmware
                // can receive a null array here.
                final OtaFirmware otaFirmware = new OtaFirmware(parcel.createByteArray());
                return otaFirmware;
            }
            case 2: {
                parcel.getClass();
                // The enum constant is stored by name; Enum.valueOf throws NullPointerException on
                // a null string and IllegalArgumentException on an unknown name, so the string
                // must be read before the int that follows it.
                return new OtaInfo(FirmwareFlashStatus.valueOf(parcel.readString()), parcel.readInt());
            }
            case 3: {
                parcel.getClass();
                final byte[] byteArray = parcel.createByteArray();
                // Unlike kind 1, a null array is rejected here: getClass throws
                // NullPointerException before the payload object is built.
                byteArray.getClass();
                final OtaPayload otaPayload = new OtaPayload();
                otaPayload.payload = byteArray;
                // The store-store fence keeps the payload field write ordered before any later
                // store that publishes the object, so another thread that sees the reference also
                // sees the array.
                VarHandle.storeStoreFence();
                return otaPayload;
            }
            case 4: {
                parcel.getClass();
                // The state name precedes the int in the parcel; reading it into a local first
                // fixes that order explicitly.
                final FirmwareState firmwareState = FirmwareState.valueOf(parcel.readString());
                return new OTAStatus(firmwareState, parcel.readInt());
            }
            case 5: {
                // The nested content is read by a reader wrapped around this same parcel, so it
                // consumes bytes from the current position onward.
                final ParcelImpl parcelImpl = new ParcelImpl();
                parcelImpl.mParcel = new ParcelImplReader(parcel).readContent();
                // Same publication fence as kind 3, placed after mParcel is assigned.
                VarHandle.storeStoreFence();
                return parcelImpl;
            }
            case 6: {
                // A single int; no null guard precedes it, so a null parcel fails inside readInt
                // instead.
                final int value = parcel.readInt();
                return new IntWrapper(value);
            }
            case 7: {
                parcel.getClass();
                // Booleans travel as ints: any nonzero value reads as true, so 2 or -1 also give
                // true.
                final boolean v0 = parcel.readInt() != 0;
                final boolean v1 = parcel.readInt() != 0;
                // The enum name sits third, between the two flags and the int fields; moving it
                // would shift every later read.
                final PressureState v2 = PressureState.valueOf(parcel.readString());
                final int v3 = parcel.readInt();
                final int v4 = parcel.readInt();
                // readFloat and readByte consume their own widths, so v5 and v7 must keep their
                // float and byte types to stay aligned with the writer.
                final float v5 = parcel.readFloat();
                final int v6 = parcel.readInt();
                final byte v7 = parcel.readByte();
                return new PressureDataWithMotor(
                        v0,
                        v1,
                        v2,
                        v3,
                        v4,
                        v5,
                        v6,
                        v7);
            }
            case 8: {
                parcel.getClass();
                // Java evaluates arguments left to right, so the four Answer names and then the
                // ApplicabilityType name are read in exactly this order from the parcel.
                return new BrushRecord(Answer.valueOf(parcel.readString()), Answer.valueOf(parcel.readString()), Answer.valueOf(parcel.readString()), Answer.valueOf(parcel.readString()), ApplicabilityType.valueOf(parcel.readString()));
            }
            case 9: {
                // Each optional part is preceded by a presence flag; invalid combinations yield null.
                String deviceName;
                // A presence flag must equal exactly 1; 0 or any other value means the field was
                // not written and nothing further is read for it.
                if (parcel.readInt() == 1) {
                    deviceName = parcel.readString();
                }
                else {
                    deviceName = null;
                }
                String deviceAddress;
                if (parcel.readInt() == 1) {
                    deviceAddress = parcel.readString();
                    final String message = "invalid device address ";
                    // checkBluetoothAddress expects the six-pair colon form with upper-case hex,
                    // so for example a lower-case address makes the whole filter read return null
                    // after logging.
                    if (deviceAddress != null && !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                        Logger2.log(message.concat(deviceAddress));
                        return null;
                    }
                }
                else {
                    deviceAddress = null;
                }
                ParcelUuid serviceUuid;
                ParcelUuid serviceUuidMask;
                // The service UUID and its mask are nested: the mask flag is only read when the
                // UUID flag was 1, so a writer that omits the UUID must also omit the mask flag.
                if (parcel.readInt() == 1) {
                    // readParcelable may return null even when the flag was 1, and nothing here
                    // rejects a null service UUID.
                    serviceUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        serviceUuidMask = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    }
                    else {
                        serviceUuidMask = null;
                    }
                }
                else {
                    serviceUuid = null;
                    serviceUuidMask = null;
                }
                ParcelUuid solicitationUuid;
                ParcelUuid solicitationUuidMask;
                if (parcel.readInt() == 1) {
                    solicitationUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        solicitationUuidMask = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        // Only the combination of a present mask and a null UUID is rejected; a
                        // UUID without a mask is accepted with a null mask.
                        if (solicitationUuidMask != null && (solicitationUuid == null)) {
                            String message = "SolicitationUuid is null while SolicitationUuidMask is not null!";
                            Logger2.log(message);
                            return null;
                        }
                    }
                    else {
                        solicitationUuidMask = null;
                    }
                }
                else {
                    solicitationUuid = null;
                    solicitationUuidMask = null;
                }
                ParcelUuid serviceDataUuid;
                byte[] serviceData;
                byte[] serviceDataMask;
                // Service data layout is UUID flag, UUID, data flag, length-prefixed data, mask
                // flag, optional length-prefixed mask.
                if (parcel.readInt() == 1) {
                    serviceDataUuid = parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        // The explicit length int is read first and sizes the array; readByteArray
                        // then fills it, so the writer must have stored that same length.
                        serviceData = new byte[parcel.readInt()];
                        parcel.readByteArray(serviceData);
                        // With no mask, only the UUID is checked; with a mask, the mask is read
                        // before the same UUID check, so both paths reject data whose UUID is
                        // null.
                        if (parcel.readInt() == 0) {
                            serviceDataMask = null;
                            if (serviceDataUuid == null) {
                                String message = "serviceDataUuid is null";
                                Logger2.log(message);
                                return null;
                            }
                        }
                        else {
                            serviceDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceDataMask);
                            if (serviceDataUuid == null) {
                                String message = "serviceDataUuid is null";
                                Logger2.log(message);
                                return null;
                            }
                        }
                    }
                    else {
                        // When the data flag is not 1, the UUID that was already read is dropped
                        // too, so a UUID without data never reaches the filter.
                        serviceDataUuid = null;
                        serviceDataMask = null;
                        serviceData = null;
                    }
                }
                else {
                    serviceDataUuid = null;
                    serviceDataMask = null;
                    serviceData = null;
                }
                // The manufacturer id is always present in the parcel, even when no manufacturer
                // data follows, so it must be read here to keep later reads aligned.
                final int readManufacturerId = parcel.readInt();
                // The id only applies when manufacturer data follows.
                int manufacturerId = -1;
                byte[] manufacturerDataMask;
                byte[] manufacturerData;
                if (parcel.readInt() == 1) {
                    manufacturerData = new byte[parcel.readInt()];
                    parcel.readByteArray(manufacturerData);
                    if (parcel.readInt() == 0) {
                        manufacturerDataMask = null;
                        // A negative stored id is only an error when data is present; for example
                        // -1 with data returns null, but -1 without data is accepted.
                        if (readManufacturerId < 0) {
                            String message = "invalid manufacture id";
                            Logger2.log(message);
                            return null;
                        }
                    }
                    else {
                        manufacturerDataMask = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerDataMask);
                        if (readManufacturerId < 0) {
                            String message = "invalid manufacture id";
                            Logger2.log(message);
                            return null;
                        }
                    }
                    // Reached only after one of the two branches above has passed its id check, so
                    // a stored value copied here is never negative.
                    manufacturerId = readManufacturerId;
                }
                else {
                    manufacturerDataMask = null;
                    manufacturerData = null;
                }
                // The filter is filled field by field after every read has succeeded, so a null
                // return above never leaves a half-built object.
                final ScanFilterSpec scanFilterSpec = new ScanFilterSpec();
                scanFilterSpec.deviceName = deviceName;
                scanFilterSpec.serviceUuid = serviceUuid;
                scanFilterSpec.serviceUuidMask = serviceUuidMask;
                scanFilterSpec.solicitationUuid = solicitationUuid;
                scanFilterSpec.solicitationUuidMask = solicitationUuidMask;
                scanFilterSpec.deviceAddress = deviceAddress;
                scanFilterSpec.serviceDataUuid = serviceDataUuid;
                scanFilterSpec.serviceData = serviceData;
                scanFilterSpec.serviceDataMask = serviceDataMask;
                scanFilterSpec.manufacturerId = manufacturerId;
                scanFilterSpec.manufacturerData = manufacturerData;
                scanFilterSpec.manufacturerDataMask = manufacturerDataMask;
                // Fence after the last field store so the fully assigned filter is visible to
                // whichever thread receives the reference.
                VarHandle.storeStoreFence();

                return scanFilterSpec;
            }
            case 10: {
                parcel.getClass();
                // The record is an enum constant itself, looked up by its stored name.
                return DisplayMode.valueOf(parcel.readString());
            }
            case 11: {
                parcel.getClass();
                final int v0 = parcel.readInt();
                final int v1 = parcel.readInt();
                final int v2 = parcel.readInt();
                final int v3 = parcel.readInt();
                final int v4 = parcel.readInt();
                final int v5 = parcel.readInt();
                final int v6 = parcel.readInt();
                final int v7 = parcel.readInt();
                // Eight consecutive ints with no flags or lengths, passed positionally.
                return new ServiceDataB(v0,
                        v1,
                        v2,
                        v3,
                        v4,
                        v5,
                        v6,
                        v7);
            }
            case 12: {
                parcel.getClass();
                final long v0 = parcel.readLong();
                final int v1 = parcel.readInt();
                final int v2 = parcel.readInt();
                // The nested BrushingModeData is read inline by its own creator from this same
                // parcel, so its bytes sit between the third and fourth int and its layout must
                // stay in step with this one.
                final BrushingModeData v3 = BrushingModeData.CREATOR.createFromParcel(parcel);
                final int v4 = parcel.readInt();
                final int v5 = parcel.readInt();
                final int v6 = parcel.readInt();
                final int v7 = parcel.readInt();
                final int v8 = parcel.readInt();
                final int v9 = parcel.readInt();
                final long v10 = parcel.readLong();
                final int v11 = parcel.readInt();
                final int v12 = parcel.readInt();
                final int v13 = parcel.readInt();
                final int v14 = parcel.readInt();
                final int v15 = parcel.readInt();
                final int v16 = parcel.readInt();
                // The SessionType name is read last because it is the final constructor argument,
                // evaluated after the seventeen numeric locals have already been consumed.
                return new SessionData(
                        v0,
                        v1,
                        v2,
                        v3,
                        v4,
                        v5,
                        v6,
                        v7,
                        v8,
                        v9,
                        v10,
                        v11,
                        v12,
                        v13,
                        v14,
                        v15,
                        v16,
                        SessionType.valueOf(parcel.readString()));
            }
            case 13: {
                parcel.getClass();
                final double d0 = parcel.readDouble();
                final double d1 = parcel.readDouble();
                final double d2 = parcel.readDouble();
                final double d3 = parcel.readDouble();
                final double d4 = parcel.readDouble();
                final double d5 = parcel.readDouble();
                final double d6 = parcel.readDouble();
                final double d7 = parcel.readDouble();
                final double d8 = parcel.readDouble();
                final double d9 = parcel.readDouble();
                final double d10 = parcel.readDouble();
                final double d11 = parcel.readDouble();
                final double d12 = parcel.readDouble();
                final double d13 = parcel.readDouble();
                final double d14 = parcel.readDouble();
                final double d15 = parcel.readDouble();
                final double d16 = parcel.readDouble();
                final double d17 = parcel.readDouble();
                final double d18 = parcel.readDouble();
                final double d19 = parcel.readDouble();
                // Twenty doubles in fixed order; the constructor receives them in that order.
                return new BrushScoreInput(
                        d0,
                        d1,
                        d2,
                        d3,
                        d4,
                        d5,
                        d6,
                        d7,
                        d8,
                        d9,
                        d10,
                        d11,
                        d12,
                        d13,
                        d14,
                        d15,
                        d16,
                        d17,
                        d18,
                        d19);
            }
            case 14: {
                parcel.getClass();
                final double d0 = parcel.readDouble();
                final double d1 = parcel.readDouble();
                final double d2 = parcel.readDouble();
                final double d3 = parcel.readDouble();
                final double d4 = parcel.readDouble();
                final double d5 = parcel.readDouble();
                final double d6 = parcel.readDouble();
                final double d7 = parcel.readDouble();
                final double d8 = parcel.readDouble();
                final double d9 = parcel.readDouble();
                final double d10 = parcel.readDouble();
                final double d11 = parcel.readDouble();
                final double d12 = parcel.readDouble();
                final double d13 = parcel.readDouble();
                final double d14 = parcel.readDouble();
                final double d15 = parcel.readDouble();
                final double d16 = parcel.readDouble();
                final double d17 = parcel.readDouble();
                final double d18 = parcel.readDouble();
                final double d19 = parcel.readDouble();
                final double d20 = parcel.readDouble();
                final double d21 = parcel.readDouble();
                final double d22 = parcel.readDouble();
                final double d23 = parcel.readDouble();
                final double d24 = parcel.readDouble();
                final double d25 = parcel.readDouble();
                final double d26 = parcel.readDouble();
                final double d27 = parcel.readDouble();
                final double d28 = parcel.readDouble();
                final double d29 = parcel.readDouble();
                final double d30 = parcel.readDouble();
                final double d31 = parcel.readDouble();
                final double d32 = parcel.readDouble();
                final double d33 = parcel.readDouble();
                final double d34 = parcel.readDouble();
                final double d35 = parcel.readDouble();
                final double d36 = parcel.readDouble();
                final double d37 = parcel.readDouble();
                final double d38 = parcel.readDouble();
                final double d39 = parcel.readDouble();
                final double d40 = parcel.readDouble();
                final double d41 = parcel.readDouble();
                final double d42 = parcel.readDouble();
                final double d43 = parcel.readDouble();
                final double d44 = parcel.readDouble();
                final double d45 = parcel.readDouble();
                final double d46 = parcel.readDouble();
                final double d47 = parcel.readDouble();
                final double d48 = parcel.readDouble();
                final double d49 = parcel.readDouble();

                // Fifty doubles read one after another; any change in count or order shifts every
                // later value.
                return new PdSixteenZoneRecord(
                        d0,
                        d1,
                        d2,
                        d3,
                        d4,
                        d5,
                        d6,
                        d7,
                        d8,
                        d9,
                        d10,
                        d11,
                        d12,
                        d13,
                        d14,
                        d15,
                        d16,
                        d17,
                        d18,
                        d19,
                        d20,
                        d21,
                        d22,
                        d23,
                        d24,
                        d25,
                        d26,
                        d27,
                        d28,
                        d29,
                        d30,
                        d31,
                        d32,
                        d33,
                        d34,
                        d35,
                        d36,
                        d37,
                        d38,
                        d39,
                        d40,
                        d41,
                        d42,
                        d43,
                        d44,
                        d45,
                        d46,
                        d47,
                        d48,
                        d49);
            }
            case 15: {
                parcel.getClass();
                // The mode name is looked up first; getClass then guards against a null constant
                // before it is stored.
                final ByteMode byteMode = ByteMode.valueOf(parcel.readString());
                byteMode.getClass();
                final Smiley smiley = new Smiley();
                smiley.mode = byteMode;
                return smiley;
            }
            case 16: {
                // No null guard here; fields are assigned directly on a freshly built entry.
                final IntArrayEntry entry = new IntArrayEntry();
                entry.first = parcel.readInt();
                entry.second = parcel.readInt();

                // Unlike the booleans in kind 7, only the value 1 counts as true here; 2 reads as
                // false.
                entry.flag = parcel.readInt() == 1;

                // The count precedes the ints; for zero or a negative count no array is read or
                // assigned, so values keeps its default.
                final int count = parcel.readInt();
                if (count > 0) {
                    final int[] values = new int[count];
                    // readIntArray fills the array whose length was just taken from the parcel;
                    // the writer must have stored the same count.
                    parcel.readIntArray(values);
                    entry.values = values;

                }
                return entry;

            }
            case 17: {

                final IntArrayGroup group = new IntArrayGroup();
                group.first = parcel.readInt();
                group.second = parcel.readInt();

                // The count is kept on the group even when it is zero or negative and no array
                // follows.
                final int valuesCount = parcel.readInt();

                group.valuesCount = valuesCount;
                if (valuesCount > 0) {
                    final int[] values = new int[valuesCount];
                    parcel.readIntArray(values);
                    group.values = values;
                }
                // The second array follows the first directly, with its own count read in the same
                // way.
                final int otherCount = parcel.readInt();
                group.otherCount = otherCount;
                if (otherCount > 0) {
                    final int[] otherValues = new int[otherCount];
                    parcel.readIntArray(otherValues);
                    group.otherValues = otherValues;
                }

                // Three flags in fixed order, each true only for the value 1.
                group.flagOne = parcel.readInt() == 1;
                group.flagTwo = parcel.readInt() == 1;
                group.flagThree = parcel.readInt() == 1;

                // The entries list is read with the class loader of IntArrayEntry so its elements
                // can be rebuilt by their own creator.
                group.items=parcel.readArrayList(IntArrayEntry.class.getClassLoader());
                return group;
            }
            case 18: {
                parcel.getClass();
                // Arguments are evaluated left to right, which fixes the parcel order: two
                // strings, two serialized ZonedDateTime values, six strings, a string list, an
                // int, another string list, and a flag where any nonzero int is true; a serialized
                // value of another type makes the cast throw ClassCastException.
                return new TimeRangeRecord(parcel.readString(), parcel.readString(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt(), parcel.createStringArrayList(), parcel.readInt() != 0);
            }
            case 19: {
                parcel.getClass();
                final int value = parcel.readInt();
                return new SystemController2(
                        value);
            }
            case 20: {
                parcel.getClass();
                // The quadrant name is read before its int value.
                final Quadrant quadrant = Quadrant.valueOf(parcel.readString());
                final int value = parcel.readInt();
                return new ToothbrushQuadrant(quadrant,
                        value);
            }
            case 21: {
                parcel.getClass();
                final String name = parcel.readString();
                final int value = parcel.readInt();
                // Name, then an int, then the security type name; the enum lookup rejects an
                // unknown name.
                final WifiSecurityType securityType = WifiSecurityType.valueOf(parcel.readString());

                return new WifiNetwork(
                        name,
                        value,
                        securityType);
            }
            case 22: {
                // Safe-parcel object: fields are read by id until the header's end position.
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                int versionCode = 0;
                long expirationTimeSecs = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                // Reads field after field until the position reaches the end taken from the
                // header, so fields may arrive in any order and a repeated id overwrites the
                // earlier value.
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id;
                    // for example a header whose low half is 4 goes to the email case whatever its
                    // upper half holds.
                    switch ((char)header) {
                        // Unknown ids are passed to skipField with their header, so newer writers
                        // can add fields without breaking this reader.
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        case 1: {
                            versionCode = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 2: {
                            id = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 3: {
                            idToken = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 4: {
                            email = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 5: {
                            displayName = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 6: {
                            photoUrl = (Uri) ParcelFieldReader.readParcelableField(parcel, header, Uri.CREATOR);
                            continue;
                        }
                        case 7: {
                            serverAuthCode = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 8: {
                            expirationTimeSecs = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 9: {
                            obfuscatedIdentifier = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 10: {
                            grantedScopes = ParcelFieldReader.readTypedListField(parcel, header, Scope.CREATOR);
                            continue;
                        }
                        case 11: {
                            givenName = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 12: {
                            // The last case needs no continue because control already leaves the
                            // switch and returns to the loop test.
                            familyName = ParcelFieldReader.readStringField(parcel, header);
                        }
                    }
                }
                // Called once the loop has stopped, with the same end it was bounded by.
                ParcelFieldReader.checkEnd(parcel, end);
                // Fields never seen in the parcel keep their defaults: zero for the version and
                // expiry, null for every reference.
                return new GoogleSignInAccount(
                        versionCode,
                        id,
                        idToken,
                        email,
                        displayName,
                        photoUrl,
                        serverAuthCode,
                        expirationTimeSecs,
                        obfuscatedIdentifier,
                        grantedScopes,
                        givenName,
                        familyName);
            }
            case 23: {
                // Same id-based layout as kind 22, with three known fields.
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                int versionCode = 0;
                CallbackRequest callbackRequest = null;
                ResponseDetails details = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        case 1: {
                            versionCode = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 2: {
                            // Nested parcelables are read through their own CREATOR objects,
                            // consuming the field's bytes from this parcel.
                            callbackRequest = (CallbackRequest)ParcelFieldReader.readParcelableField(parcel, header, CallbackRequest.CREATOR);
                            continue;
                        }
                        case 3: {
                            details = (ResponseDetails)ParcelFieldReader.readParcelableField(parcel, header, ResponseDetails.CREATOR);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new CallbackResponse(versionCode, callbackRequest, details);
            }
            case 24: {
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                int intField1 = 0;
                long longField4 = 0L;
                long longField5 = 0L;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                String stringField6 = null;
                String stringField7 = null;
                // Field 9 defaults to -1 rather than 0, so a record whose writer omitted it yields
                // -1, distinguishable from a written zero.
                int intField9 = -1;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        case 1: {
                            intField1 = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 2: {
                            intField2 = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 3: {
                            intField3 = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 4: {
                            longField4 = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 5: {
                            longField5 = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 6: {
                            stringField6 = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 7: {
                            stringField7 = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 8: {
                            intField8 = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 9: {
                            intField9 = ParcelFieldReader.readIntField(parcel, header);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Fields reach the constructor in id order one to nine.
                return new CallRecord(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 25: {
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                int versionCode = 0;
                int intField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        case 1: {
                            versionCode = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 2: {
                            // The account appears as field 2 but is passed second, after the
                            // version, matching the constructor's order.
                            account = (Account)ParcelFieldReader.readParcelableField(parcel, header, Account.CREATOR);
                            continue;
                        }
                        case 3: {
                            intField3 = ParcelFieldReader.readIntField(parcel, header);
                            continue;
                        }
                        case 4: {
                            googleSignInAccount = (GoogleSignInAccount)ParcelFieldReader.readParcelableField(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new AccountRequest(versionCode, account, intField3, googleSignInAccount);
            }
            case 26: {
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                long longField5 = 0L;
                long longField9 = 0L;
                long longField11 = 0L;
                // Field 6 is read through the boolean helper; all other scalars here are longs or
                // strings.
                boolean booleanField6 = false;
                String stringField2 = null;
                String stringField3 = null;
                RecordValue recordValue = null;
                String stringField7 = null;
                MoneyRecord recordField8 = null;
                MoneyRecord recordField10 = null;
                MoneyRecord recordField12 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        // No id 1 is handled in this layout, so a field 1 would go through the
                        // default skip.
                        case 2: {
                            stringField2 = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 3: {
                            stringField3 = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 4: {
                            recordValue = (RecordValue)ParcelFieldReader.readParcelableField(parcel, header, RecordValue.CREATOR);
                            continue;
                        }
                        case 5: {
                            longField5 = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 6: {
                            booleanField6 = ParcelFieldReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case 7: {
                            stringField7 = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 8: {
                            recordField8 = (MoneyRecord)ParcelFieldReader.readParcelableField(parcel, header, MoneyRecord.CREATOR);
                            continue;
                        }
                        case 9: {
                            longField9 = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 10: {
                            recordField10 = (MoneyRecord)ParcelFieldReader.readParcelableField(parcel, header, MoneyRecord.CREATOR);
                            continue;
                        }
                        case 11: {
                            longField11 = ParcelFieldReader.readLongField(parcel, header);
                            continue;
                        }
                        case 12: {
                            recordField12 = (MoneyRecord)ParcelFieldReader.readParcelableField(parcel, header, MoneyRecord.CREATOR);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // The eleven fields are passed in id order two to twelve; absent fields stay zero,
                // false or null.
                return new RecordGroup(stringField2, stringField3, recordValue, longField5, booleanField6, stringField7, recordField8, longField9, recordField10, longField11, recordField12);
            }
            case 27: {
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Only field 1 holds data; every other id is skipped, and a second field 1
                    // replaces the first bundle.
                    if ((char)header != 1) {
                        ParcelFieldReader.skipField(parcel, header);
                    }
                    else {
                        bundle = ParcelFieldReader.readBundleField(parcel, header);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // The bundle stays null when the parcel had no field 1.
                return new BundleParcelable(bundle);
            }
            case 28: {
                // Uses the class loader of PendingIntentHolder to rebuild the PendingIntent; no
                // null guard runs before this read.
                final PendingIntent pendingIntent = parcel.readParcelable(PendingIntentHolder.class.getClassLoader());
                boolean flag = true;
                // Only 0 clears the flag; any other stored int leaves it true.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new PendingIntentResult(pendingIntent, flag);
            }
            default: {
                // Handles kind 29 and any other unmatched kind, reading the same id-based layout
                // that writeEntry produces.
                final int end = ParcelFieldReader.readHeaderEnd(parcel);
                long timestampMillis = 0L;
                String code = null;
                MoneyBundle moneyBundle = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            code = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 3: {
                            moneyBundle = (MoneyBundle)ParcelFieldReader.readParcelableField(parcel, header, MoneyBundle.CREATOR);
                            continue;
                        }
                        case 4: {
                            tag = ParcelFieldReader.readStringField(parcel, header);
                            continue;
                        }
                        case 5: {
                            timestampMillis = ParcelFieldReader.readLongField(parcel, header);
                        }
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Example: a parcel holding only fields 2 and 5 yields a record with its code and
                // timestamp set and null money and tag.
                return new MoneyRecord(
                        code,
                        moneyBundle,
                        tag,
                        timestampMillis);
            }
        }
    }

    /**
     * Builds an empty array of the record type for the current kind, with n slots; cases are
     * listed out of order but each kind maps to one branch.
     */
    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            case 0: {
                return new MotionData[n];
            }
            case 9: {
                return new ScanFilterSpec[n];
            }
            case 4: {
                return new OTAStatus[n];
            }
            case 16: {
                return new IntArrayEntry[n];
            }
            case 17: {
                return new IntArrayGroup[n];
            }
            case 1: {
                return new OtaFirmware[n];
            }
            case 3: {
                return new OtaPayload[n];
            }
            case 5: {
                return new ParcelImpl[n];
            }
            case 2: {
                return new OtaInfo[n];
            }
            case 10: {
                return new DisplayMode[n];
            }
            case 12: {
                return new SessionData[n];
            }
            case 6: {
                return new IntWrapper[n];
            }
            case 19: {
                return new SystemController2[n];
            }
            case 15: {
                return new Smiley[n];
            }
            case 18: {
                return new TimeRangeRecord[n];
            }
            case 11: {
                return new ServiceDataB[n];
            }
            case 7: {
                return new PressureDataWithMotor[n];
            }
            case 14: {
                return new PdSixteenZoneRecord[n];
            }
            case 8: {
                return new BrushRecord[n];
            }
            case 20: {
                return new ToothbrushQuadrant[n];
            }
            case 13: {
                return new BrushScoreInput[n];
            }
            case 21: {
                return new WifiNetwork[n];
            }
            case 24: {
                return new CallRecord[n];
            }
            case 22: {
                return new GoogleSignInAccount[n];
            }
            case 25: {
                return new AccountRequest[n];
            }
            case 23: {
                return new CallbackResponse[n];
            }
            // Kind 28 yields a PendingIntentHolder array, while createFromParcel builds
            // PendingIntentResult for the same kind.
            case 28: {
                return new PendingIntentHolder[n];
            }
            case 27: {
                return new BundleParcelable[n];
            }
            case 26: {
                return new RecordGroup[n];
            }
            // Matches the default branch of createFromParcel, so both methods treat unknown kinds
            // as MoneyRecord.
            default: {
                return new MoneyRecord[n];
            }
        }
    }

    /**
     * Writes a MoneyRecord in the id-based layout read by the default branch: the code as field 2,
     * the money bundle as field 3, the tag as field 4 and the timestamp as field 5. The flags
     * value is passed through to the nested parcelable write.
     */
    public static void writeEntry(MoneyRecord record, Parcel parcel, int flags) {
        final String code = record.code;
        // The returned value marks where the sized header began and must be handed back to
        // finishSizedHeader after the last field.
        final int beginSizedHeader8 = WireCodecUtil.beginSizedHeader(parcel, 20293);
        WireCodecUtil.writeStringField(parcel, 2, code);
        // The money bundle is written as field 3 with the caller's flags, matching the MoneyBundle
        // read in the default branch.
        WireCodecUtil.writeParcelableField(parcel, 3, record.money, flags);
        WireCodecUtil.writeStringField(parcel, 4, record.tag);
        final long timestampMillis = record.timestampMillis;
        // The timestamp header is written by hand with a size of 8, the width of the long written
        // right after it; changing the value's type would need a matching size.
        WireCodecUtil.writeShortPairHeader(parcel, 5, 8);
        parcel.writeLong(timestampMillis);
        // Closes the header opened above using its start position, so all fields written in
        // between fall inside the record's bounds.
        WireCodecUtil.finishSizedHeader(parcel, beginSizedHeader8);
    }
}
