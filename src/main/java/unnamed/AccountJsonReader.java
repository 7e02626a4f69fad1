/*
 * Parses one JSON object into an AccountData. Each property name is matched against a fixed list,
 * and the matching string field is read. When the names run out, four required fields are checked
 * and the result is built and published. Fields are kept in locals until then, so a half-filled
 * AccountData is never created.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class AccountJsonReader implements JsonAdapter {

    /**
     * The order is part of the contract: selectName returns a position in this list, and switch
     * cases 0 to 7 depend on it, so inserting a name shifts every case after it.
     */
    public static final List FIELD_NAMES = AppUtils3.listOf(new String[]{
        "oktaUserId", "bigCommerceId", "loyaltyAccountNumber", "marketingProgramNumber",
        "sourceId", "consumerId", "countryCode", "email"
    });

    public static AccountData readAccount(JsonReader reader, AdapterContext context) {
        String oktaUserId = null;
        String bigCommerceId = null;
        String loyaltyAccountNumber = null;
        String marketingProgramNumber = null;
        String sourceId = null;
        String consumerId = null;
        String countryCode = null;
        String email = null;

        while (true) {
            // A key that appears twice overwrites the earlier value. Any result outside 0 to 7
            // falls to default, which ends parsing.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    oktaUserId = (String) JsonAdapters.NULLABLE_STRING.read(reader, context);
                    break;
                case 1:
                    bigCommerceId = (String) JsonAdapters.NULLABLE_STRING.read(reader, context);
                    break;
                case 2:
                    loyaltyAccountNumber = (String) JsonAdapters.NULLABLE_STRING.read(reader, context);
                    break;
                case 3:
                    // Cases 3 to 6 use STRING while the others use NULLABLE_STRING; only those
                    // four fields are validated as required below.
                    marketingProgramNumber = (String) JsonAdapters.STRING.read(reader, context);
                    break;
                case 4:
                    sourceId = (String) JsonAdapters.STRING.read(reader, context);
                    break;
                case 5:
                    consumerId = (String) JsonAdapters.STRING.read(reader, context);
                    break;
                case 6:
                    countryCode = (String) JsonAdapters.STRING.read(reader, context);
                    break;
                case 7:
                    email = (String) JsonAdapters.NULLABLE_STRING.read(reader, context);
                    break;
                default:
                    // A required field still null here was never read. throwMissingField reports
                    // it, and the following throw null raises a NullPointerException if the helper
                    // ever returns.
                    if (marketingProgramNumber == null) {
                        UiUtils2.throwMissingField(reader, "marketingProgramNumber");
                        throw null;
                    }
                    if (sourceId == null) {
                        UiUtils2.throwMissingField(reader, "sourceId");
                        throw null;
                    }
                    if (consumerId == null) {
                        UiUtils2.throwMissingField(reader, "consumerId");
                        throw null;
                    }
                    if (countryCode == null) {
                        UiUtils2.throwMissingField(reader, "countryCode");
                        throw null;
                    }

                    AccountData result = new AccountData();
                    result.oktaUserId = oktaUserId;
                    result.bigCommerceId = bigCommerceId;
                    result.loyaltyAccountNumber = loyaltyAccountNumber;
                    result.marketingProgramNumber = marketingProgramNumber;
                    result.sourceId = sourceId;
                    result.consumerId = consumerId;
                    result.countryCode = countryCode;
                    result.email = email;
                    // The store-store fence orders the field writes before the reference is
                    // returned, so another thread that obtains result sees the assigned fields.
                    VarHandle.storeStoreFence();
                    return result;
            }
        }
    }
}
