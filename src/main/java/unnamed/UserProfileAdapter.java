/*
 * JSON adapter for a CdpIds object. write emits __typename and then eight account fields flattened
 * into the same JSON object. read collects __typename, calls Y, and then reads the account fields
 * through AccountJsonReader.readFields. INSTANCE is a shared instance with no per-call state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class UserProfileAdapter implements JsonAdapter {
    public static final UserProfileAdapter INSTANCE = new UserProfileAdapter();
    public static final List RESPONSE_NAMES = AppUtils3.listOf("__typename");

    @Override
    public void write(JsonWriter2 writer, AdapterContext context, Object value) {
        // getClass calls reject a null writer, context or value with NullPointerException before
        // anything is written.
        writer.getClass();
        context.getClass();
        CdpIds value2 = (CdpIds) value;
        value2.getClass();

        writer.name("__typename");
        // typeName is written with the non-null string adapter.
        JsonAdapters.stringAdapter.write(writer, context, value2.typeName);

        List accountNames = AccountJsonReader.RESPONSE_NAMES;
        AccountData fields = value2.cdpIdFields;
        fields.getClass();
        writer.name("oktaUserId");
        // The first three account fields and email use the nullable adapter and may be written as
        // null; marketingProgramNumber, sourceId, consumerId and countryCode use the non-null one.
        OptionalTextAdapter optionalText = JsonAdapters.nullableStringAdapter;
        optionalText.write(writer, context, fields.oktaUserId);
        writer.name("bigCommerceId");
        optionalText.write(writer, context, fields.bigCommerceId);
        writer.name("loyaltyAccountNumber");
        optionalText.write(writer, context, fields.loyaltyAccountNumber);
        writer.name("marketingProgramNumber");
        TextAdapter text = JsonAdapters.stringAdapter;
        text.write(writer, context, fields.marketingProgramNumber);
        writer.name("sourceId");
        text.write(writer, context, fields.sourceId);
        writer.name("consumerId");
        text.write(writer, context, fields.consumerId);
        writer.name("countryCode");
        text.write(writer, context, fields.countryCode);
        writer.name("email");
        optionalText.write(writer, context, fields.email);
    }

    @Override
    public Object read(JsonReader reader, AdapterContext context) {
        reader.getClass();
        context.getClass();

        String typeName = null;
        // Loops while the next name is __typename, which is index 0 in RESPONSE_NAMES. Any other
        // name ends the loop, and a repeated __typename keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) JsonAdapters.stringAdapter.read(reader, context);
        }
        reader.Y();
        AccountData cdpIdFields = AccountJsonReader.readFields(reader, context);
        // The check runs after the account fields are read, so a missing __typename is reported
        // only once the rest of the object has been consumed.
        if (typeName == null) {
            UiUtils2.throwMissingField(reader, "__typename");
            throw null;
        }
        CdpIds result = new CdpIds();
        result.typeName = typeName;
        result.cdpIdFields = cdpIdFields;
        VarHandle.storeStoreFence();
        return result;
    }
}
