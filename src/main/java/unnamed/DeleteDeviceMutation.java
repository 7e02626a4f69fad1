/*
 * Describes the mutation to the GraphQL client through a fixed document, name and id, plus a
 * writer for its two variables. Instances compare and hash by deviceId and deviceType, so
 * identical requests are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * GraphQL mutation that deletes a device by its id and type.
 */
public final class DeleteDeviceMutation implements GraphQLMutation {
    /**
     * Built once and returned by variables() for every instance; the wrapped adapter is created
     * with the flag false.
     */
    public static final BufferedJsonAdapter DEFAULT_VARIABLES = JsonAdapters.wrap(DeleteDeviceAdapter.INSTANCE, false);
    public String deviceId;
    public DeviceMode deviceType;

    static {
        DeleteDeviceSelections.INSTANCE.getClass();
    }

    @Override
    public final BufferedJsonAdapter variables() {
        return DEFAULT_VARIABLES;
    }

    @Override
    public final String document() {
        return "mutation DeleteDevice($deviceId: ID!, $deviceType: DeviceType!) { deleteDevice(deviceId: $deviceId, deviceType: $deviceType) }";
    }

    @Override
    public final String id() {
        return "e6ca445030e85afe02414caaf7196ce0278a735484c5706f7516f768924ae19a";
    }

    @Override
    public final String name() {
        return "DeleteDevice";
    }

    @Override
    public final void serializeVariables(JsonWriter2 jsonWriter, AdapterContext adapterContext, boolean z) {
        adapterContext.getClass();
        jsonWriter.name("deviceId");
        JsonAdapters.idAdapter.toJson(jsonWriter, adapterContext, this.deviceId);
        jsonWriter.name("deviceType");
        DeviceMode deviceType = this.deviceType;
        // deviceType must be set before serializing, since this null check runs before
        // getRawValue.
        deviceType.getClass();
        jsonWriter.value(deviceType.getRawValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeleteDeviceMutation)) {
            return false;
        }
        DeleteDeviceMutation deleteDeviceMutation = (DeleteDeviceMutation) obj;
        if (!Intrinsics.areEqual(this.deviceId, deleteDeviceMutation.deviceId) || this.deviceType != deleteDeviceMutation.deviceType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes both fields are non-null, and mixes them as deviceId × 31 + deviceType, matching
        // the fields used by equals.
        return this.deviceType.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("DeleteDeviceMutation(deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(")");
        return builder.toString();
    }
}
