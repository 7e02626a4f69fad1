/*
 * Sends user identity traits and opt-status events to a RudderStack client and keeps a copy of
 * every payload it sends. Setup is a chain of calls: withAccessKey, withSourceId and
 * withMarketingProgramNumber must all run before withAppContext, which checks them and then
 * creates the client in the background under a mutex. Identify calls add per-user identifiers to
 * traits built by the add/build helpers. Opt changes, whether passed to trackOptInfo or emitted by
 * the profiling-consent flow watched from construction, become "Changed Opt Status" track events
 * sent once the current user is fetched. Each identify or track that reaches the client is
 * appended to eventPayloads, which getPendingEvents returns as a snapshot.
 */
package com.pg.oralb.oralbapp.network.logging.cdp.rudderstack

import android.content.Context
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.ProfilingConsentOpt
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.network.platform.IotUserInteractor
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.util.obtime.OBDateTime
import com.pg.oralb.oralbapp.util.obtime.OBTime
import codes.alchemy.oralbplatform.model.user.User
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderTraits
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.security.MessageDigest
import java.util.Collections

/**
 * The init flow and every current-user lookup run in coroutineScope; only client creation is moved
 * onto dispatcher.
 */
class RudderStackCDPService(
    private val iotUserInteractor: IotUserInteractor,
    oralBPreferences: OralBPreferences,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val legalRepository: LegalRepository,
    private val locationUtility: LocationUtility,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val coroutineScope: CoroutineScope = AppScope
) : ConsumerDataPlatformService {

    /**
     * Stays null until the coroutine started by withAppContext finishes. Every send goes through
     * rudderClient?.let, so identify and track calls made before then send nothing and add nothing
     * to eventPayloads.
     */
    private var rudderClient: RudderClient? = null
    private var accessKey: String? = null
    /**
     * A null or blank value makes all three opt senders return before building any properties.
     * identifyUser also leaves out its RudderOption while this is null.
     */
    var marketingProgramNumber: String? = null
    var sourceId: String? = null

    /** The Rudderstack write key (the access key of withAccessKey). */
    var writeKey: String?
        get() = accessKey
        set(value) {
            accessKey = value
        }

    val scope: CoroutineScope get() = coroutineScope
    /**
     * Makes client creation run one call at a time when withAppContext is called more than once.
     */
    private val initMutex: Mutex = Mutex()

    /**
     * The shown code only ever appends here; it records one entry per identify or track actually
     * handed to the client.
     */
    private val eventPayloads: MutableList<RudderEventPayload> =
        Collections.synchronizedList(mutableListOf())

    init {
        // Collection starts at construction, so an emission can arrive before
        // withMarketingProgramNumber has run. In that case sendProfilingConsentOpt returns without
        // sending, and that emission is not retried.
        oralBPreferences.profilingConsentSharedFlow.onEach { (email, profilingConsentOpt) ->
            Timber.d("Profiling consent opt change: $profilingConsentOpt")
            // NOT_ASKED sends nothing. Only OPTED_IN counts as opt-in; every other value is sent
            // as optIn = false.
            if (profilingConsentOpt != ProfilingConsentOptIn.NOT_ASKED) {
                sendProfilingConsentOpt(
                    email,
                    optIn = profilingConsentOpt == ProfilingConsentOptIn.OPTED_IN
                )
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Fills the given property object and returns that same object, so a caller-supplied instance
     * is changed in place.
     */
    private fun buildEmailMarketingProperties(
        email: String,
        optIn: Boolean,
        optDate: Long = System.currentTimeMillis(),
        properties: OBRudderProperty = OBRudderProperty()
    ): OBRudderProperty {
        val emailMarketingOptInfo = featureFlagsAndValues.emailMarketingOpt

        // optDate is epoch milliseconds, rendered as a UTC instant string.
        val date = with(OBTime) { optDate.formatInstantUtc() }

        properties.apply {
            putValue("email", email)
            putValue("marketingProgramNumber", marketingProgramNumber)

            // optText is added only when the flag info exists, while optVersion and the service
            // name are put even when they are null.
            emailMarketingOptInfo?.also {
                putValue("optText", legalRepository.getEmailMarketingText())
            }
            putValue(
                "optVersion",
                emailMarketingOptInfo?.optVersion
            )
            putValue("emailConsumerChoiceDate", date)
            // The boolean is sent as the string "true" or "false".
            putValue("emailSubscriptionOptIndicator", optIn.toString())
            putValue(
                "emailSubscriptionServiceName",
                emailMarketingOptInfo?.serviceName
            )
        }

        return properties
    }

    /**
     * Stamps the current time in ISO offset form; the public identifyUser sends only this trait
     * plus the identifiers.
     */
    private fun buildLastAppOpenTraits(): RudderTraits = RudderTraits().apply {
        put(
            "traitLastAppOpenDateIdValue",
            with(OBDateTime) { now().formatIsoOffset() }
        )
    }

    /**
     * Unlike the email-marketing builder, the caller must supply non-null consent info, so optId
     * and the service name come straight from it.
     */
    private fun buildProfilingConsentProperties(
        email: String,
        profilingConsentOptInfo: ProfilingConsentOpt,
        optIn: Boolean,
        optDate: Long = System.currentTimeMillis(),
        properties: OBRudderProperty = OBRudderProperty()
    ): OBRudderProperty {
        val date = with(OBTime) { optDate.formatInstantUtc() }

        properties.apply {
            putValue("email", email)
            putValue("marketingProgramNumber", marketingProgramNumber)

            putValue("optId", profilingConsentOptInfo.optId)
            putValue("optText", legalRepository.getProfilingConsentText())
            putValue("emailConsumerChoiceDate", date)
            putValue("emailSubscriptionOptIndicator", optIn.toString())
            putValue(
                "emailSubscriptionServiceName",
                profilingConsentOptInfo.serviceName
            )
        }

        return properties
    }

    /**
     * Hashes the email's UTF-8 bytes with SHA-256 and prints each byte as two lowercase hex
     * digits, giving 64 characters; for example byte -1 becomes "ff". The email is not trimmed or
     * lowercased, so "A@x" and "a@x" hash differently.
     */
    private fun hashEmail(email: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Changes the passed traits in place by adding the identifiers, then calls identify keyed by
     * consumerId and records the same traits as an IDENTIFY payload.
     */
    private fun identifyUser(user: User, traits: RudderTraits) {
        rudderClient?.let {
            traits.apply {
                put("sourceId", sourceId)
                put("marketingProgramNumber", marketingProgramNumber)
                put("consumerId", user.consumerId)
                put("countryCode", getCountryCode())
                put("emailSha256Hash", hashEmail(user.email))
            }

            // Carries the same identifiers as external IDs; without a marketing program number,
            // identify is sent with a null option.
            val rudderOption = marketingProgramNumber?.let { progNumber ->
                buildRudderOption(
                    marketingProgram = progNumber,
                    consumerId = user.consumerId,
                    country = getCountryCode(),
                    email = user.email
                )
            }

            it.identify(user.consumerId, traits, rudderOption)
            eventPayloads.add(
                RudderEventPayload(
                    RudderEventType.IDENTIFY,
                    null,
                    null,
                    traits.extras,
                    options = rudderOption
                )
            )
        }
    }

    /**
     * The properties are built before the launch, but the user is fetched inside it; if getUser
     * returns null, the event is dropped without logging.
     */
    private fun trackEventForCurrentUser(eventName: String, properties: OBRudderProperty) {
        coroutineScope.launch {
            iotUserInteractor.getUser()?.let { user ->
                sendTrackEvent(eventName, properties, user)
            }
        }
    }

    private fun sendAdvertisingConsentOpt(email: String, optIn: Boolean, optDate: Long) {
        // A null or blank program number ends the call before the consent flag is even read.
        marketingProgramNumber?.takeIf { it.isNotBlank() } ?: return

        val properties = buildAdvertisingConsentProperties(email, optIn, optDate)
        Timber.d("Sending advertising consent opt status to Rudderstack: $properties")
        trackEventForCurrentUser("Changed Opt Status", properties)
    }

    private fun sendEmailMarketingOpt(email: String, optIn: Boolean, optDate: Long) {
        marketingProgramNumber?.takeIf { it.isNotBlank() } ?: return

        val properties = buildEmailMarketingProperties(email, optIn, optDate)
        Timber.d("Sending email marketing opt status to Rudderstack: $properties")
        trackEventForCurrentUser("Changed Opt Status", properties)
    }

    /**
     * Adds the user identifiers to the given properties in place before tracking. If properties is
     * null, the event is tracked with null and recorded with a null map.
     */
    private fun sendTrackEvent(eventName: String, properties: OBRudderProperty?, user: User) {
        rudderClient?.let {
            properties?.apply {
                putValue("sourceId", sourceId)
                putValue("marketingProgramNumber", marketingProgramNumber)
                putValue("consumerId", user.consumerId)
                putValue("countryCode", getCountryCode())
                putValue("emailSha256Hash", hashEmail(user.email))
            }
            it.track(eventName, properties)
            eventPayloads.add(
                RudderEventPayload(
                    RudderEventType.TRACK,
                    eventName,
                    properties?.map,
                    null,
                    options = null
                )
            )
        }
    }

    private fun sendProfilingConsentOpt(
        email: String,
        optIn: Boolean,
        optDate: Long = System.currentTimeMillis()
    ) {
        // The consent info is read before the program-number check, but nothing is sent unless
        // both are present.
        val profilingConsentOptInfo = featureFlagsAndValues.profilingConsentOpt
        marketingProgramNumber?.takeIf { it.isNotBlank() } ?: return

        profilingConsentOptInfo?.also { consentOpt ->
            val properties =
                buildProfilingConsentProperties(
                    email,
                    consentOpt,
                    optIn,
                    optDate,
                    properties = OBRudderProperty()
                )
            Timber.d("Sending profiling consent opt status to Rudderstack: $properties")
            trackEventForCurrentUser("Changed Opt Status", properties)
        }
    }

    /**
     * A null sourceId is sent as an empty string, so the external-ID set always has five entries.
     */
    private fun buildRudderOption(
        marketingProgram: String,
        consumerId: String,
        country: String,
        email: String
    ): RudderOption {
        return RudderOption().apply {
            putExternalId("marketingProgramNumber", marketingProgram)
            putExternalId("consumerId", consumerId)
            putExternalId("countryCode", country)
            putExternalId("emailSha256Hash", hashEmail(email))
            putExternalId("sourceId", sourceId ?: "")
        }
    }

    /**
     * The start date and type are stored under traitConsumableStartDateIdValue and
     * traitHandleModelIdValue as given, without formatting.
     */
    private fun addBrushHeadTraits(
        brushHeadStartDate: String,
        brushHeadType: String,
        traits: RudderTraits = RudderTraits()
    ): RudderTraits {
        traits.apply {
            put("traitConsumableStartDateIdValue", brushHeadStartDate)
            put("traitHandleModelIdValue", brushHeadType)
        }

        return traits
    }

    private fun add30DayChallengePointsTraits(
        pointsValue: Int,
        traits: RudderTraits = RudderTraits()
    ): RudderTraits {
        traits.apply {
            put("trait30DayChallengeAppCurrentPointsIdValue", pointsValue)
        }
        return traits
    }

    /**
     * An Active challenge with 40 points gives indicator "Y", the start date and points 40; any
     * other status gives only "N", and the points are ignored.
     */
    private fun addChallengeTraits(
        challenge: Challenge,
        pointsValue: Int,
        traits: RudderTraits = RudderTraits()
    ): RudderTraits {
        // The start date is formatted as UTC whether or not it ends up being sent.
        val optDate = with(OBTime) { challenge.startDate.formatZonedUtc() }

        traits.put(
            "trait30DayChallengeAppOptIndicatorIdValue",
            if (challenge.status == ChallengeStatus.Active) "Y" else "N"
        )

        if (challenge.status == ChallengeStatus.Active) {
            traits.put("trait30DayChallengeAppOptDateIdValue", optDate)
            add30DayChallengePointsTraits(pointsValue, traits)
        }

        return traits
    }

    /**
     * Reads the advertising flag on each call; when it is absent, contactCategory, contactType,
     * serviceName and optId are all put as null.
     */
    private fun buildAdvertisingConsentProperties(
        email: String,
        optIn: Boolean,
        optDate: Long = System.currentTimeMillis(),
        properties: OBRudderProperty = OBRudderProperty()
    ): OBRudderProperty {
        val consentToAdvertisingOpt = featureFlagsAndValues.consentToAdvertisingOpt

        val date = with(OBTime) { optDate.formatInstantUtc() }

        properties.apply {
            putValue("email", email)
            putValue("emailConsumerChoiceDate", date)
            putValue(
                "contactCategory",
                consentToAdvertisingOpt?.contactCategory
            )
            putValue(
                "contactType",
                consentToAdvertisingOpt?.contactType
            )
            putValue(
                "emailSubscriptionOptIndicator",
                optIn.toString()
            )
            putValue(
                "emailSubscriptionServiceName",
                consentToAdvertisingOpt?.serviceName
            )
            putValue(
                "marketingProgramNumber",
                marketingProgramNumber
            )
            putValue("optId", consentToAdvertisingOpt?.optId)
            putValue("optText", legalRepository.getAdvertisingConsentText())
        }

        return properties
    }

    private fun getCountryCode(): String {
        return locationUtility.getCountryCode()
    }

    /**
     * Each check throws IllegalStateException naming the first missing value, in the order access
     * key, program number, source ID. The method returns before the client exists.
     */
    override fun withAppContext(appContext: Context): ConsumerDataPlatformService {
        check(!accessKey.isNullOrBlank()) {
            "Access key must be set before initializing RudderStackCDPService"
        }
        check(!marketingProgramNumber.isNullOrBlank()) {
            "Marketing program number must be set before initializing RudderStackCDPService"
        }
        check(
            !sourceId.isNullOrBlank()
        ) { "Source ID must be set before initializing RudderStackCDPService" }

        // Client creation runs off the caller's thread, so calls placed right after withAppContext
        // can still find rudderClient null.
        coroutineScope.launch(dispatcher) { startClient(appContext) }

        return this
    }

    /** Creates the Rudderstack client with the keys set before. */
    suspend fun startClient(appContext: Context) {
        initMutex.withLock {
            rudderClient = RudderClient.getInstance(
                appContext,
                accessKey,
                RudderConfig.Builder()
                    .withDataPlaneUrl("https://cdp.example")
                    .build()
            )
        }
    }

    /**
     * The setters do no validation; blank values are caught only later by withAppContext or by the
     * opt senders.
     */
    override fun withAccessKey(accessKey: String): ConsumerDataPlatformService {
        this.accessKey = accessKey
        return this
    }

    override fun withSourceId(sourceId: String): ConsumerDataPlatformService {
        this.sourceId = sourceId
        return this
    }

    override fun withMarketingProgramNumber(marketingProgramNumber: String): ConsumerDataPlatformService {
        this.marketingProgramNumber = marketingProgramNumber
        return this
    }

    /**
     * Each public identify variant builds a fresh traits object, so traits from earlier calls are
     * never resent.
     */
    override fun identifyUser(user: User) {
        identifyUser(user = user, traits = buildLastAppOpenTraits())
    }

    override fun identifyUser(user: com.pg.oralb.usermanagement.data.User, traits: RudderTraits) {
        // identify sends only the consumer id and the email; the sign-in user has no marketing flag.
        identifyUser(User(user.userId.orEmpty(), user.email.orEmpty(), user.familyName, user.givenName, marketingOptIn = false, createdAt = null), traits)
    }

    override fun trackBrushHeadInfo(user: User, brushHeadStartDate: String, brushHandleType: String) {
        identifyUser(
            user = user,
            traits = addBrushHeadTraits(brushHeadStartDate, brushHandleType)
        )
    }

    override fun trackPoints(user: User, pointsValue: Int) {
        identifyUser(user = user, traits = add30DayChallengePointsTraits(pointsValue))
    }

    /**
     * Challenge traits and points go out together in one identify; trackPoints sends the points
     * trait alone.
     */
    override fun trackChallengePoints(challenge: Challenge, user: User, pointsValue: Int) {
        identifyUser(user = user, traits = addChallengeTraits(challenge, pointsValue))
    }

    /**
     * A null choice skips that kind of event. Advertising consent reuses the email-marketing
     * answer and is sent only when its flag is enabled. For example, (true, null) sends email
     * marketing, then advertising if enabled, and no profiling event.
     */
    override fun trackOptInfo(
        email: String,
        emailMarketingOptIn: Boolean?,
        profilingConsentOptIn: Boolean?,
        optDate: Long
    ) {
        emailMarketingOptIn?.let { optIn ->
            sendEmailMarketingOpt(email, optIn, optDate)
            if (featureFlagsAndValues.isAdvertisingConsentEnabled()) {
                sendAdvertisingConsentOpt(email, optIn, optDate)
            }
        }
        profilingConsentOptIn?.let { optIn ->
            sendProfilingConsentOpt(email, optIn, optDate)
        }
    }

    companion object {}

    /**
     * Returns a copy, so payloads added later do not appear in a list already handed out.
     */
    override val pendingEvents: List<RudderEventPayload>
        get() = synchronized(eventPayloads) { eventPayloads.toList() }
}
