/*
 * Input for updating a session: sessionId is required, and every other field defaults to Absent.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.Optional

data class UpdateSessionInput(
  val sessionId: String,
  val deviceId: Optional<String?> = Optional.Absent,
  val deviceType: Optional<DeviceType?> = Optional.Absent,
  val parentDeviceId: Optional<String?> = Optional.Absent,
  val parentDeviceType: Optional<DeviceType?> = Optional.Absent,
  val cleanTongue: Optional<UserPoll?> = Optional.Absent,
  val flossTeeth: Optional<UserPoll?> = Optional.Absent,
  val rinseMouth: Optional<UserPoll?> = Optional.Absent,
  val gumBleeding: Optional<UserPoll?> = Optional.Absent,
)
