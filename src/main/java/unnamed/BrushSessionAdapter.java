/*
 * Converts a BrushingSession to and from JSON one field at a time. read walks the object's names,
 * finds each one's position in fieldNames, and decodes the value into a local with a per-field
 * adapter. When selectName returns anything outside 0 to 27, read checks the required fields and
 * copies every local into a new session. write emits the same 28 names in the same order with the
 * matching adapters. The list, the case numbers and the writer sequence must therefore change
 * together.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class BrushSessionAdapter implements JsonAdapter {
    /**
     * Property names in the order read's switch expects. A name's position is the case number that
     * handles it, so "primaryBrushingMode" at position 19 is decoded by case 19. Inserting or
     * reordering names shifts every later case.
     */
    public static final List fieldNames;

    static {
        fieldNames = AppUtils3.listOf(new String[]{
                "sessionType",
                "deviceId",
                "deviceType",
                "sessionId",
                "batteryLevel",
                "brushScore",
                "brushingDuration",
                "cleanTongue",
                "coveragePercentage",
                "flossTeeth",
                "sessionStartTime",
                "gumBleeding",
                "handleSessionId",
                "gatewayModel",
                "brushModel",
                "onEventCount",
                "pressureDistribution",
                "pressureDuration",
                "pressureEventCount",
                "primaryBrushingMode",
                "rinseMouth",
                "zonedBrushTime",
                "zonedPressureTime",
                "clientVersion",
                "client",
                "operatingSystem",
                "operatingSystemVersion",
                "receivedTime"});
    }

    /**
     * Decodes one session object from reader. Every local starts as null, meaning not seen yet,
     * and a repeated name simply overwrites the earlier value. Eleven fields are required and must
     * be non-null by the end; the rest may stay null.
     */
    public static BrushingSession read(JsonReader reader, AdapterContext context) {
        // One adapter instance is shared by the four ZoneKey fields: cleanTongue, flossTeeth,
        // gumBleeding and rinseMouth.
        EnumAdapter oralCareAdapter = EnumAdapter.oralCareAdapter;
        // These getClass calls only force a NullPointerException on a null reader or context
        // before any parsing starts.
        reader.getClass();
        context.getClass();
        String pressureDistribution = null;
        Integer gatewayModel = null;
        SessionType sessionType = null;
        String deviceId = null;
        DeviceMode deviceType = null;
        String sessionId = null;
        Integer batteryLevel = null;
        Integer brushScore = null;
        BrushingMode brushingMode = null;
        ZoneKey cleanTongue = null;
        Double coveragePercentage = null;
        ZoneKey flossTeeth = null;
        String sessionStartTime = null;
        ZoneKey gumBleeding = null;
        Integer handleSessionId = null;
        Integer brushModel = null;
        Integer onEventCount = null;
        Integer pressureDuration = null;
        Integer pressureEventCount = null;
        Integer brushingDuration = null;
        Object zonedBrushTime = null;
        Object zonedPressureTime = null;
        String clientVersion = null;
        AppVariant client = null;
        OperatingSystem operatingSystem = null;
        String operatingSystemVersion = null;
        String receivedTime = null;
        ZoneKey rinseMouth = null;
        String nextString;
        while (true) {
            // selectName gives the index of the current name in fieldNames. Any other value falls
            // to default, which is the loop's only normal exit.
            switch (reader.selectName(BrushSessionAdapter.fieldNames)) {
                case 0:
                    reader.getClass();
                    context.getClass();
                    // sessionType is read as a raw string with no adapter, and
                    // nextString.getClass() rejects a null result.
                    nextString = reader.nextString();
                    nextString.getClass();
                    SessionType.Companion.getClass();
                    // Unrecognised values do not fail. For example "TIMER" maps to
                    // SessionType.TIMER, but "FOO" becomes SessionType.UNKNOWN__, which still
                    // passes the required-field check later.
                    sessionType = switch (nextString) {
                        case "DZM" -> SessionType.DZM;

                        case "GATEWAY" -> SessionType.GATEWAY;

                        case "GOZO" -> SessionType.GOZO;

                        case "TIMER" -> SessionType.TIMER;

                        case "GATEWAY_GOZO" -> SessionType.GATEWAY_GOZO;

                        case "COMINO" -> SessionType.COMINO;

                        case "OFFLINE" -> SessionType.OFFLINE;

                        default -> SessionType.UNKNOWN__;
                    };
                    break;
                case 1:
                    // deviceId and sessionId use the non-nullable string adapter, in line with
                    // their required status in default.
                    deviceId = (String) JsonAdapters.stringAdapter.read(reader, context);
                    break;
                case 2:
                    deviceType = (DeviceMode) JsonAdapters.nullSafe(EnumAdapter.deviceTypeAdapter).read(reader, context);
                    break;
                case 3:
                    sessionId = (String) JsonAdapters.stringAdapter.read(reader, context);
                    break;
                case 4:
                    // Optional integers use the nullable adapter. intAdapter appears only for the
                    // six required counters and durations.
                    batteryLevel = (Integer) JsonAdapters.nullableIntAdapter.read(reader, context);
                    break;
                case 5:
                    brushScore = (Integer) JsonAdapters.nullableIntAdapter.read(reader, context);
                    break;
                case 6:
                    brushingDuration = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 7:
                    cleanTongue = (ZoneKey) JsonAdapters.nullSafe(oralCareAdapter).read(reader, context);
                    break;
                case 8:
                    coveragePercentage = (Double) JsonAdapters.nullableDoubleAdapter.read(reader, context);
                    break;
                case 9:
                    flossTeeth = (ZoneKey) JsonAdapters.nullSafe(oralCareAdapter).read(reader, context);
                    break;
                case 10:
                    // sessionStartTime uses the date-time adapter from context without a nullSafe
                    // wrapper, while receivedTime in case 27 is wrapped. The start time is
                    // required and the received time is not.
                    sessionStartTime = (String) context.adapterFor(AwsDateTimeType.AWS_DATE_TIME).read(reader, context);
                    break;
                case 11:
                    gumBleeding = (ZoneKey) JsonAdapters.nullSafe(oralCareAdapter).read(reader, context);
                    break;
                case 12:
                    handleSessionId = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 13:
                    gatewayModel = (Integer) JsonAdapters.nullableIntAdapter.read(reader, context);
                    break;
                case 14:
                    brushModel = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 15:
                    onEventCount = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 16:
                    pressureDistribution = (String) JsonAdapters.nullableStringAdapter.read(reader, context);
                    break;
                case 17:
                    pressureDuration = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 18:
                    pressureEventCount = (Integer) JsonAdapters.intAdapter.read(reader, context);
                    break;
                case 19:
                    reader.getClass();
                    context.getClass();
                    nextString = reader.nextString();
                    nextString.getClass();
                    BrushingMode.Companion.getClass();
                    // Same scheme as sessionType: the listed mode names map to their constants and
                    // anything else maps to BrushingMode.UNKNOWN__. The value arrives under the
                    // JSON name primaryBrushingMode.
                    brushingMode = switch (nextString) {
                        case "DAILY_CLEAN" -> BrushingMode.DAILY_CLEAN;

                        case "DEEP_CLEAN" -> BrushingMode.DEEP_CLEAN;

                        case "MASSAGE" -> BrushingMode.MASSAGE;

                        case "OFF" -> BrushingMode.OFF;

                        case "PRO_CLEAN" -> BrushingMode.PRO_CLEAN;

                        case "SENSITIVE" -> BrushingMode.SENSITIVE;

                        case "SMART_ADAPT" -> BrushingMode.SMART_ADAPT;

                        case "SUPER_SENSITIVE" -> BrushingMode.SUPER_SENSITIVE;

                        case "TONGUE_CLEAN" -> BrushingMode.TONGUE_CLEAN;

                        case "WHITENING" -> BrushingMode.WHITENING;

                        default -> BrushingMode.UNKNOWN__;
                    };
                    // continue has the same effect as break here, since both return control to the
                    // enclosing while loop for the next name.
                    continue;
                case 20:
                    rinseMouth = (ZoneKey) JsonAdapters.nullSafe(oralCareAdapter).read(reader, context);
                    break;
                case 21:
                    // zonedBrushTime and zonedPressureTime are kept as untyped objects, holding
                    // whatever the nullable object adapter produces.
                    zonedBrushTime = JsonAdapters.nullableObjectAdapter.read(reader, context);
                    break;
                case 22:
                    zonedPressureTime = JsonAdapters.nullableObjectAdapter.read(reader, context);
                    break;
                case 23:
                    clientVersion = (String) JsonAdapters.nullableStringAdapter.read(reader, context);
                    break;
                case 24:
                    // client is decoded through ValueSerializer.ENUM_VALUE_ADAPTER rather than one
                    // of the EnumAdapter instances used for the other enums.
                    client = (AppVariant) JsonAdapters.nullSafe(ValueSerializer.ENUM_VALUE_ADAPTER).read(reader, context);
                    break;
                case 25:
                    operatingSystem = (OperatingSystem) JsonAdapters.nullSafe(EnumAdapter.platformAdapter).read(reader, context);
                    break;
                case 26:
                    operatingSystemVersion = (String) JsonAdapters.nullableStringAdapter.read(reader, context);
                    break;
                case 27:
                    receivedTime = (String) JsonAdapters.nullSafe(context.adapterFor(AwsDateTimeType.AWS_DATE_TIME)).read(reader, context);
                    break;
                // Required fields are checked in fieldNames order, so the first missing one is
                // reported. For example, an object lacking both deviceId and brushModel reports
                // deviceId.
                default:
                    if (sessionType == null) {
                        MetadataHandler.throwMissingProperty(reader, "sessionType");
                        throw null;
                    }
                    if (deviceId == null) {
                        MetadataHandler.throwMissingProperty(reader, "deviceId");
                        throw null;
                    }
                    if (sessionId == null) {
                        MetadataHandler.throwMissingProperty(reader, "sessionId");
                        throw null;
                    }
                    if (brushingDuration == null) {
                        MetadataHandler.throwMissingProperty(reader, "brushingDuration");
                        throw null;
                    }
                    if (sessionStartTime == null) {
                        MetadataHandler.throwMissingProperty(reader, "sessionStartTime");
                        throw null;
                    }
                    if (handleSessionId == null) {
                        MetadataHandler.throwMissingProperty(reader, "handleSessionId");
                        throw null;
                    }
                    if (brushModel == null) {
                        MetadataHandler.throwMissingProperty(reader, "brushModel");
                        throw null;
                    }
                    if (onEventCount == null) {
                        MetadataHandler.throwMissingProperty(reader, "onEventCount");
                        throw null;
                    }
                    if (pressureDuration == null) {
                        MetadataHandler.throwMissingProperty(reader, "pressureDuration");
                        throw null;
                    }
                    if (pressureEventCount == null) {
                        MetadataHandler.throwMissingProperty(reader, "pressureEventCount");
                        throw null;
                    }
                    // The message uses the JSON name primaryBrushingMode rather than the local's
                    // name, so the reported property matches the input.
                    if (brushingMode == null) {
                        MetadataHandler.throwMissingProperty(reader, "primaryBrushingMode");
                        throw null;
                    }
                    // All 28 values are copied across, and optional fields keep null when they
                    // were absent.
                    BrushingSession session = new BrushingSession();
                    session.sessionType = sessionType;
                    session.deviceId = deviceId;
                    session.deviceType = deviceType;
                    session.sessionId = sessionId;
                    session.batteryLevel = batteryLevel;
                    session.brushScore = brushScore;
                    session.brushingDuration = brushingDuration;
                    session.cleanTongue = cleanTongue;
                    session.coveragePercentage = coveragePercentage;
                    session.flossTeeth = flossTeeth;
                    session.sessionStartTime = sessionStartTime;
                    session.gumBleeding = gumBleeding;
                    session.handleSessionId = handleSessionId;
                    session.gatewayModel = gatewayModel;
                    session.brushModel = brushModel;
                    session.onEventCount = onEventCount;
                    session.pressureDistribution = pressureDistribution;
                    session.pressureDuration = pressureDuration;
                    session.pressureEventCount = pressureEventCount;
                    session.primaryBrushingMode = brushingMode;
                    session.rinseMouth = rinseMouth;
                    session.zonedBrushTime = zonedBrushTime;
                    session.zonedPressureTime = zonedPressureTime;
                    session.clientVersion = clientVersion;
                    session.client = client;
                    session.operatingSystem = operatingSystem;
                    session.operatingSystemVersion = operatingSystemVersion;
                    session.receivedTime = receivedTime;
                    // The store-store fence orders the field writes above before any later store
                    // that publishes the returned reference to another thread.
                    VarHandle.storeStoreFence();
                    return session;
            }
        }
    }

    /**
     * Writes every property in fieldNames order. Optional values go to nullable or nullSafe
     * adapters even when null, so every name is always emitted. sessionType and
     * primaryBrushingMode are dereferenced directly, so both must be non-null, as read guarantees.
     */
    public static void write(JsonWriter2 writer, AdapterContext context, BrushingSession session) {
        writer.getClass();
        context.getClass();
        session.getClass();
        writer.name("sessionType");
        // Enums without an adapter are written as the string from getRawValue, the counterpart of
        // the string switch in read.
        writer.value(session.sessionType.getRawValue());
        writer.name("deviceId");
        // The string adapter, and below it the nullable int adapter, is fetched once and reused
        // for the fields that share it.
        ValueSerializer jsonAdapter = JsonAdapters.stringAdapter;
        jsonAdapter.write(writer, context, session.deviceId);
        writer.name("deviceType");
        JsonAdapters.nullSafe(EnumAdapter.deviceTypeAdapter).write(writer, context, session.deviceType);
        writer.name("sessionId");
        jsonAdapter.write(writer, context, session.sessionId);
        writer.name("batteryLevel");
        NullableAdapter jsonAdapter2 = JsonAdapters.nullableIntAdapter;
        jsonAdapter2.write(writer, context, session.batteryLevel);
        writer.name("brushScore");
        jsonAdapter2.write(writer, context, session.brushScore);
        writer.name("brushingDuration");
        JsonAdapters.intAdapter.write(writer, context, session.brushingDuration);
        writer.name("cleanTongue");
        JsonAdapters.nullSafe(EnumAdapter.oralCareAdapter).write(writer, context, session.cleanTongue);
        writer.name("coveragePercentage");
        JsonAdapters.nullableDoubleAdapter.write(writer, context, session.coveragePercentage);
        writer.name("flossTeeth");
        JsonAdapters.nullSafe(EnumAdapter.oralCareAdapter).write(writer, context, session.flossTeeth);
        writer.name("sessionStartTime");
        // The start time is written without the nullSafe wrapper, matching read. receivedTime at
        // the end uses the wrapper.
        context.adapterFor(AwsDateTimeType.AWS_DATE_TIME).write(writer, context, session.sessionStartTime);
        writer.name("gumBleeding");
        JsonAdapters.nullSafe(EnumAdapter.oralCareAdapter).write(writer, context, session.gumBleeding);
        writer.name("handleSessionId");
        JsonAdapters.intAdapter.write(writer, context, session.handleSessionId);
        writer.name("gatewayModel");
        jsonAdapter2.write(writer, context, session.gatewayModel);
        writer.name("brushModel");
        JsonAdapters.intAdapter.write(writer, context, session.brushModel);
        writer.name("onEventCount");
        JsonAdapters.intAdapter.write(writer, context, session.onEventCount);
        writer.name("pressureDistribution");
        JsonAdapters.nullableStringAdapter.write(writer, context, session.pressureDistribution);
        writer.name("pressureDuration");
        JsonAdapters.intAdapter.write(writer, context, session.pressureDuration);
        writer.name("pressureEventCount");
        JsonAdapters.intAdapter.write(writer, context, session.pressureEventCount);
        writer.name("primaryBrushingMode");
        writer.value(session.primaryBrushingMode.getRawValue());
        writer.name("rinseMouth");
        JsonAdapters.nullSafe(EnumAdapter.oralCareAdapter).write(writer, context, session.rinseMouth);
        writer.name("zonedBrushTime");
        JsonAdapters.nullableObjectAdapter.write(writer, context, session.zonedBrushTime);
        writer.name("zonedPressureTime");
        JsonAdapters.nullableObjectAdapter.write(writer, context, session.zonedPressureTime);
        writer.name("clientVersion");
        JsonAdapters.nullableStringAdapter.write(writer, context, session.clientVersion);
        writer.name("client");
        JsonAdapters.nullSafe(ValueSerializer.ENUM_VALUE_ADAPTER).write(writer, context, session.client);
        writer.name("operatingSystem");
        JsonAdapters.nullSafe(EnumAdapter.platformAdapter).write(writer, context, session.operatingSystem);
        writer.name("operatingSystemVersion");
        JsonAdapters.nullableStringAdapter.write(writer, context, session.operatingSystemVersion);
        writer.name("receivedTime");
        JsonAdapters.nullSafe(context.adapterFor(AwsDateTimeType.AWS_DATE_TIME)).write(writer, context, session.receivedTime);
    }
}
