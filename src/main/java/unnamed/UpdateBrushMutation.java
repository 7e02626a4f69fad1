/*
 * A GraphQL UpdateBrush mutation with a required device id and three optional fields.
 * serializeVariables always writes deviceId and writes each optional field only when it is
 * Present, so absent fields produce no key. equals, hashCode and toString cover the same four
 * fields. The response adapter is built once in the static initializer from the response field
 * list.
 */
package unnamed;

public final class UpdateBrushMutation implements GraphQLOperation {

    /**
     * Shared by every instance and created once in the static block.
     */
    public static final BufferedJsonAdapter responseAdapter;

    public String deviceId;
    public OptionalValue macAddress;
    public OptionalValue protocolVersion;
    public OptionalValue firmwareVersion;

    @Override
    public final BufferedJsonAdapter adapter() {
        return responseAdapter;
    }    

    /**
     * customScalarAdapters must be non-null. For example, with macAddress absent and
     * protocolVersion Present(3), the writer receives only deviceId and protocolVersion.
     */
    @Override
    public final void serializeVariables(JsonStreamWriter writer, AdapterContext customScalarAdapters,  boolean withDefaultValues) {
        customScalarAdapters.getClass();
        OptionalValue firmwareVersion = this.firmwareVersion;
        OptionalValue protocolVersion = this.protocolVersion;
            writer.name("deviceId");
            JsonAdapters.ID.write(writer, customScalarAdapters, this.deviceId);
        OptionalValue macAddress = this.macAddress;
        // A value that is not Present writes neither a name nor a value, so the key is left out
        // entirely.
        if (macAddress instanceof Present) {
                writer.name("macAddress");
                JsonAdapters.Optional(JsonAdapters.STRING).write(writer, customScalarAdapters, (Present) macAddress);
        }
        if (protocolVersion instanceof Present) {
                writer.name("protocolVersion");
                JsonAdapters.Optional(JsonAdapters.INT).write(writer, customScalarAdapters, (Present) protocolVersion);
        }
        if (firmwareVersion instanceof Present) {
                writer.name("firmwareVersion");
                JsonAdapters.Optional(JsonAdapters.STRING).write(writer, customScalarAdapters, (Present) firmwareVersion);
        }
    }    

    /**
     * deviceId is compared null-tolerantly through equalsNullable, while the three optional fields
     * are compared with equals and so must be non-null.
     */
    @Override
    public final boolean equals(final Object obj) {
       
        if(this==obj) {
            return true;
        }
        
        if (obj instanceof UpdateBrushMutation) {
            final UpdateBrushMutation that = (UpdateBrushMutation)obj;
            if(CoroutineLauncher.equalsNullable(deviceId, ((UpdateBrushMutation)that).deviceId)) {
                if(macAddress.equals(((UpdateBrushMutation)that).macAddress)) {
                    if(protocolVersion.equals(((UpdateBrushMutation)that).protocolVersion)) {
                        if(firmwareVersion.equals(((UpdateBrushMutation)that).firmwareVersion)) {
                            return true;
                        }
                    }
                }
            }    
        }

        return false;
    } 

    @Override
    public final int hashCode(){
        // Combines the fields in declaration order with multiplier 31, so all four must be
        // non-null.
        return  ((((deviceId.hashCode()*31) + macAddress.hashCode())
        *31)+protocolVersion.hashCode())*31
        +firmwareVersion.hashCode();
    }  
  
    @Override
    public final String id() {
        return "36742a4c79aa32d482f4008176ebf560ebda769d6a22bef63e3fe31ad617c10d";
    }

    @Override
    public final String name() {
        return "UpdateBrush";
    }    

    @Override
    public final String queryDocument() {
        // The variable names in this text must match the names written by serializeVariables.
        return "mutation UpdateBrush($deviceId: ID!, $macAddress: ID, $protocolVersion: Int, $firmwareVersion: String) { updateDevice(input: { deviceId: $deviceId macAddress: $macAddress protocolVersion: $protocolVersion firmwareVersion: $firmwareVersion } ) { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid status protocolVersion }";
    }

    @Override
    public final String toString() {
        String deviceId = this.deviceId;
        OptionalValue macAddress = this.macAddress;
        OptionalValue protocolVersion = this.protocolVersion;
        OptionalValue firmwareVersion = this.firmwareVersion;
        return "UpdateBrushMutation(deviceId=" + deviceId + ", macAddress=" + macAddress + ", protocolVersion=" + protocolVersion + ", firmwareVersion=" + firmwareVersion + ")";
    }

    static {
        responseAdapter = JsonAdapters.create(UpdateBrushResponse.RESPONSE_FIELDS, false);
        // Reading DeviceSchema.INSTANCE during static initialization loads that class, and
        // getClass() null-checks the instance.
        DeviceSchema.INSTANCE.getClass();
    }  
}
