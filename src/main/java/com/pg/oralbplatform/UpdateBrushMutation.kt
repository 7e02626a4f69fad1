/*
 * Describes the UpdateBrush GraphQL mutation for Apollo. An instance holds the variables,
 * serializeVariables hands them to the variables adapter, and adapter() turns the server reply
 * into Data. The document places all four variables in one updateDevice input object and asks for
 * the device back through the deviceFields fragment, so Data.updateDevice wraps __typename plus a
 * DeviceFields value.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.UpdateBrushMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.UpdateBrushMutation_ResponseAdapter
import com.pg.oralbplatform.adapter.UpdateBrushMutation_VariablesAdapter
import com.pg.oralbplatform.fragment.DeviceFields

/**
 * deviceId is required, matching ID! in the document. The other three are Optional:
 * Optional.Absent leaves a variable out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
data class UpdateBrushMutation(
    val deviceId: String,
    val macAddress: Optional<String?>,
    val protocolVersion: Optional<Int?>,
    val firmwareVersion: Optional<String?>
) : Mutation<UpdateBrushMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send to name this operation in place of the
   * full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateBrushMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Mutation.getMutationType()
  )
  .selections(selections = UpdateBrushMutationSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = UpdateBrushMutation_ResponseAdapter.Data.obj()

  /**
   * updateDevice is nullable, so a reply whose updateDevice is null still parses into a Data
   * value.
   */
  data class Data(
    val updateDevice: UpdateDevice?
  ) : Mutation.Data

  data class UpdateDevice(
    val __typename: String,
    val deviceFields: DeviceFields
  )

  companion object {
    const val OPERATION_ID: String =
        "36742a4c79aa32d482f4008176ebf560ebda769d6a22bef63e3fe31ad617c10d"

    /**
     * A getter builds this string on each access. Each ${'$'} puts a literal dollar sign into
     * names such as $deviceId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateBrush(${'$'}deviceId: ID!, ${'$'}macAddress: ID, ${'$'}protocolVersion: Int, ${'$'}firmwareVersion: String) { updateDevice(input: { deviceId: ${'$'}deviceId macAddress: ${'$'}macAddress protocolVersion: ${'$'}protocolVersion firmwareVersion: ${'$'}firmwareVersion } ) { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid status protocolVersion }"

    const val OPERATION_NAME: String = "UpdateBrush"
  }
}
