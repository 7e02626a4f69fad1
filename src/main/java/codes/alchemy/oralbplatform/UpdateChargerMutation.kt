/*
 * Defines the UpdateCharger GraphQL mutation for the Apollo client. The constructor holds its
 * variables, and serializeVariables writes them out. DOCUMENT carries the operation text, and
 * adapter() parses the reply into Data, whose UpdateDevice wraps the deviceFields fragment. Only
 * deviceId is required; Optional keeps an absent macAddress or status apart from one explicitly
 * set to null.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.UpdateChargerMutationSelections
import codes.alchemy.oralbplatform.adapter.UpdateChargerMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.UpdateChargerMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.type.DeviceStatus

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *  Update Charger
 */
data class UpdateChargerMutation(
  val deviceId: String,
  val macAddress: Optional<String?>,
  val status: Optional<DeviceStatus?>,
) : Mutation<UpdateChargerMutation.Data> {
  override fun id(): String = "89d918950c9fd5890b1401d157897984d011d3c70843fcb1aaa697132c8eea65"

  override fun document(): String = DOCUMENT;

  override fun name(): String = "UpdateCharger"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands this instance to the variables adapter, along with customScalarAdapters for any custom
    // scalar types among the variables.
    UpdateChargerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the reply shape starting at a root field named data of the schema's Mutation type,
   * with the nested selections taken from UpdateChargerMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = UpdateChargerMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = UpdateChargerMutation_ResponseAdapter.Data.obj()

  /**
   * updateDevice is nullable, so a reply carrying null for updateDevice still parses into a Data.
   */
  data class Data(
    val updateDevice: UpdateDevice?,
  ) : Mutation.Data

  data class UpdateDevice(
    val __typename: String,
    val deviceFields: DeviceFields,
  )

  companion object {
    /**
     * A getter, so the string is rebuilt on every read. ${'$'} yields a literal dollar sign before
     * each GraphQL variable name, and the three variables are packed into one input object.
     */
    val DOCUMENT: String
      get() = "mutation UpdateCharger(${'$'}deviceId: ID!, ${'$'}macAddress: ID, ${'$'}status: DeviceStatus) { updateDevice(input: { deviceId: ${'$'}deviceId macAddress: ${'$'}macAddress status: ${'$'}status } ) { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ringColor ssid name status protocolVersion voiceAssistantConfigured }"
  }
}
