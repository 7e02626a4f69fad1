/*
 * Converts values to and from JSON with a single adapter class, where index chooses the behaviour
 * in both read and write. Reading takes one token and turns it into an enum constant, a Boolean, a
 * Float or a Long, and maps any unrecognised enum string to an UNKNOWN__ constant instead of
 * throwing. Indexes 2 to 5 only write, emitting the fields of an input object, and throw if asked
 * to read. Nested fields reuse the shared instances; for example, session device types go through
 * deviceTypeAdapter.
 */
package unnamed;

public final class EnumAdapter implements ValueAdapter {
    /**
     * Selects the branch in read and write. The shared instances below cover 0 to 6, while 7, 8
     * and 9 (boolean, float, long) and any other value can be reached only through the public
     * constructor.
     */
    public final int index;

    /**
     * Shared instances, one for each index from 0 to 6. The SessionInput branch of write reuses
     * deviceTypeAdapter and oralCareAdapter for its nested fields.
     */
    public static final EnumAdapter deviceTypeAdapter = new EnumAdapter(0);
    public static final EnumAdapter platformAdapter = new EnumAdapter(1);
    public static final EnumAdapter toggleAdapter = new EnumAdapter(2);
    public static final EnumAdapter modeAdapter = new EnumAdapter(3);
    public static final EnumAdapter boolAdapter = new EnumAdapter(4);
    public static final EnumAdapter stringAdapter = new EnumAdapter(5);
    public static final EnumAdapter oralCareAdapter = new EnumAdapter(6);

    public EnumAdapter(int index) {
        this.index = index;
    }

    /**
     * Reads one string token and returns the DeviceMode constant with exactly that spelling.
     * Matching is case-sensitive: "M9_BIGTI" gives DeviceMode.M9_BIGTI, but "m9_bigti" gives
     * DeviceMode.UNKNOWN__, so an unrecognised value never throws.
     */
    public static DeviceMode parseMode(JsonTokenReader reader, AdapterContext customScalarAdapters) {
        // These getClass calls act only as null checks: a null reader or adapter context throws
        // NullPointerException before any token is read.
        reader.getClass();
        customScalarAdapters.getClass();
        var nextString = reader.nextString();
        nextString.getClass();
        DeviceMode.Companion.getClass();

        // A string switch compares whole values, so names that share a prefix, such as
        // M9_EPLATFORM and M9, never collide and the case order does not matter.
        switch(nextString) {
            case "M9_EPLATFORM": {
                return DeviceMode.M9_EPLATFORM;
            }
            case "M9_BIGTI": {
                return DeviceMode.M9_BIGTI;
            }
            case "M8_EPLATFORM": {
                return DeviceMode.M8_EPLATFORM;
            }
            case "M7_EPLATFORM": {
                return DeviceMode.M7_EPLATFORM;
            }
            case "M6_EPLATFORM": {
                return DeviceMode.M6_EPLATFORM;
            }
            case "M6_BIGTI": {
                return DeviceMode.M6_BIGTI;
            }
            case "G5": {
                return DeviceMode.G5;
            }
            case "G4": {
                return DeviceMode.G4;
            }
            case "D706_5_MODE": {
                return DeviceMode.D706_5_MODE;
            }
            case "D706_6_MODE": {
                return DeviceMode.D706_6_MODE;
            }
            case "D701_6_MODE": {
                return DeviceMode.D701_6_MODE;
            }
            case "D701_5_MODE": {
                return DeviceMode.D701_5_MODE;
            }
            case "D700_6_MODE": {
                return DeviceMode.D700_6_MODE;
            }
            case "D700_5_MODE": {
                return DeviceMode.D700_5_MODE;
            }
            case "D700_4_MODE": {
                return DeviceMode.D700_4_MODE;
            }
            case "D601_5_MODE": {
                return DeviceMode.D601_5_MODE;
            }
            case "D601_4_MODE": {
                return DeviceMode.D601_4_MODE;
            }
            case "D601_3B_MODE": {
                return DeviceMode.D601_3B_MODE;
            }
            case "D601_3A_MODE": {
                return DeviceMode.D601_3A_MODE;
            }
            case "D601_2B_MODE": {
                return DeviceMode.D601_2B_MODE;
            }
            case "D601_2A_MODE": {
                return DeviceMode.D601_2A_MODE;
            }
            case "D601_1_MODE": {
                return DeviceMode.D601_1_MODE;
            }
            case "D36_6_MODE": {
                return DeviceMode.D36_6_MODE;
            }
            case "D36_5_MODE": {
                return DeviceMode.D36_5_MODE;
            }
            case "D21_4_MODE": {
                return DeviceMode.D21_4_MODE;
            }
            case "D21_3_MODE_WHITENING": {
                return DeviceMode.D21_3_MODE_WHITENING;
            }
            case "D21_3_MODE": {
                return DeviceMode.D21_3_MODE;
            }
            case "D21_2B_MODE": {
                return DeviceMode.D21_2B_MODE;
            }
            case "D21_2A_MODE": {
                return DeviceMode.D21_2A_MODE;
            }
            case "D21_1_MODE": {
                return DeviceMode.D21_1_MODE;
            }
            case "M10_EPLATFORM": {
                return DeviceMode.M10_EPLATFORM;
            }
            case "M10_BIGTI": {
                return DeviceMode.M10_BIGTI;
            }
            case "M10": {
                return DeviceMode.M10;
            }
            case "M9": {
                return DeviceMode.M9;
            }
            case "M8_BIGTI": {
                return DeviceMode.M8_BIGTI;
            }
            case "M8": {
                return DeviceMode.M8;
            }
            case "M7_BIGTI": {
                return DeviceMode.M7_BIGTI;
            }
            case "M7": {
                return DeviceMode.M7;
            }
            case "M6": {
                return DeviceMode.M6;
            }
            default: {
                // STARGATE is matched inside the default branch rather than in its own case, with
                // the same result: only the exact string yields DeviceMode.STARGATE and everything
                // else falls to UNKNOWN__.
                if(nextString.equals("STARGATE")) {
                    return DeviceMode.STARGATE;
                }

                return DeviceMode.UNKNOWN__;
            }
        }
    }

    @Override
    public final Object read(JsonTokenReader reader, AdapterContext customScalarAdapters) {
        switch(index) {
            case 0: {
                return EnumAdapter.parseMode(reader, customScalarAdapters);
            }
            case 1: {
                reader.getClass();
                customScalarAdapters.getClass();
                String nextString = reader.nextString();
                nextString.getClass();
                OperatingSystem.Companion.getClass();

                // Any string not listed, including a lowercase spelling such as "ios", falls
                // through to OperatingSystem.UNKNOWN__.
                switch(nextString) {
                    case "FREERTOS": {
                        return OperatingSystem.FREERTOS;
                    }
                    case "ESPIDF": {
                        return OperatingSystem.ESPIDF;
                    }
                    case "ANDROID": {
                        return OperatingSystem.ANDROID;
                    }
                    case "CHROME": {
                        return OperatingSystem.CHROME;
                    }
                    case "FIREFOX": {
                        return OperatingSystem.FIREFOX;
                    }
                    case "SAFARI": {
                        return OperatingSystem.SAFARI;
                    }
                    case "IOS": {
                        return OperatingSystem.IOS;
                    }
                    case "IE": {
                        return OperatingSystem.IE;
                    }
                    case "LINUX": {
                        return OperatingSystem.LINUX;
                    }
                    case "OTHER": {
                        return OperatingSystem.OTHER;
                    }
                }

                return OperatingSystem.UNKNOWN__;
            }
            case 2: {
                // Indexes 2 to 5 serialize input objects and exist only for write, so reading one
                // is a usage error. It is reported after the same null checks the other branches
                // make.
                reader.getClass();
                customScalarAdapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 3: {
                reader.getClass();
                customScalarAdapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 4: {
                reader.getClass();
                customScalarAdapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 5: {
                reader.getClass();
                customScalarAdapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 6: {
                reader.getClass();
                customScalarAdapters.getClass();
                var nextString = reader.nextString();
                nextString.getClass();
                TriState3.Companion.getClass();

                // Only these three spellings are known; anything else, for example "MAYBE",
                // returns TriState3.UNKNOWN__.
                switch(nextString) {
                    case "DISABLED": {
                        return TriState3.DISABLED;
                    }
                    case "YES": {
                        return TriState3.YES;
                    }
                    case "NO": {
                        return TriState3.NO;
                    }
                }

                return TriState3.UNKNOWN__;
            }
            case 7: {
                reader.getClass();
                customScalarAdapters.getClass();
                return reader.nextBoolean();
            }
            case 8: {
                reader.getClass();
                customScalarAdapters.getClass();
                // The double is narrowed to float and boxed as Float. Digits beyond about seven
                // significant figures are lost, and a value beyond the float range, such as 1e40,
                // becomes Infinity.
                return (float)reader.nextDouble();
            }
            case 9: {
                reader.getClass();
                customScalarAdapters.getClass();
                return reader.nextLong();
            }
            // Reached for any index below 0 or above 9.
            default: {
                reader.getClass();
                customScalarAdapters.getClass();
                throw new IllegalStateException("File Upload used in output position");
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, AdapterContext customScalarAdapters, Object value) {
        switch(index) {
            case 0: {
                ((DeviceMode)value).getClass();
                // A null value has already thrown NullPointerException on the line above;
                // otherwise the constant's raw value is written.
                writer.value(((DeviceMode)value).getRawValue());
                return;
            }
            case 1: {
                ((OperatingSystem)value).getClass();
                writer.value(((OperatingSystem)value).getRawValue());
                return;
            }
            case 2: {
                // Writes only name/value pairs and does not open or close a JSON object itself. An
                // operator is written only when it is a PresentValue, so an absent operator leaves
                // no key at all. Keys always appear in alphabetical order, from beginsWith to
                // notContains.
                var filterInput = (FilterInput)value;
                AppUtils4 notContains = filterInput.notContains;
                AppUtils4 ne = filterInput.ne;
                AppUtils4 lt = filterInput.lt;
                AppUtils4 le = filterInput.le;
                AppUtils4 gt = filterInput.gt;
                AppUtils4 ge = filterInput.ge;
                AppUtils4 eq = filterInput.eq;
                AppUtils4 contains = filterInput.contains;
                AppUtils4 between = filterInput.between;
                AppUtils4 beginsWith = filterInput.beginsWith;

                if(beginsWith instanceof PresentValue) {
                    writer.name("beginsWith");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)beginsWith);
                }

                if(between instanceof PresentValue) {
                    writer.name("between");
                    // between alone carries a list of strings, and the list is wrapped in nullable
                    // so a present value may be null. Every other operator is a single text value.
                    JsonAdapters.present(JsonAdapters.nullable(JsonAdapters.list(JsonAdapters.textAdapter))).writePresent(writer, customScalarAdapters, (PresentValue)between);
                }

                if(contains instanceof PresentValue) {
                    writer.name("contains");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)contains);
                }

                if(eq instanceof PresentValue) {
                    writer.name("eq");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)eq);
                }

                if(ge instanceof PresentValue) {
                    writer.name("ge");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)ge);
                }

                if(gt instanceof PresentValue) {
                    writer.name("gt");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)gt);
                }

                if(le instanceof PresentValue) {
                    writer.name("le");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)le);
                }

                if(lt instanceof PresentValue) {
                    writer.name("lt");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)lt);
                }

                if(ne instanceof PresentValue) {
                    writer.name("ne");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)ne);
                }

                if(notContains instanceof PresentValue) {
                    writer.name("notContains");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)notContains);
                }

                return;
            }
            case 3: {
                // optId and optStatus are required and always written. initialOptStatus and
                // optText appear only when present, so the keys come out in the order optId,
                // initialOptStatus if present, optStatus, then optText if present.
                var optionInput = (OptionInput)value;
                AppUtils4 optText = optionInput.optText;
                writer.name("optId");
                JsonAdapters.idAdapter.write(writer, customScalarAdapters, optionInput.optId);
                AppUtils4 initialOptStatus = optionInput.initialOptStatus;

                if(initialOptStatus instanceof PresentValue) {
                    writer.name("initialOptStatus");
                    JsonAdapters.present(JsonAdapters.initialOptStatusAdapter).writePresent(writer, customScalarAdapters, (PresentValue)initialOptStatus);
                }

                writer.name("optStatus");
                JsonAdapters.optStatusAdapter.write(writer, customScalarAdapters, optionInput.optStatus);

                if(optText instanceof PresentValue) {
                    writer.name("optText");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)optText);
                }

                return;
            }
            case 4: {
                // sessionId is the only required key and is always written first. The other eight
                // fields follow only when they are PresentValue. The two device type fields reuse
                // the index-0 adapter and the four oral care answers reuse the index-6 adapter,
                // each wrapped in nullable so a present null is accepted.
                var sessionInput = (SessionInput)value;
                AppUtils4 gumBleeding = sessionInput.gumBleeding;
                AppUtils4 rinseMouth = sessionInput.rinseMouth;
                AppUtils4 flossTeeth = sessionInput.flossTeeth;
                AppUtils4 cleanTongue = sessionInput.cleanTongue;
                AppUtils4 parentDeviceType = sessionInput.parentDeviceType;
                AppUtils4 parentDeviceId = sessionInput.parentDeviceId;
                AppUtils4 deviceType = sessionInput.deviceType;
                writer.name("sessionId");
                JsonAdapters.idAdapter.write(writer, customScalarAdapters, sessionInput.sessionId);
                AppUtils4 deviceId = sessionInput.deviceId;

                if(deviceId instanceof PresentValue) {
                    writer.name("deviceId");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)deviceId);
                }

                if(deviceType instanceof PresentValue) {
                    writer.name("deviceType");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.deviceTypeAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)deviceType);
                }

                if(parentDeviceId instanceof PresentValue) {
                    writer.name("parentDeviceId");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)parentDeviceId);
                }

                if(parentDeviceType instanceof PresentValue) {
                    writer.name("parentDeviceType");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.deviceTypeAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)parentDeviceType);
                }

                if(cleanTongue instanceof PresentValue) {
                    writer.name("cleanTongue");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.oralCareAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)cleanTongue);
                }

                if(flossTeeth instanceof PresentValue) {
                    writer.name("flossTeeth");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.oralCareAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)flossTeeth);
                }

                if(rinseMouth instanceof PresentValue) {
                    writer.name("rinseMouth");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.oralCareAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)rinseMouth);
                }

                if(gumBleeding instanceof PresentValue) {
                    writer.name("gumBleeding");
                    JsonAdapters.present(JsonAdapters.nullable(EnumAdapter.oralCareAdapter)).writePresent(writer, customScalarAdapters, (PresentValue)gumBleeding);
                }

                return;
            }
            case 5: {
                // transmitterSourceId is optional, but traits is always written as a list. Each
                // element goes through TRAIT_ADAPTER wrapped by objectOf.
                var transmitterInput = (TransmitterInput)value;
                AppUtils4 transmitterSourceId = transmitterInput.transmitterSourceId;

                if(transmitterSourceId instanceof PresentValue) {
                    writer.name("transmitterSourceId");
                    JsonAdapters.present(JsonAdapters.textAdapter).writePresent(writer, customScalarAdapters, (PresentValue)transmitterSourceId);
                }

                writer.name("traits");
                JsonAdapters.list(JsonAdapters.objectOf(ValueSerializer.TRAIT_ADAPTER, false)).writeList(writer, customScalarAdapters, transmitterInput.traits);
                return;
            }
            case 6: {
                ((TriState3)value).getClass();
                // Same raw-value form as indexes 0 and 1; a null value has already failed on the
                // line above.
                writer.value(((TriState3)value).getRawValue());
                return;
            }
            case 7: {
                // Unboxing means a null value throws NullPointerException.
                writer.value(((Boolean)value).booleanValue());
                return;
            }
            case 8: {
                // Accepts any Number and narrows it to float. For example, the Long 16,777,217 is
                // written as 16,777,216, because float has only 24 bits of precision.
                writer.value(((Number)value).floatValue());
                return;
            }
            case 9: {
                // Accepts any Number; longValue truncates fractions, so the Double 2.9 is written
                // as 2.
                writer.value(((Number)value).longValue());
                return;
            }
            default: {
                // For an index outside 0 to 9, nothing is written. A null value throws
                // NullPointerException; if writer or adapter context is also null, that throw
                // comes from the getClass checks below. Any non-null value throws
                // ClassCastException.
                if(value == null) {
                    writer.getClass();
                    customScalarAdapters.getClass();
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        }
    }
}
