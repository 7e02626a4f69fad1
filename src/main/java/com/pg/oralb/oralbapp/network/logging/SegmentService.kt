/*
 * Sends consent opt-in and opt-out changes to Segment analytics and, as a Segment source
 * middleware, adds externalIds to outgoing track and identify payloads. initialize builds the
 * Analytics singleton in the background, and only then are events let through. Consent events go
 * through enqueueEvent, which loads the current user and either tracks the event at once or queues
 * it. The first queued event triggers an identify call. When that identify payload passes through
 * intercept, the status becomes COMPLETE and the queue is replayed. Consent changes arrive through
 * the public send methods or from the preferences flow watched in init.
 */
package com.pg.oralb.oralbapp.network.logging

import android.content.Context
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import codes.alchemy.oralbplatform.model.user.User
import com.sydalio.android.`$InternalALPlugin` as ALplugin
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.model.segment.EventStatus
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.util.StringConstants
import com.segment.analytics.Analytics
import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.TrackPayload
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements Middleware so that intercept sees every payload of the Analytics instance built in
 * initialize. The shared state in initialized, eventStatus and pendingEvents is read and written
 * from coroutines in AppScope.
 */
class SegmentService(
    private val appContext: Context,
    private val oralBDataInteractor: DataInteractorWrapper,
    oralBPreferences: OralBPreferences,
    private val featureFlagsAndValues: FeatureFlagsAndValues,
    private val locationUtility: LocationUtility
) : Middleware {

    companion object {
    }

    /**
     * Set true only after the Analytics singleton has been built; until then trackEvent and
     * identifyUser do nothing.
     */
    private var initialized: Boolean = false
    private var lastEmail: String? = null
    /**
     * Moves from NOT_STARTED to IN_PROGRESS in identifyUser, and to COMPLETE in intercept once an
     * identify payload is forwarded; events are tracked directly only at COMPLETE.
     */
    private var eventStatus: EventStatus = EventStatus.NOT_STARTED

    /**
     * Empty until initialize runs, and while it is blank both send methods drop their events.
     */
    private var marketingProgram: String = ""
    private var sourceId: String = ""
    /**
     * Event names and properties held until the identify call finishes; intercept replays them and
     * removes each one.
     */
    private val pendingEvents = mutableListOf<Pair<String, Properties>>()
    private val stringConstants = StringConstants(appContext, oralBPreferences)

    init {
        oralBPreferences.profilingConsentSharedFlow
            .onEach { (email, consent) ->
                Timber.d("Profiling consent opt change: $consent")
                // NOT_ASKED sends nothing; OPTED_IN sends true and any other value sends false.
                if (consent != ProfilingConsentOptIn.NOT_ASKED) {
                    sendProfilingOptStatus(email, consent == ProfilingConsentOptIn.OPTED_IN)
                }
            }.launchIn(AppScope)

        oralBPreferences.languageSharedFlow
            .onEach { email -> lastEmail = email }
            .launchIn(AppScope)
    }

    private fun trackEvent(event: String, props: Properties) {
        if (initialized) {
            Analytics.with(appContext).track(event, props)
        }
    }

    fun initialize(segmentApiKey: String, marketingProgramNumber: String, sourceId: String) {
        if (!initialized) {
            this.marketingProgram = marketingProgramNumber
            this.sourceId = sourceId
            // Building runs on the IO dispatcher, so initialize returns before the instance
            // exists, and events sent meanwhile are not tracked.
            AppScope.launch(Dispatchers.IO) {
                // Registering this class as source middleware routes every payload through
                // intercept.
                val analytics: Analytics = Analytics.Builder(appContext, segmentApiKey)
                    .useSourceMiddleware(this@SegmentService).build()
                Analytics.setSingletonInstance(analytics)
                initialized = true
            }
        }
    }

    fun sendEmailMarketingOptStatus(email: String, optIn: Boolean, optDate: Long) {
        if (marketingProgram.isNotBlank()) {
            val properties: Properties = fillEmailProperties(email, optIn, optDate)
            Timber.d("Sending email marketing opt status to Segment: $properties")
            enqueueEvent("Changed Opt Status", properties)
        }
    }

    fun sendProfilingOptStatus(email: String, optIn: Boolean, optDate: Long = System.currentTimeMillis()) {
        val profilingConsentLocale = featureFlagsAndValues.profilingConsentLocale
        if (marketingProgram.isNotBlank() && profilingConsentLocale != null) {
            val properties: Properties = fillProfilingProperties(email, profilingConsentLocale, optIn, optDate)
            Timber.d("Sending profiling consent opt status to Segment: $properties")
            enqueueEvent("Changed Opt Status", properties)
        }
    }

    /**
     * A null flag skips its event, so a caller can report only the consent that changed; both
     * events share one optDate.
     */
    fun updateConsent(email: String, emailMarketingOptIn: Boolean?, profilingConsentOptIn: Boolean?, optDate: Long = System.currentTimeMillis()) {
        emailMarketingOptIn?.let { sendEmailMarketingOptStatus(email, it, optDate) }
        profilingConsentOptIn?.let { sendProfilingOptStatus(email, it, optDate) }
    }

    // Capture phase of analytics events to inject externalIds into the event payload.
    override fun intercept(chain: Middleware.Chain) {
        var basePayload = chain.payload()
        // The user lookup suspends, so payload handling runs in AppScope and the payload is
        // forwarded from inside that coroutine.
        AppScope.launch {
            oralBDataInteractor.getUser(true).getOrNull()?.let { user ->
                if (basePayload.type() == BasePayload.Type.track || basePayload.type() == BasePayload.Type.identify) {
                    // The context is copied into a new map and the payload is rebuilt with its own
                    // properties or traits and integrations, so only externalIds is added; the
                    // cast in the else branch holds because of the type check above.
                    val props = HashMap<String, Any>(basePayload.context()).apply {
                        put("externalIds", buildExternalIds(marketingProgram, user.consumerId, getIso3Country(), user.email))
                    }
                    basePayload = basePayload.let {
                        when (it) {
                            is TrackPayload -> it.toBuilder().context(props).properties(it.properties()).integrations(it.integrations()).build()
                            else -> (it as IdentifyPayload).toBuilder().context(props).traits(it.traits()).integrations(it.integrations()).build()
                        }
                    }
                }
                // anonymousId is removed from every payload type before forwarding.
                basePayload.remove("anonymousId")
                chain.proceed(basePayload)

                // Send pending events on identify
                if (basePayload is IdentifyPayload) {
                    // From here on enqueueEvent sees COMPLETE, so the replayed events below go
                    // straight to trackEvent.
                    eventStatus = EventStatus.COMPLETE
                    // The iterator removes each entry right after re-enqueueing it, leaving the
                    // list empty.
                    pendingEvents.iterator().apply {
                        while (hasNext()) {
                            val (event, props) = next()
                            enqueueEvent(event, props)
                            remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * For country code DE this yields DEU; an empty code yields an empty string.
     */
    private fun getIso3Country() = Locale("", locationUtility.getCountryCode()).isO3Country

    /**
     * If no user can be loaded, the event is dropped.
     */
    private fun enqueueEvent(event: String, properties: Properties) {
        AppScope.launch {
            oralBDataInteractor.getUser(true).getOrNull()?.let {
                if (eventStatus != EventStatus.COMPLETE) {
                    // Events arriving while NOT_STARTED call identifyUser, which moves the status
                    // to IN_PROGRESS only when initialized; events arriving while IN_PROGRESS are
                    // just queued.
                    if (eventStatus == EventStatus.NOT_STARTED) {
                        identifyUser(it)
                    }
                    pendingEvents.add(event to properties)
                } else {
                    trackEvent(event, properties)
                }
            }
        }
    }

    private fun identifyUser(user: User) {
        if (initialized) {
            eventStatus = EventStatus.IN_PROGRESS
            Analytics.with(appContext).identify(user.consumerId)
        }
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so byte 10 gives 0a and byte -1 gives ff,
     * and the 32-byte digest yields 64 characters. The email bytes use the platform default
     * charset.
     */
    private fun sha256Email(email: String): String =
        MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /**
     * Every external ID map carries encoding none and collection users beside its id and type.
     */
    private fun buildExternalId(id: String, type: String): ArrayMap<String, String> = arrayMapOf(
        "id" to id,
        "type" to type,
        "encoding" to "none",
        "collection" to "users"
    )

    /**
     * Builds four entries in a fixed order; the email is sent only as its SHA-256 hash.
     */
    private fun buildExternalIds(marketingProgram: String, consumerId: String, country: String, email: String): ArrayList<ArrayMap<String, String>> = arrayListOf(
        buildExternalId(marketingProgram, "marketingProgramNumber"),
        buildExternalId(consumerId, "consumerId"),
        buildExternalId(country, "countryCode"),
        buildExternalId(sha256Email(email), "emailSha256Hash")
    )

    /**
     * A passed-in Properties object is filled in place and returned, and the opt indicator is
     * stored as the string true or false.
     */
    private fun fillEmailProperties(email: String, optIn: Boolean, optDate: Long = System.currentTimeMillis(), props: Properties = Properties()): Properties {
        // optDate is epoch milliseconds, as its default from System.currentTimeMillis shows, and
        // StringConstants turns it into the sent date string.
        val date: String = stringConstants.formatTimestampDate(optDate)
        props.put("email", email)
        props.put("marketingProgramNumber", marketingProgram)
        props.put("optText", ALplugin.e(appContext, R.string.register_checkbox_email))
        props.put("optVersion", ALplugin.e(appContext, R.string.registration_email_opt_in_version))
        props.put("emailConsumerChoiceDate", date)
        props.put("emailSubscriptionOptIndicator", optIn.toString())
        props.put("emailSubscriptionOptNumber", ALplugin.e(appContext, R.string.email_subscription_opt_number))
        props.put("emailSubscriptionServiceName", ALplugin.f(appContext, R.string.email_subscription_service_name, getIso3Country()))
        return props
    }

    /**
     * Uses the same keys as email consent where they overlap, but takes optId and optNumber from
     * the locale flag and stores the indicator as a Boolean.
     */
    private fun fillProfilingProperties(email: String, locale: ProfilingConsentLocale, optIn: Boolean, optDate: Long = System.currentTimeMillis(), props: Properties = Properties()): Properties {
        val date: String = stringConstants.formatTimestampDate(optDate)
        props.put("email", email)
        props.put("marketingProgramNumber", marketingProgram)
        props.put("optId", locale.optId)
        props.put("optText", ALplugin.e(appContext, R.string.registration_profiling_consent_opt_text))
        props.put("emailConsumerChoiceDate", date)
        props.put("emailSubscriptionOptIndicator", optIn)
        props.put("emailSubscriptionOptNumber", locale.optNumber)
        props.put("emailSubscriptionServiceName", ALplugin.f(appContext, R.string.profiling_consent_service_name, getIso3Country()))
        return props
    }

}
