/*
 * Describes a GraphQL mutation that deletes a device identified by both deviceId and deviceType.
 * Both values are sent as non-null variables: deviceId is declared as the GraphQL ID type and
 * deviceType as the DeviceType enum. The document text and these two properties must therefore
 * stay in step. The variables adapter writes them, and the reply is read into Data, whose
 * deleteDevice string may be null.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.DeleteDeviceMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.DeleteDeviceMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.DeleteDeviceMutation_VariablesAdapter
import com.pg.oralbplatform.type.DeviceType

data class DeleteDeviceMutation(
  val deviceId: String,
  val deviceType: DeviceType
) : Mutation<DeleteDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    DeleteDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = DeleteDeviceMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<DeleteDeviceMutation.Data> =
      DeleteDeviceMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val deleteDevice: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e6ca445030e85afe02414caaf7196ce0278a735484c5706f7516f768924ae19a"

    const val OPERATION_NAME: String = "DeleteDevice"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteDevice(${'$'}deviceId: ID!, ${'$'}deviceType: DeviceType!) { deleteDevice(deviceId: ${'$'}deviceId, deviceType: ${'$'}deviceType) }"
  }
}
