/*
 * Describes one GraphQL mutation that creates a brushing session. The 27 public fields hold the
 * input values, document() supplies the query text whose 27 variables share those names, and
 * marshal() writes each field as a named variable through the matching scalar or enum adapter.
 * ADAPTER, built once from CreateBrushingSessionDataAdapter, is what adapter() hands out for
 * reading the response. Callers assign the fields directly before marshal, equals, hashCode or
 * toString run, and all four read every field. equals and hashCode cover the same fields in the
 * same order, so equal requests hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreateBrushingSessionMutation implements GraphQLOperation {
    /**
     * Built once when the class loads from CreateBrushingSessionDataAdapter.INSTANCE and shared by
     * every instance; adapter() returns this same object each time, so anything it keeps is shared
     * across requests.
     */
    public static final BufferedJsonAdapter ADAPTER = JsonAdapters.operationAdapter(CreateBrushingSessionDataAdapter.INSTANCE, false);
    /**
     * OptionalValue fields map to the nullable variables in document(); equals and hashCode call
     * methods on them directly, so each must be non-null even when the variable is meant to carry
     * no value.
     */
    public OptionalValue deviceType;
    public OptionalValue batteryLevel;
    /**
     * Plain int fields map to the non-null Int! variables and marshal writes them unconditionally,
     * so an unassigned one is sent as 0.
     */
    public int brushingDuration;
    public int brushModel;
    public OptionalValue brushScore;
    public OptionalValue cleanTongue;
    public OptionalValue coveragePercentage;
    /**
     * deviceId and sessionId are written as ID! through idAdapter, and equals compares only these
     * two String fields null-tolerantly.
     */
    public String deviceId;
    public OptionalValue flossTeeth;
    public OptionalValue gatewayModel;
    public OptionalValue gumBleeding;
    public int handleSessionId;
    public int onEventCount;
    public OptionalValue pressureDistribution;
    public int pressureDuration;
    public int pressureEventCount;
    /**
     * Both enum fields back required variables (BrushingMode! and SessionType!), and marshal
     * writes their raw value directly, so each must be set before marshal runs.
     */
    public BrushingMode primaryBrushingMode;
    public OptionalValue rinseMouth;
    public String sessionId;
    /**
     * Sent as the AWSDateTime! variable through the scalar adapter that scalarAdapters supplies;
     * equals calls equals on it directly, so a null value there throws.
     */
    public String sessionStartTime;
    public SessionType sessionType;
    public OptionalValue zonedBrushTime;
    public OptionalValue zonedPressureTime;
    public OptionalValue clientVersion;
    public OptionalValue client;
    public OptionalValue operatingSystem;
    public OptionalValue operatingSystemVersion;

    @Override
    public final BufferedJsonAdapter adapter() {
        return ADAPTER;
    }

    /**
     * The text declares each variable, passes all of them into the input object of createSession
     * and selects __typename plus the sessionFields fragment; that fragment also selects
     * receivedTime, which is not an input. Adding a variable here means adding a field, a marshal
     * entry and matching equals, hashCode and toString entries.
     */
    @Override
    public final String document() {
        return "mutation CreateBrushingSession($batteryLevel: Int, $brushingDuration: Int!, $brushModel: Int!, $brushScore: Int, $cleanTongue: UserPoll, $coveragePercentage: Float, $deviceId: ID!, $flossTeeth: UserPoll, $gatewayModel: Int, $gumBleeding: UserPoll, $handleSessionId: Int!, $onEventCount: Int!, $pressureDistribution: String, $pressureDuration: Int!, $pressureEventCount: Int!, $primaryBrushingMode: BrushingMode!, $rinseMouth: UserPoll, $sessionId: ID!, $sessionStartTime: AWSDateTime!, $sessionType: SessionType!, $zonedBrushTime: AWSJSON, $zonedPressureTime: AWSJSON, $clientVersion: String, $client: Client, $operatingSystem: OperatingSystem, $operatingSystemVersion: String, $deviceType: DeviceType) { createSession(input: { sessionType: $sessionType deviceId: $deviceId deviceType: $deviceType sessionId: $sessionId batteryLevel: $batteryLevel brushScore: $brushScore brushingDuration: $brushingDuration cleanTongue: $cleanTongue coveragePercentage: $coveragePercentage flossTeeth: $flossTeeth sessionStartTime: $sessionStartTime gumBleeding: $gumBleeding handleSessionId: $handleSessionId gatewayModel: $gatewayModel brushModel: $brushModel onEventCount: $onEventCount pressureDistribution: $pressureDistribution pressureDuration: $pressureDuration pressureEventCount: $pressureEventCount primaryBrushingMode: $primaryBrushingMode rinseMouth: $rinseMouth zonedBrushTime: $zonedBrushTime zonedPressureTime: $zonedPressureTime clientVersion: $clientVersion client: $client operatingSystem: $operatingSystem operatingSystemVersion: $operatingSystemVersion } ) { __typename ...sessionFields } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }";
    }

    /**
     * Writes the variables as name and value pairs in the order document() declares them, with
     * deviceType last: required ints through intAdapter, IDs through idAdapter, enums by raw value
     * or through an enum adapter, and each OptionalValue through JsonAdapters.buffered wrapping a
     * nullable adapter.
     */
    @Override
    public final void marshal(fd6 writer, xt2 scalarAdapters, boolean withDefaults) {
        // Throws NullPointerException on a null scalarAdapters before any name is written, since
        // later steps call into it.
        scalarAdapters.getClass();
        EnumAdapter oralCareAdapter = EnumAdapter.oralCareAdapter;
        // The optional fields are read into locals once up front, and the writes below use these
        // copies.
        OptionalValue deviceType = this.deviceType;
        OptionalValue operatingSystemVersion = this.operatingSystemVersion;
        OptionalValue operatingSystem = this.operatingSystem;
        OptionalValue client = this.client;
        OptionalValue clientVersion = this.clientVersion;
        OptionalValue zonedPressureTime = this.zonedPressureTime;
        OptionalValue zonedBrushTime = this.zonedBrushTime;
        OptionalValue rinseMouth = this.rinseMouth;
        OptionalValue pressureDistribution = this.pressureDistribution;
        OptionalValue gumBleeding = this.gumBleeding;
        OptionalValue gatewayModel = this.gatewayModel;
        OptionalValue flossTeeth = this.flossTeeth;
        OptionalValue coveragePercentage = this.coveragePercentage;
        OptionalValue cleanTongue = this.cleanTongue;
        OptionalValue brushScore = this.brushScore;
        OptionalValue batteryLevel = this.batteryLevel;
        writer.name("batteryLevel");
        // One nullable int adapter serves batteryLevel, brushScore and gatewayModel; each write
        // wraps it in a fresh buffered adapter.
        NullSafeTypeAdapter nullableIntAdapter = JsonAdapters.nullableIntAdapter;
        JsonAdapters.buffered(nullableIntAdapter).write(writer, scalarAdapters, batteryLevel);
        writer.name("brushingDuration");
        // intAdapter is shared by all six required int fields.
        ValueSerializer intAdapter = JsonAdapters.intAdapter;
        intAdapter.write(writer, scalarAdapters, this.brushingDuration);
        writer.name("brushModel");
        intAdapter.write(writer, scalarAdapters, this.brushModel);
        writer.name("brushScore");
        JsonAdapters.buffered(nullableIntAdapter).write(writer, scalarAdapters, brushScore);
        writer.name("cleanTongue");
        // The four UserPoll variables (cleanTongue, flossTeeth, gumBleeding and rinseMouth) all
        // use oralCareAdapter made nullable.
        JsonAdapters.buffered(JsonAdapters.nullable(oralCareAdapter)).write(writer, scalarAdapters, cleanTongue);
        writer.name("coveragePercentage");
        JsonAdapters.buffered(JsonAdapters.nullable(JsonAdapters.floatAdapter)).write(writer, scalarAdapters, coveragePercentage);
        writer.name("deviceId");
        ValueSerializer idAdapter = JsonAdapters.idAdapter;
        idAdapter.write(writer, scalarAdapters, this.deviceId);
        writer.name("flossTeeth");
        JsonAdapters.buffered(JsonAdapters.nullable(oralCareAdapter)).write(writer, scalarAdapters, flossTeeth);
        writer.name("gatewayModel");
        JsonAdapters.buffered(nullableIntAdapter).write(writer, scalarAdapters, gatewayModel);
        writer.name("gumBleeding");
        JsonAdapters.buffered(JsonAdapters.nullable(oralCareAdapter)).write(writer, scalarAdapters, gumBleeding);
        writer.name("handleSessionId");
        intAdapter.write(writer, scalarAdapters, this.handleSessionId);
        writer.name("onEventCount");
        intAdapter.write(writer, scalarAdapters, this.onEventCount);
        writer.name("pressureDistribution");
        NullSafeTypeAdapter nullableStringAdapter = JsonAdapters.nullableStringAdapter;
        JsonAdapters.buffered(nullableStringAdapter).write(writer, scalarAdapters, pressureDistribution);
        writer.name("pressureDuration");
        intAdapter.write(writer, scalarAdapters, this.pressureDuration);
        writer.name("pressureEventCount");
        intAdapter.write(writer, scalarAdapters, this.pressureEventCount);
        writer.name("primaryBrushingMode");
        BrushingMode primaryBrushingMode = this.primaryBrushingMode;
        // Throws NullPointerException if primaryBrushingMode is unset; by then the earlier names
        // and values are already in writer.
        primaryBrushingMode.getClass();
        writer.value(primaryBrushingMode.getRawValue());
        writer.name("rinseMouth");
        JsonAdapters.buffered(JsonAdapters.nullable(oralCareAdapter)).write(writer, scalarAdapters, rinseMouth);
        writer.name("sessionId");
        idAdapter.write(writer, scalarAdapters, this.sessionId);
        writer.name("sessionStartTime");
        // The AWSDateTime encoding is looked up from scalarAdapters by type on each call, so it
        // follows whatever adapter the caller supplies for AwsDateTimeType.AWS_DATE_TIME.
        scalarAdapters.e(AwsDateTimeType.AWS_DATE_TIME).write(writer, scalarAdapters, this.sessionStartTime);
        writer.name("sessionType");
        SessionType sessionType = this.sessionType;
        // Same null check as for primaryBrushingMode, with sessionType also written as its raw
        // value.
        sessionType.getClass();
        writer.value(sessionType.getRawValue());
        writer.name("zonedBrushTime");
        // zonedBrushTime and zonedPressureTime share the nullable JSON adapter for their AWSJSON
        // variables.
        NullSafeTypeAdapter nullableJsonAdapter = JsonAdapters.nullableJsonAdapter;
        JsonAdapters.buffered(nullableJsonAdapter).write(writer, scalarAdapters, zonedBrushTime);
        writer.name("zonedPressureTime");
        JsonAdapters.buffered(nullableJsonAdapter).write(writer, scalarAdapters, zonedPressureTime);
        writer.name("clientVersion");
        JsonAdapters.buffered(nullableStringAdapter).write(writer, scalarAdapters, clientVersion);
        writer.name("client");
        // client goes through the generic ENUM_VALUE_ADAPTER, while operatingSystem and deviceType
        // use their own EnumAdapter instances.
        JsonAdapters.buffered(JsonAdapters.nullable(ValueSerializer.ENUM_VALUE_ADAPTER)).write(writer, scalarAdapters, client);
        writer.name("operatingSystem");
        JsonAdapters.buffered(JsonAdapters.nullable(EnumAdapter.platformAdapter)).write(writer, scalarAdapters, operatingSystem);
        writer.name("operatingSystemVersion");
        JsonAdapters.buffered(nullableStringAdapter).write(writer, scalarAdapters, operatingSystemVersion);
        writer.name("deviceType");
        JsonAdapters.buffered(JsonAdapters.nullable(EnumAdapter.deviceTypeAdapter)).write(writer, scalarAdapters, deviceType);
    }

    /**
     * Compares all 27 fields: ints and enums with ==, deviceId and sessionId with
     * Intrinsics.areEqual, and every other field by calling equals on this object's value, which
     * throws if that value is null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateBrushingSessionMutation) {
                CreateBrushingSessionMutation createBrushingSessionMutation = (CreateBrushingSessionMutation) obj;
                return this.batteryLevel.equals(createBrushingSessionMutation.batteryLevel) && this.brushingDuration == createBrushingSessionMutation.brushingDuration && this.brushModel == createBrushingSessionMutation.brushModel && this.brushScore.equals(createBrushingSessionMutation.brushScore) && this.cleanTongue.equals(createBrushingSessionMutation.cleanTongue) && this.coveragePercentage.equals(createBrushingSessionMutation.coveragePercentage) && Intrinsics.areEqual(this.deviceId, createBrushingSessionMutation.deviceId) && this.flossTeeth.equals(createBrushingSessionMutation.flossTeeth) && this.gatewayModel.equals(createBrushingSessionMutation.gatewayModel) && this.gumBleeding.equals(createBrushingSessionMutation.gumBleeding) && this.handleSessionId == createBrushingSessionMutation.handleSessionId && this.onEventCount == createBrushingSessionMutation.onEventCount && this.pressureDistribution.equals(createBrushingSessionMutation.pressureDistribution) && this.pressureDuration == createBrushingSessionMutation.pressureDuration && this.pressureEventCount == createBrushingSessionMutation.pressureEventCount && this.primaryBrushingMode == createBrushingSessionMutation.primaryBrushingMode && this.rinseMouth.equals(createBrushingSessionMutation.rinseMouth) && Intrinsics.areEqual(this.sessionId, createBrushingSessionMutation.sessionId) && this.sessionStartTime.equals(createBrushingSessionMutation.sessionStartTime) && this.sessionType == createBrushingSessionMutation.sessionType && this.zonedBrushTime.equals(createBrushingSessionMutation.zonedBrushTime) && this.zonedPressureTime.equals(createBrushingSessionMutation.zonedPressureTime) && this.clientVersion.equals(createBrushingSessionMutation.clientVersion) && this.client.equals(createBrushingSessionMutation.client) && this.operatingSystem.equals(createBrushingSessionMutation.operatingSystem) && this.operatingSystemVersion.equals(createBrushingSessionMutation.operatingSystemVersion) && this.deviceType.equals(createBrushingSessionMutation.deviceType);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a running int in the same order as equals, multiplying by 31 after
     * each field except the last. For example, with a running value of 2 and a brushScore hash of
     * 5, the next value is (5 + 2) * 31 = 217. Overflow wraps as usual for int.
     */
    @Override
    public final int hashCode() {
        // Starts from the hash of batteryLevel times 31, then folds in brushingDuration and
        // brushModel through AppUtils.hashInt with the same multiplier.
        int hashString = AppUtils.hashInt(this.brushModel, AppUtils.hashInt(this.brushingDuration, this.batteryLevel.hashCode() * 31, 31), 31);
        int result = (this.brushScore.hashCode() + hashString) * 31;
        result = (this.cleanTongue.hashCode() + result) * 31;
        result = (this.coveragePercentage.hashCode() + result) * 31;
        // String fields are folded through DateTimeUtilsKt.hashString with multiplier 31 instead
        // of an inline hashCode call.
        result = DateTimeUtilsKt.hashString(this.deviceId, result, 31);
        result = (this.flossTeeth.hashCode() + result) * 31;
        result = (this.gatewayModel.hashCode() + result) * 31;
        result = (this.gumBleeding.hashCode() + result) * 31;
        result = AppUtils.hashInt(this.handleSessionId, result, 31);
        result = AppUtils.hashInt(this.onEventCount, result, 31);
        result = (this.pressureDistribution.hashCode() + result) * 31;
        result = AppUtils.hashInt(this.pressureDuration, result, 31);
        result = AppUtils.hashInt(this.pressureEventCount, result, 31);
        result = (this.primaryBrushingMode.hashCode() + result) * 31;
        result = (this.rinseMouth.hashCode() + result) * 31;
        result = DateTimeUtilsKt.hashString(this.sessionId, result, 31);
        result = DateTimeUtilsKt.hashString(this.sessionStartTime, result, 31);
        result = (this.sessionType.hashCode() + result) * 31;
        result = (this.zonedBrushTime.hashCode() + result) * 31;
        result = (this.zonedPressureTime.hashCode() + result) * 31;
        result = (this.clientVersion.hashCode() + result) * 31;
        result = (this.client.hashCode() + result) * 31;
        result = (this.operatingSystem.hashCode() + result) * 31;
        result = (this.operatingSystemVersion.hashCode() + result) * 31;
        // deviceType is added last, without the extra multiplication.
        return this.deviceType.hashCode() + result;
    }

    /**
     * Returns a fixed identifier string that is not computed from the fields or from document() at
     * run time, so it stays the same when either changes.
     */
    @Override
    public final String id() {
        return "d06e58a963e1df644382f8e14b4b75ced47a1602dbb84272166586f258334024";
    }

    /**
     * Operation name, matching the name that follows mutation in document().
     */
    @Override
    public final String name() {
        return "CreateBrushingSession";
    }

    /**
     * Lists every field as name=value in the same order as equals, with OptionalValue fields shown
     * through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreateBrushingSessionMutation(batteryLevel=");
        builder.append(this.batteryLevel);
        builder.append(", brushingDuration=");
        builder.append(this.brushingDuration);
        builder.append(", brushModel=");
        builder.append(this.brushModel);
        builder.append(", brushScore=");
        builder.append(this.brushScore);
        builder.append(", cleanTongue=");
        builder.append(this.cleanTongue);
        builder.append(", coveragePercentage=");
        builder.append(this.coveragePercentage);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", flossTeeth=");
        builder.append(this.flossTeeth);
        builder.append(", gatewayModel=");
        builder.append(this.gatewayModel);
        builder.append(", gumBleeding=");
        builder.append(this.gumBleeding);
        builder.append(", handleSessionId=");
        builder.append(this.handleSessionId);
        builder.append(", onEventCount=");
        builder.append(this.onEventCount);
        builder.append(", pressureDistribution=");
        builder.append(this.pressureDistribution);
        builder.append(", pressureDuration=");
        builder.append(this.pressureDuration);
        builder.append(", pressureEventCount=");
        builder.append(this.pressureEventCount);
        builder.append(", primaryBrushingMode=");
        builder.append(this.primaryBrushingMode);
        builder.append(", rinseMouth=");
        builder.append(this.rinseMouth);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", sessionStartTime=");
        builder.append(this.sessionStartTime);
        builder.append(", sessionType=");
        builder.append(this.sessionType);
        builder.append(", zonedBrushTime=");
        builder.append(this.zonedBrushTime);
        builder.append(", zonedPressureTime=");
        builder.append(this.zonedPressureTime);
        builder.append(", clientVersion=");
        builder.append(this.clientVersion);
        builder.append(", client=");
        builder.append(this.client);
        builder.append(", operatingSystem=");
        builder.append(this.operatingSystem);
        builder.append(", operatingSystemVersion=");
        builder.append(this.operatingSystemVersion);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Reads AnalyticsEventSchema.EVENT_FIELDS so that class is initialised together with this
        // one, and throws here if the field is null.
        AnalyticsEventSchema.EVENT_FIELDS.getClass();
    }
}
