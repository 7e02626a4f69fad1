/*
 * Holds the values of one session read from a GraphQL response fragment.
 * SessionFieldsImpl_ResponseAdapter builds it in fromJson and writes it back out in toJson.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll

import com.apollographql.apollo3.api.Fragment

/**
 * Non-null properties must be present in the response, or the adapter throws while building this
 * class. Both AWSDateTime fields are kept as String, and the zoned fields as untyped Any?.
 */
data class SessionFields(
  val sessionType: SessionType,
  val deviceId: String,
  val deviceType: DeviceType?,
  val sessionId: String,
  val batteryLevel: Int?,
  val brushScore: Int?,
  val brushingDuration: Int,
  val cleanTongue: UserPoll?,
  val coveragePercentage: Double?,
  val flossTeeth: UserPoll?,
  val sessionStartTime: String,
  val gumBleeding: UserPoll?,
  val handleSessionId: Int,
  val gatewayModel: Int?,
  val brushModel: Int,
  val onEventCount: Int,
  val pressureDistribution: String?,
  val pressureDuration: Int,
  val pressureEventCount: Int,
  val primaryBrushingMode: BrushingMode,
  val rinseMouth: UserPoll?,
  val zonedBrushTime: Any?,
  val zonedPressureTime: Any?,
  val clientVersion: String?,
  val client: Client?,
  val operatingSystem: OperatingSystem?,
  val operatingSystemVersion: String?,
  val receivedTime: String?
) : Fragment.Data
