/*
 * Gathers the fields of a Session into the map inherited from ObjectBuilder: each property
 * delegates to __fields, so a set stores the value under the property's name and a get reads it
 * back.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

/**
 * A builder for [Session] [com.apollographql.apollo3.api.ObjectBuilder]
 */
class SessionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  var deviceId: String by __fields
  var deviceType: DeviceType by __fields
  var receivedTime: String by __fields
  var sessionId: String by __fields
  /**
   * Reading a property that was never set throws NoSuchElementException, since the map delegate
   * has no default; a nullable one yields null only after null is stored.
   */
  var batteryLevel: Int? by __fields
  var brushModel: Int by __fields
  var brushScore: Int? by __fields
  var brushingDuration: Int by __fields
  var cleanTongue: UserPoll by __fields
  var client: Client by __fields
  var clientVersion: String by __fields
  var coveragePercentage: Double? by __fields
  var flossTeeth: UserPoll by __fields
  var gatewayModel: Int? by __fields
  var gumBleeding: UserPoll by __fields
  var handleSessionId: Int by __fields
  var onEventCount: Int by __fields
  var operatingSystem: OperatingSystem by __fields
  var operatingSystemVersion: String by __fields
  var pressureDistribution: String by __fields
  var pressureDuration: Int by __fields
  var pressureEventCount: Int by __fields
  var primaryBrushingMode: BrushingMode by __fields
  var rinseMouth: UserPoll by __fields
  var sessionStartTime: String by __fields
  var sessionType: SessionType by __fields
  /**
   * Typed Any, so a value of any type compiles here and in zonedPressureTime.
   */
  var zonedBrushTime: Any by __fields
  var zonedPressureTime: Any by __fields
}
