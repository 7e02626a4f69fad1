/*
 * Collects a Session object's fields in the builder's field map and wraps them in a SessionMap
 * when build is called. Each property reads and writes the map entry keyed by its own name, so
 * assign properties before calling build.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

class SessionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {

  /**
   * Only properties that were assigned appear as keys in the result.
   */
  fun build(): SessionMap = SessionMap(__fields)

  /**
   * Reading a property whose key was never set throws NoSuchElementException, even for nullable
   * ones like deviceType, while assigning null stores an explicit null entry.
   */
  var deviceId: String by __fields

  var deviceType: DeviceType? by __fields

  var receivedTime: String? by __fields

  var sessionId: String? by __fields

  var batteryLevel: Int? by __fields

  var brushModel: Int by __fields

  var brushScore: Int? by __fields

  var brushingDuration: Int by __fields

  var cleanTongue: UserPoll? by __fields

  var client: Client? by __fields

  var clientVersion: String? by __fields

  var coveragePercentage: Double? by __fields

  var flossTeeth: UserPoll? by __fields

  var gatewayModel: Int? by __fields

  var gumBleeding: UserPoll? by __fields

  var handleSessionId: Int by __fields

  var onEventCount: Int by __fields

  var operatingSystem: OperatingSystem? by __fields

  var operatingSystemVersion: String? by __fields

  var pressureDistribution: String? by __fields

  var pressureDuration: Int by __fields

  var pressureEventCount: Int by __fields

  var primaryBrushingMode: BrushingMode? by __fields

  var rinseMouth: UserPoll? by __fields

  var sessionStartTime: String? by __fields

  var sessionType: SessionType? by __fields

  var zonedBrushTime: Any? by __fields

  var zonedPressureTime: Any? by __fields
}
