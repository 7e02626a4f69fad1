/*
 * Defines the contract for sending user data to a consumer data platform. The with* setters each
 * return the service, so configuration can be chained before identify and track calls.
 * pendingEvents exposes payloads as RudderEventPayload values.
 */
package com.pg.oralb.oralbapp.network.logging.cdp

import android.content.Context
import com.pg.oralb.oralbapp.network.logging.cdp.rudderstack.RudderEventPayload
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.util.obtime.OBTime
import codes.alchemy.oralbplatform.model.user.User
import com.rudderstack.android.sdk.core.RudderTraits

interface ConsumerDataPlatformService {

    val pendingEvents: List<RudderEventPayload>

    fun withSourceId(sourceId: String): ConsumerDataPlatformService

    fun withAccessKey(accessKey: String): ConsumerDataPlatformService

    fun withMarketingProgramNumber(marketingProgramNumber: String): ConsumerDataPlatformService

    fun withAppContext(appContext: Context): ConsumerDataPlatformService

    fun identifyUser(user: User)

    /**
     * Sends the given traits for a signed-in profile; its user id is the consumer id.
     */
    fun identifyUser(user: com.pg.oralb.usermanagement.data.User, traits: RudderTraits)

    /**
     * When the caller omits optDate, OBTime.nowMillis() is evaluated at each call; the nullable
     * opt-in flags let either be left unset.
     */
    fun trackOptInfo(
        email: String,
        emailMarketingOptIn: Boolean?,
        profilingConsentOptIn: Boolean?,
        optDate: Long = OBTime.nowMillis()
    )

    fun trackPoints(user: User, pointsValue: Int)

    fun trackChallengePoints(challenge: Challenge, user: User, pointsValue: Int)

    fun trackBrushHeadInfo(user: User, brushHeadStartDate: String, brushHandleType: String)
}
