/*
 * Response body of the SMS subscription lookup, with a numeric result code, an optional message
 * and optional data. toResult maps the code to an ApiResultCode and turns the response into a
 * result object. On success that object is the SMS subscription state; otherwise it is an error
 * type for that code, carrying the server message. equals, hashCode and toString cover the three
 * fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SerializableDto

public final class SmsSubscriptionsResponseDto {

    /**
     * Shared single instance, created when the class loads.
     */
    public static final SmsSubscriptionsResponseDtoCompanion Companion = new SmsSubscriptionsResponseDtoCompanion();

    public int code;

    public String message;

    /**
     * May be null. toResult then treats a success code as a missing subscription.
     */
    public SmsSubscriptionsData data;

    /**
     * A code with no matching ApiResultCode entry becomes UNKNOWN, so every code leads to some
     * result object. A null message becomes "" in the error results.
     */
    public final AuthError toResult() {
        String errorMessage = this.message;
        if (errorMessage == null) {
            errorMessage = "";
        }
        int code = this.code;
        // Linear search that keeps the first entry whose code matches. If several entries shared a
        // code, later ones would never be chosen.
        Iterator iterator = ApiResultCode.getEntries().iterator();
        ApiResultCode found = null;
        while (iterator.hasNext()) {
            ApiResultCode entry = (ApiResultCode) iterator.next();
            if (entry.getCode() == code) {
                found = entry;
                break;
            }
        }
        ApiResultCode resultCode = found == null ? ApiResultCode.UNKNOWN : found;
        switch (resultCode) {
            case SUCCESS: {
                SmsSubscriptionsData dataDto = this.data;
                if (dataDto != null) {
                    List subscriptions = dataDto.subscriptions;
                    if (subscriptions != null) {
                        SubscriptionDto smsSubscription = null;
                        // Takes the first subscription whose optId is "103". Any later duplicates
                        // are ignored.
                        for (Object item : subscriptions) {
                            if (Intrinsics.areEqual(((SubscriptionDto) item).optId, "103")) {
                                smsSubscription = (SubscriptionDto) item;
                                break;
                            }
                        }
                        if (smsSubscription != null) {
                            String optStatus = smsSubscription.optStatus;
                            // Status "I" gives SmsSubscriptionStatus(true) and "O" gives false.
                            // Comparison is exact and case-sensitive.
                            if (Intrinsics.areEqual(optStatus, "I")) {
                                return new SmsSubscriptionStatus(true);
                            }
                            if (Intrinsics.areEqual(optStatus, "O")) {
                                return new SmsSubscriptionStatus(false);
                            }
                            // Any other status, including null, becomes an UnknownResponseError
                            // whose message names the value it got.
                            String unexpected = AppUtils.concat("Unexpected optStatus value: ", optStatus);
                            UnknownResponseError error = new UnknownResponseError();
                            error.message = unexpected;
                            // The store-store fence keeps the message write ordered before the
                            // object is handed out.
                            VarHandle.storeStoreFence();
                            return error;
                        }
                    }
                }
                // Reached when a success response has null data, a null subscription list, or no
                // entry with optId "103".
                UnknownResponseError error = new UnknownResponseError();
                error.message = "Response did not include an SMS subscription (optId=103)";
                VarHandle.storeStoreFence();
                return error;
            }
            // Each failure code maps to its own error type, filled with the server message or "".
            case TENANT_DOESNT_EXIST: {
                TenantDoesntExistError error = new TenantDoesntExistError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            case CHANNEL_DOESNT_EXIST: {
                ChannelDoesntExistError error = new ChannelDoesntExistError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            case ACCOUNT_DOESNT_EXIST: {
                AccountDoesntExistError error = new AccountDoesntExistError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            case INVALID_PARAMETER: {
                InvalidParameterError error = new InvalidParameterError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            case SYSTEM_ERROR: {
                SystemError error = new SystemError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            case UNKNOWN: {
                UnknownResponseError error = new UnknownResponseError();
                error.message = errorMessage;
                VarHandle.storeStoreFence();
                return error;
            }
            // Every listed ApiResultCode returns above, so this branch is reached only if the enum
            // gains a value not handled here.
            default:
                ExhaustiveWhen.unreachable();
                return null;
        }
    }

    public SmsSubscriptionsResponseDto() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsSubscriptionsResponseDto)) {
            return false;
        }
        SmsSubscriptionsResponseDto other = (SmsSubscriptionsResponseDto) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    /**
     * Nulls count as 0. Example: code 1 with a null message and null data gives (1 * 31 + 0) * 31
     * + 0 = 961.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.code);
        int hashCode2 = this.message == null ? 0 : this.message.hashCode();
        int hashCode3 = this.data != null ? this.data.hashCode() : 0;
        return ((((hashCode * 31) + hashCode2) * 31) + hashCode3);
    }

    @Override
    public final String toString() {
        int i = this.code;
        String str = this.message;
        SmsSubscriptionsData dataDto = this.data;
        StringBuilder sb = new StringBuilder();
        sb.append("SmsSubscriptionsResponseDto(code=");
        sb.append(i);
        sb.append(", message=");
        sb.append(str);
        sb.append(", data=");
        sb.append(dataDto);
        sb.append(")");
        return sb.toString();
    }

}
