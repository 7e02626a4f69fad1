package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.Optional

/**
 * Only sessionId is required; any field left Absent is omitted from the serialized input.
 */
data class UpdateSessionInput(
  val sessionId: String,
  val deviceId: Optional<Any?> = Optional.Absent,
  val deviceType: Optional<Any?> = Optional.Absent,
  val parentDeviceId: Optional<Any?> = Optional.Absent,
  val parentDeviceType: Optional<Any?> = Optional.Absent,
  val cleanTongue: Optional<Any?> = Optional.Absent,
  val flossTeeth: Optional<Any?> = Optional.Absent,
  val rinseMouth: Optional<Any?> = Optional.Absent,
  val gumBleeding: Optional<Any?> = Optional.Absent,
)
