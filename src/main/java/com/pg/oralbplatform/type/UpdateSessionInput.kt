/*
 * Holds the values for updating one session: a required session ID plus optional device,
 * parent-device, hygiene and gum-bleeding answers. Each optional field is wrapped in Apollo's
 * Optional, so an omitted field (Absent) can be told apart from one that is set, including one set
 * to null. The constructor arguments are copied into read-only properties in init. equals,
 * hashCode and toString all cover the same nine fields in the same order, so instances behave as
 * values.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.Optional

/**
 *  Properties to update on a session
 *
 * @param sessionId ID of the session
 * @param deviceId Optional: ID of the device
 * @param deviceType Optional: type of the device
 * @param parentDeviceId Optional: ID of the parent device
 * @param parentDeviceType Optional: type of the parent device
 * @param cleanTongue Optional: whether the user cleaned their tongue
 * @param flossTeeth Optional: whether the user flossed their teeth
 * @param rinseMouth Optional: whether the user rinsed their mouth
 * @param gumBleeding Optional: the user's answer on gum bleeding
 */
class UpdateSessionInput(
  sessionId: String,
  deviceId: Optional<String?> = Optional.Absent,
  deviceType: Optional<DeviceType> = Optional.Absent,
  parentDeviceId: Optional<String?> = Optional.Absent,
  parentDeviceType: Optional<DeviceType> = Optional.Absent,
  cleanTongue: Optional<Boolean?> = Optional.Absent,
  flossTeeth: Optional<Boolean?> = Optional.Absent,
  rinseMouth: Optional<Boolean?> = Optional.Absent,
  gumBleeding: Optional<UserPoll> = Optional.Absent
) {
  /**
   *  ID of the session
   */
  val sessionId: String

  /**
   *  Optional: ID of the device
   */
  val deviceId: Optional<String?>

  /**
   *  Optional: type of the device
   */
  val deviceType: Optional<DeviceType>

  /**
   *  Optional: ID of the parent device
   */
  val parentDeviceId: Optional<String?>

  /**
   *  Optional: type of the parent device
   */
  val parentDeviceType: Optional<DeviceType>

  /**
   *  Optional: whether the user cleaned their tongue
   */
  val cleanTongue: Optional<Boolean?>

  /**
   *  Optional: whether the user flossed their teeth
   */
  val flossTeeth: Optional<Boolean?>

  /**
   *  Optional: whether the user rinsed their mouth
   */
  val rinseMouth: Optional<Boolean?>

  /**
   *  Optional: the user's answer on gum bleeding
   */
  val gumBleeding: Optional<UserPoll>

  /**
   * The constructor parameters are plain parameters, not properties, so each val is assigned here.
   * Every field defaults to Optional.Absent except sessionId, which must always be given.
   */
  init {
    this.sessionId = sessionId
    this.deviceId = deviceId
    this.deviceType = deviceType
    this.parentDeviceId = parentDeviceId
    this.parentDeviceType = parentDeviceType
    this.cleanTongue = cleanTongue
    this.flossTeeth = flossTeeth
    this.rinseMouth = rinseMouth
    this.gumBleeding = gumBleeding
  }

  /**
   * Two inputs are equal only when every field matches. For a nullable field such as deviceId,
   * Optional.Absent and Optional.Present(null) therefore count as different.
   */
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is UpdateSessionInput) return false

    return sessionId == other.sessionId &&
        deviceId == other.deviceId &&
        deviceType == other.deviceType &&
        parentDeviceId == other.parentDeviceId &&
        parentDeviceType == other.parentDeviceType &&
        cleanTongue == other.cleanTongue &&
        flossTeeth == other.flossTeeth &&
        rinseMouth == other.rinseMouth &&
        gumBleeding == other.gumBleeding
  }

  /**
   * Folds the nine field hashes in declaration order with multiplier 31, and Int arithmetic wraps
   * on overflow. With just two fields a and b, the result would be 31 * a.hashCode() +
   * b.hashCode(). Inputs that are equal always share a hash.
   */
  override fun hashCode(): kotlin.Int {
    var result = sessionId.hashCode()
    result = 31 * result + deviceId.hashCode()
    result = 31 * result + deviceType.hashCode()
    result = 31 * result + parentDeviceId.hashCode()
    result = 31 * result + parentDeviceType.hashCode()
    result = 31 * result + cleanTongue.hashCode()
    result = 31 * result + flossTeeth.hashCode()
    result = 31 * result + rinseMouth.hashCode()
    result = 31 * result + gumBleeding.hashCode()
    return result
  }

  /**
   * Prints each Optional wrapper as it stands, so absent and present values show in their Optional
   * form.
   */
  override fun toString(): String = "UpdateSessionInput(sessionId=$sessionId, deviceId=$deviceId, " +
      "deviceType=$deviceType, parentDeviceId=$parentDeviceId, parentDeviceType=$parentDeviceType, " +
      "cleanTongue=$cleanTongue, flossTeeth=$flossTeeth, rinseMouth=$rinseMouth, gumBleeding=$gumBleeding)"
}
