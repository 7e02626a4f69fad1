/*
 * Describes a GraphQL mutation that creates a device from an id and a device type, and supplies
 * its query text, fixed operation id, name and response adapter. writeVariables turns the two
 * fields into the operation's variables: the id goes through the shared string adapter and the
 * type is written as its raw value. Equality, hashing and the string form all use both fields.
 */
package unnamed;

public final class CreateDeviceMutation implements GraphQLOperation {
    public static final BufferedJsonAdapter responseFields = JsonAdapters.adapterFor(SchemaSource.schema, false);
    public String deviceId;
    public DeviceMode deviceType;

    static {
        // Calling getClass on the schema field forces the holder class to load and throws at class
        // setup if that schema is null.
        SchemaHolder.schema.getClass();
    }

    @Override
    public final BufferedJsonAdapter getResponseFields() {
        return responseFields;
    }

    @Override
    public final void writeVariables(JsonWriter2 jsonWriter2, AdapterContext AdapterContext2, boolean z) {
        AdapterContext2.getClass();
        jsonWriter2.name("deviceId");
        JsonAdapters.stringAdapter.write(jsonWriter2, AdapterContext2, this.deviceId);
        jsonWriter2.name("deviceType");
        DeviceMode deviceMode = this.deviceType;
        // deviceType must be set. A null type throws here, after the deviceId name and value have
        // already been written to the writer.
        deviceMode.getClass();
        jsonWriter2.value(deviceMode.getRawValue());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDeviceMutation)) {
            return false;
        }
        CreateDeviceMutation createDeviceMutation = (CreateDeviceMutation) obj;
        if (!CoroutineLauncher.equalsNullSafe(this.deviceId, createDeviceMutation.deviceId) || this.deviceType != createDeviceMutation.deviceType) {
            return false;
        }
        return true;
    }

    @Override
    public final String id() {
        return "046376a89c49ed52dba8d10b7824b073acada2d645547f655ec2f100baa16940";
    }

    @Override
    public final String name() {
        return "CreateDevice";
    }

    @Override
    public final String getQueryDocument() {
        // Declares both variables as non-null, which is why writeVariables always writes both
        // names.
        return "mutation CreateDevice($deviceId: ID!, $deviceType: DeviceType!) { createDevice(deviceId: $deviceId, deviceType: $deviceType) { cert privateKey device { __typename ...deviceFields } } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid status protocolVersion }";
    }

    public final int hashCode() {
        // Combines the fields as deviceId hash times 31 plus type hash. Unlike equals, this needs
        // both fields to be non-null.
        return this.deviceType.hashCode() + (this.deviceId.hashCode() * 31);
    }

    public final String toString() {
        return "CreateDeviceMutation(deviceId=" + this.deviceId + ", deviceType=" + this.deviceType + ")";
    }
}
