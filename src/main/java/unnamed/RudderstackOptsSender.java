/*
 * Sends a user's email-marketing, advertising-consent and profiling-consent choices to a
 * Rudderstack client as "Changed Opt Status" track events. The constructor resolves defaulted
 * parameters and stores its collaborators in untyped fields. On its first successful call,
 * syncOpts sets up the client from the write key, marketing program number and source id found in
 * the feature flags. It then builds one payload per choice it was given and hands each to
 * trackOptChange. The embedded flag records that a client exists, so later calls skip setup.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.application.featureflags.RudderstackConfigValues;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.EmailMarketingOpt;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt;
import com.rudderstack.android.sdk.core.RudderDataResidencyServer;
import com.rudderstack.android.sdk.core.RudderMessage;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class RudderstackOptsSender {
    /**
     * True when built in embedded mode or once syncOpts has created a client; syncOpts then skips
     * setup.
     */
    public boolean embedded;
    /**
     * These fields are typed Object or Serializable and reused. Where syncOpts reads them, it
     * casts config to AppConfig and features to FeatureFlagsAndValues. It casts countryProvider
     * and profilingOptText to CountryCodeProvider, and timestamp and advertisingOptText to
     * ReceiverFunction. They must hold those types at that point, or a ClassCastException follows.
     */
    public Object config;
    public Object features;
    public Serializable timestamp;
    public Serializable profilingOptText;
    public Object advertisingOptText;
    public Object countryProvider;
    /**
     * Starts as the constructor key and is replaced by the configured marketing program number
     * when syncOpts sets up the client.
     */
    public String programNumber;
    /**
     * Holds the platform list from the constructor until syncOpts replaces it with the created
     * client; trackOptChange sends nothing while it is null.
     */
    public Object client;
    /**
     * Starts as an empty LinkedHashMap and becomes the configured source id on setup; syncOpts
     * casts it to String for every payload.
     */
    public Serializable sourceId;

    /**
     * Resolves the parameters flagged in defaultsMask, then copies the inputs into fields under
     * other names. settings goes into config, syncMode into features, options into
     * profilingOptText and owner into advertisingOptText.
     */
    public RudderstackOptsSender(String key, NamedPlatform platform, boolean embedded, boolean withDefaultFeature,
                                 SdkSettings settings, BackgroundSyncMode syncMode, ContextProvider contextProvider,
                                 Long timestamp, ExtraOptions options, ContextOwner owner, int defaultsMask) {
        // each bit of defaultsMask marks a parameter left at its default value
        if ((defaultsMask & 0x20) != 0) {
            // With bit 0x20 set, syncMode falls back to NONE whatever was passed.
            syncMode = BackgroundSyncMode.NONE;
        }
        // Bit 0x40 drops the given provider, so it is later taken from owner's context.
        if ((defaultsMask & 0x40) != 0) {
            contextProvider = null;
        }
        // These null checks run after the defaults are applied, so a null syncMode passes when bit
        // 0x20 is set; contextProvider, timestamp and options may stay null.
        Objects.requireNonNull(platform);
        Objects.requireNonNull(settings);
        Objects.requireNonNull(syncMode);
        Objects.requireNonNull(owner);
        // Bits 0x80 and 0x100 null out timestamp and options; for mask 0x180 both are stored as
        // null.
        Long timestampValue = (defaultsMask & 0x80) != 0 ? null : timestamp;
        ExtraOptions optionsValue = (defaultsMask & 0x100) != 0 ? null : options;
        this.embedded = embedded;
        this.config = settings;
        this.features = syncMode;
        this.timestamp = timestampValue;
        this.profilingOptText = optionsValue;
        this.advertisingOptText = owner;
        // A null provider, whether passed or cleared by bit 0x40, is replaced by the one from
        // owner's context.
        this.countryProvider = contextProvider == null ? owner.getContext().getProvider() : contextProvider;
        // In embedded mode the key gets an "emb-" prefix, so "abc" is stored as "emb-abc".
        if (embedded) {
            Set embeddedKeys = EmbeddedKeys.ALL;
            key = "emb-".concat(key);
        }
        this.programNumber = key;
        // The platform list starts with the given platform; DefaultFeature is appended only when
        // withDefaultFeature is true, giving two entries.
        ArrayList platforms = AppUtils3.arrayListOf(new Platform[]{platform});
        this.client = platforms;
        this.sourceId = new LinkedHashMap<>();
        if (withDefaultFeature) {
            platforms.add(DefaultFeature.INSTANCE);
        }
    }

    /**
     * Returns false only when no client can be used: in embedded mode with a null client, or when
     * the feature flags lack a Rudderstack config, write key, program number or source id.
     * Otherwise it returns true, even if no payload was sent; a null emailOptIn or profilingOptIn
     * skips that choice.
     */
    public static boolean syncOpts(RudderstackOptsSender sender, String email, String consumerId,
                                   Boolean emailOptIn, Boolean profilingOptIn) {
        // One clock reading is shared, so every payload of a call carries the same choice date.
        long currentTimeMillis = System.currentTimeMillis();
        CountryCodeProvider countryProvider2 = (CountryCodeProvider) sender.countryProvider;
        FeatureFlagsAndValues features = (FeatureFlagsAndValues) sender.features;
        // email and consumerId must be non-null even when neither choice is given.
        Objects.requireNonNull(email);
        Objects.requireNonNull(consumerId);
        AppConfig appConfig = (AppConfig) sender.config;
        if (sender.embedded) {
            if (sender.client == null) {
                return false;
            }
        } else {
            // Setup is retried on each call until it succeeds: a missing or empty value logs a
            // warning and returns false, so a later call can go on once the config is there.
            RudderstackConfigValues rudderstackConfig = features.getRudderstackConfig();
            if (rudderstackConfig == null || StringUtils.isNullOrEmpty(rudderstackConfig.getWriteKey())
                    || StringUtils.isNullOrEmpty(rudderstackConfig.getMarketingProgramNumber())
                    || StringUtils.isNullOrEmpty(rudderstackConfig.getSourceId())) {
                TagLogger logger = Logging.LOGGER;
                logger.setTag("RudderstackOptsClient");
                logger.warn("config not yet available, skipping");
                return false;
            }
            // The configured program number and source id override the constructor key and the
            // empty map before the client is built.
            sender.programNumber = rudderstackConfig.getMarketingProgramNumber();
            sender.sourceId = rudderstackConfig.getSourceId();
            Application application = appConfig.application;
            String writeKey = rudderstackConfig.getWriteKey();
            ArrayList integrationOptions = new ArrayList<>();
            ArrayList featureList = new ArrayList<>();
            RudderDataResidencyServer defaultServer = ResidencyDefaults.DEFAULT_SERVER;
            String dataPlaneUrl;
            // The data plane endpoint is validated first. An empty value logs an error, a valid
            // URL is used as is, and anything else logs "Malformed endPointUri."; both failures
            // pass null to ClientOptions.
            if (TextUtils.isEmpty("https://analytics-dataplane.example")) {
                SdkLogger.logError("endPointUri can not be null or empty.");
                dataPlaneUrl = null;
            } else if (URLUtil.isValidUrl("https://analytics-dataplane.example")) {
                dataPlaneUrl = "https://analytics-dataplane.example";
            } else {
                SdkLogger.logError("Malformed endPointUri.");
                dataPlaneUrl = null;
            }
            sender.client = q9a.a(application, writeKey,
                    new ClientOptions(dataPlaneUrl, 0, integrationOptions, featureList, defaultServer));
            // Marking embedded here makes later calls skip this setup and go straight to the
            // payloads.
            sender.embedded = true;
        }
        // The email choice drives two events: the email-marketing opt and, when advertising
        // consent is enabled, an advertising opt carrying the same opt-in value.
        if (emailOptIn != null) {
            boolean optedIn = emailOptIn;
            EmailMarketingOpt emailMarketingOpt = features.getEmailMarketingOpt();
            ZoneOffset offset = ZoneOffset.UTC;
            DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;
            // The choice date is the call time as an ISO-8601 instant in UTC, ending in "Z".
            String format = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis), offset).format(formatter);
            OptPayload optPayload = new OptPayload();
            optPayload.put("email", email);
            optPayload.put("consumerId", consumerId);
            optPayload.put("sourceId", (String) sender.sourceId);
            optPayload.put("countryCode", countryProvider2.invoke());
            optPayload.put("marketingProgramNumber", sender.programNumber);
            // optText is added only when an email-marketing config exists; without one, optVersion
            // and the service name are put as null.
            if (emailMarketingOpt != null) {
                optPayload.put("optText", ((ReceiverFunction) sender.timestamp).invoke());
            }
            optPayload.put("optVersion", emailMarketingOpt != null ? emailMarketingOpt.getOptVersion() : null);
            optPayload.put("emailConsumerChoiceDate", format);
            // The indicator is sent as the string "true" or "false".
            optPayload.put("emailSubscriptionOptIndicator", String.valueOf(optedIn));
            optPayload.put("emailSubscriptionServiceName",
                    emailMarketingOpt != null ? emailMarketingOpt.getServiceName() : null);
            TagLogger logger = Logging.LOGGER;
            logger.setTag("RudderstackOptsClient");
            logger.debug("email marketing opt \u2192 " + optPayload);
            sender.trackOptChange(optPayload);
            // Advertising consent sits inside the email branch, so with a null emailOptIn it is
            // never sent, even when enabled.
            if (features.isAdvertisingConsentEnabled()) {
                AdvertisingConsentOpt consentToAdvertisingOpt = features.getConsentToAdvertisingOpt();
                String optTimestamp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis), offset).format(formatter);
                String optId;
                if (consentToAdvertisingOpt != null) {
                    optId = consentToAdvertisingOpt.getOptId();
                } else {
                    optId = null;
                }
                // A missing config or an empty opt id skips this event with a warning, after the
                // email event above has already been sent.
                if (optId != null && optId.length() != 0) {
                    OptPayload optPayloadAdv = new OptPayload();
                    optPayloadAdv.put("email", email);
                    optPayloadAdv.put("consumerId", consumerId);
                    optPayloadAdv.put("sourceId", (String) sender.sourceId);
                    optPayloadAdv.put("countryCode", countryProvider2.invoke());
                    optPayloadAdv.put("emailConsumerChoiceDate", optTimestamp);
                    optPayloadAdv.put("contactCategory",
                            consentToAdvertisingOpt != null ? consentToAdvertisingOpt.getContactCategory() : null);
                    optPayloadAdv.put("contactType",
                            consentToAdvertisingOpt != null ? consentToAdvertisingOpt.getContactType() : null);
                    optPayloadAdv.put("emailSubscriptionOptIndicator", String.valueOf(optedIn));
                    optPayloadAdv.put("emailSubscriptionServiceName",
                            consentToAdvertisingOpt != null ? consentToAdvertisingOpt.getServiceName() : null);
                    optPayloadAdv.put("marketingProgramNumber", sender.programNumber);
                    optPayloadAdv.put("optId", consentToAdvertisingOpt != null ? consentToAdvertisingOpt.getOptId() : null);
                    optPayloadAdv.put("optText", ((ReceiverFunction) sender.advertisingOptText).invoke());
                    logger.setTag("RudderstackOptsClient");
                    logger.debug("advertising consent opt \u2192 " + optPayloadAdv);
                    sender.trackOptChange(optPayloadAdv);
                } else {
                    logger.setTag("RudderstackOptsClient");
                    logger.warn("advertising consent opt config not available, skipping");
                }
            }
        }
        if (profilingOptIn != null) {
            boolean optedIn = profilingOptIn;
            ProfilingConsentOpt profilingConsentOpt = features.getProfilingConsentOpt();
            // Without a profiling config this choice is dropped silently, with no log line.
            if (profilingConsentOpt != null) {
                String format = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis), ZoneOffset.UTC)
                        .format(DateTimeFormatter.ISO_INSTANT);
                OptPayload optPayload = new OptPayload();
                optPayload.put("email", email);
                optPayload.put("consumerId", consumerId);
                optPayload.put("sourceId", (String) sender.sourceId);
                optPayload.put("countryCode", countryProvider2.invoke());
                optPayload.put("marketingProgramNumber", sender.programNumber);
                optPayload.put("optId", profilingConsentOpt.getOptId());
                // The profiling opt text comes from the options parameter, which the constructor
                // stored in profilingOptText.
                optPayload.put("optText", ((CountryCodeProvider) sender.profilingOptText).invoke());
                optPayload.put("emailConsumerChoiceDate", format);
                optPayload.put("emailSubscriptionOptIndicator", String.valueOf(optedIn));
                optPayload.put("emailSubscriptionServiceName", profilingConsentOpt.getServiceName());
                TagLogger logger = Logging.LOGGER;
                logger.setTag("RudderstackOptsClient");
                logger.debug("profiling consent opt \u2192 " + optPayload);
                sender.trackOptChange(optPayload);
            }
        }
        return true;
    }

    /**
     * Builds a message from the "Changed Opt Status" label, the payload and "track", then passes
     * it to q9a.b; with a null client nothing happens.
     */
    public void trackOptChange(OptPayload optPayload) {
        if (this.client != null) {
            RudderMessage rudderMessageBuilder = new RudderMessage();
            rudderMessageBuilder.e("Changed Opt Status");
            rudderMessageBuilder.g(optPayload);
            rudderMessageBuilder.j("track");
            q9a.b(rudderMessageBuilder);
        }
    }

    /**
     * Leaves every field at its default, so features and countryProvider must be set before
     * syncOpts, which reads both.
     */
    public RudderstackOptsSender() {}
}
