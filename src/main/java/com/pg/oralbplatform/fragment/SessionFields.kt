/*
 * Holds one brushing session as read from a GraphQL fragment response: identifiers, device and
 * client details, timing, pressure counts and optional user poll answers.
 * SessionFieldsImpl_ResponseAdapter.SessionFields builds and writes instances, mapping each
 * property to the JSON field of the same name.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.Fragment
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.UserPoll

/**
 * Non-null properties are required by the adapter, which throws if their JSON field is absent.
 * Nullable ones stay null when the field is missing or null. zonedBrushTime and zonedPressureTime
 * hold untyped JSON values.
 */
public data class SessionFields(
  public val sessionType: SessionType,
  public val deviceId: String,
  public val deviceType: DeviceType?,
  public val sessionId: String,
  public val batteryLevel: Int?,
  public val brushScore: Int?,
  public val brushingDuration: Int,
  public val cleanTongue: UserPoll?,
  public val coveragePercentage: Double?,
  public val flossTeeth: UserPoll?,
  public val sessionStartTime: String,
  public val gumBleeding: UserPoll?,
  public val handleSessionId: Int,
  public val gatewayModel: Int?,
  public val brushModel: Int,
  public val onEventCount: Int,
  public val pressureDistribution: String?,
  public val pressureDuration: Int,
  public val pressureEventCount: Int,
  public val primaryBrushingMode: BrushingMode,
  public val rinseMouth: UserPoll?,
  public val zonedBrushTime: Any?,
  public val zonedPressureTime: Any?,
  public val clientVersion: String?,
  public val client: Client?,
  public val operatingSystem: OperatingSystem?,
  public val operatingSystemVersion: String?,
  public val receivedTime: String?
) : Fragment.Data
