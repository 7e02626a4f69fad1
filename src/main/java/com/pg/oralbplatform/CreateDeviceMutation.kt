/*
 * Describes the Apollo GraphQL createDevice mutation for one device id and type, built the same
 * way as the session mutation. Constants feed id(), name() and document(), and generated adapters
 * write the two variables and parse the reply into Data.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.CreateDeviceMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.CreateDeviceMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.type.DeviceType

/**
 * Both variables are declared non-null in the document (ID! and DeviceType!), so neither is
 * wrapped in Optional.
 */
class CreateDeviceMutation(
  val deviceId: String,
  val deviceType: DeviceType,
) : Mutation<CreateDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = CreateDeviceMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = CreateDeviceMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateDeviceMutation) return false
    if (deviceId != other.deviceId) return false
    if (deviceType != other.deviceType) return false
    return true
  }

  /**
   * Yields 31 * deviceId.hashCode() + deviceType.hashCode(); hashes of 2 and 5 give 67.
   */
  override fun hashCode(): Int {
    var __result = deviceId.hashCode()
    __result = 31 * __result + deviceType.hashCode()
    return __result
  }

  override fun toString(): String = "CreateDeviceMutation(deviceId=$deviceId, deviceType=$deviceType)"

  data class Data(
    val createDevice: CreateDevice?,
  ) : Mutation.Data

  /**
   * cert, privateKey and device are each nullable, so a reply may carry any subset of them and
   * each needs its own null check.
   */
  data class CreateDevice(
    val cert: String?,
    val privateKey: String?,
    val device: Device?,
  )

  /**
   * Holds the deviceFields fragment selected under device, together with its __typename.
   */
  data class Device(
    val __typename: String,
    val deviceFields: DeviceFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "046376a89c49ed52dba8d10b7824b073acada2d645547f655ec2f100baa16940"

    const val OPERATION_NAME: String = "CreateDevice"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateDevice(\$deviceId: ID!, \$deviceType: DeviceType!) { createDevice(deviceId: \$deviceId, deviceType: \$deviceType) { cert privateKey device { __typename ...deviceFields } } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid status protocolVersion }"
  }
}
