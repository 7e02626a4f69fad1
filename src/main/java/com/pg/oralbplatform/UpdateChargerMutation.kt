/*
 * Describes the UpdateCharger mutation. It uses the same updateDevice field and deviceFields
 * fragment as UpdateBrush, but sends only deviceId, macAddress and a DeviceStatus status.
 * Variables go out through the variables adapter. The reply comes back through adapter() as Data
 * holding an optional UpdateDevice.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.UpdateChargerMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.UpdateChargerMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.UpdateChargerMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.type.DeviceStatus

/**
 * Only deviceId must be given. macAddress and status are Optional, and an Absent value is left out
 * of the variables sent with the request.
 */
data class UpdateChargerMutation(
    val deviceId: String,
    val macAddress: Optional<String?>,
    val status: Optional<DeviceStatus?>
) : Mutation<UpdateChargerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns UpdateCharger, the same operation name written in the document.
   */
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateChargerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = UpdateChargerMutationSelections.rootFields)
  .build()

  override fun adapter(): Adapter<Data> = UpdateChargerMutation_ResponseAdapter.Data.obj()

  data class Data(
    val updateDevice: UpdateDevice?
  ) : Mutation.Data

  data class UpdateDevice(
    val __typename: String,
    val deviceFields: DeviceFields
  )

  companion object {
    const val OPERATION_ID: String =
        "ba1579705a2436025272bec49f6b14a1458b510695f0ef575c4b5f8ba18b52ae"

    /**
     * Rather than taking one input variable, the document builds an input object literal from the
     * three variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateCharger(${'$'}deviceId: ID!, ${'$'}macAddress: ID, ${'$'}status: DeviceStatus) { updateDevice(input: { deviceId: ${'$'}deviceId macAddress: ${'$'}macAddress status: ${'$'}status } ) { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid status protocolVersion }"

    const val OPERATION_NAME: String = "UpdateCharger"
  }
}
