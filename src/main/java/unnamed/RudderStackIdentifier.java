/*
 * Sends identify calls to the RudderStack SDK and records each call in the events list.
 * identifyConsumer adds two consumable traits and delegates to identifyUser. identifyUser checks
 * the user id and email and resolves a source id. It then fills the traits with identifiers and a
 * SHA-256 hash of the email and builds b3a options when a marketing program number is set. Finally
 * it passes a RudderMessage to q9a.b and appends a TrackedEvent. Nothing happens while
 * rudderClient is null.
 */
package unnamed;

import timber.log.Timber;

import com.pg.oralb.usermanagement.data.User;
import com.rudderstack.android.sdk.core.RudderMessage;
import com.rudderstack.android.sdk.core.RudderTraits;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RudderStackIdentifier implements CdpService {

    /**
     * Asked for the preferred source id on each identify; a null or ydb.U-flagged result falls
     * back to transmitterSourceId.
     */
    public SourceIdProvider sourceIdProvider;
    public io2 scope;
    public so2 dispatcher;
    public q9a rudderClient;
    public String environment;
    public String marketingProgramNumber;
    public String transmitterSourceId;
    public i28 settings;
    public ArrayList events;

    /**
     * Digests the text's bytes, encoded with the ss1.a charset, and passes the 32-byte digest to
     * r70.G0 with an empty separator and DispatchFunction(22); any failure is rethrown unchecked.
     */
    public static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(ss1.a));
            return r70.G0(digest, "", new DispatchFunction(22), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null rudderClient returns silently; a failed user id or email check logs a warning and
     * returns, sending nothing and recording no event.
     */
    public final void identifyUser(User user, RudderTraits rudderTraits) {
        if (this.rudderClient != null) {
            String userId = user.getUserId();
            if (userId == null || ydb.U(userId)) {
                Timber.w("User ID or identifier is null or blank, cannot identify user in RudderStackCDPService");
                return;
            }
            String email = user.getEmail();
            if (email == null || ydb.U(email)) {
                Timber.w("User ID or identifier is null or blank, cannot identify user in RudderStackCDPService");
                return;
            }
            String sourceId = (String) this.sourceIdProvider.invoke();
            // A value flagged by ydb.U is dropped, so the transmitter id is used instead, and that
            // may itself be null.
            if (sourceId != null && ydb.U(sourceId)) {
                sourceId = null;
            }
            if (sourceId == null) {
                sourceId = this.transmitterSourceId;
            }
            rudderTraits.c("sourceId", sourceId);
            rudderTraits.c("transmitterSourceId", this.transmitterSourceId);
            rudderTraits.c("marketingProgramNumber", this.marketingProgramNumber);
            rudderTraits.c("consumerId", user.getUserId());
            String iSO3Country = LocaleUtils.getDefaultLocale().getISO3Country();
            rudderTraits.c("countryCode", iSO3Country);
            String email2 = user.getEmail();
            rudderTraits.c("emailSha256Hash", sha256Hex(email2));
            String programNumber = this.marketingProgramNumber;
            // options stays null without a marketing program number, so the message gets no
            // options and the event stores null.
            b3a options = null;
            if (programNumber != null) {
                String userId2 = user.getUserId();
                String iSO3Country2 = LocaleUtils.getDefaultLocale().getISO3Country();
                String email3 = user.getEmail();
                options = new b3a(1, (byte) 0);
                options.b = new ArrayList<>();
                options.c = new HashMap<>();
                options.d = new HashMap<>();
                options.z("marketingProgramNumber", programNumber);
                options.z("consumerId", userId2);
                options.z("countryCode", iSO3Country2);
                options.z("emailSha256Hash", sha256Hex(email3));
                // Unlike the traits, the options replace null source ids with empty strings.
                options.z("sourceId", sourceId == null ? "" : sourceId);
                String transmitterId = this.transmitterSourceId;
                options.z("transmitterSourceId", transmitterId != null ? transmitterId : "");
            }
            if (this.rudderClient != null) {
                String userId3 = user.getUserId();
                // The user id is set on the traits before b() is read back, and a null b() leaves
                // k unset on the message.
                rudderTraits.d(userId3);
                String traitsId = rudderTraits.b();
                RudderMessage rudderMessage = new RudderMessage();
                if (traitsId != null) {
                    rudderMessage.k(traitsId);
                }
                rudderMessage.e("identify");
                if (options != null) {
                    rudderMessage.h(options);
                }
                // yx9.a_3 is loaded and e() is called before each rudderMessage.l() call.
                yx9.a_3.i(rudderTraits);
                yx9.a_3.e();
                rudderMessage.l();
                // This second step runs only when the list in options.b is non-empty.
                if (options != null) {
                    ArrayList arrayList = (ArrayList) options.b;
                    if (!(arrayList == null || arrayList.isEmpty())) {
                        yx9.a_3.h(arrayList);
                        yx9.a_3.d();
                        rudderMessage.l();
                    }
                }
                rudderMessage.j("identify");
                q9a.b(rudderMessage);
            }
            // The event stores the traits map after every key has been added, including those from
            // identifyConsumer, and the current time in milliseconds.
            ArrayList arrayList2 = this.events;
            AnalyticsCallType analyticsCallType = AnalyticsCallType.IDENTIFY;
            Map properties = rudderTraits.a();
            long currentTimeMillis = System.currentTimeMillis();
            TrackedEvent event = new TrackedEvent();
            event.type = analyticsCallType;
            event.properties = properties;
            event.timestamp = currentTimeMillis;
            event.options = options;
            arrayList2.add(event);
        }
    }

    /**
     * The two consumable traits share one RudderTraits with the identifiers that identifyUser
     * adds.
     */
    public final void identifyConsumer(User user, String consumableStartDateId, String handleModelId) {
        RudderTraits rudderTraits = new RudderTraits();
        rudderTraits.c("traitConsumableStartDateIdValue", consumableStartDateId);
        rudderTraits.c("traitHandleModelIdValue", handleModelId);
        identifyUser(user, rudderTraits);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // throwable escape, and callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
