/*
 * Describes a GraphQL mutation that updates one device, identified by deviceId, with any of five
 * optional attributes. The constructor properties are the variables. serializeVariables hands the
 * whole object to the variables adapter, which writes them as JSON. adapter() parses the reply
 * into Data, whose UpdateDevice carries the typename and a DeviceFields fragment. Because this is
 * a data class, two instances are equal only when all six properties are equal.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.UpdateBrushMutationSelections
import codes.alchemy.oralbplatform.adapter.UpdateBrushMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.UpdateBrushMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.DeviceFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo's Optional separates Absent from Present(null), so a caller can leave an attribute out of
 * the variables or explicitly send null for it. deviceId is a plain String because the document
 * declares it ID!.
 */
data class UpdateBrushMutation(
  val deviceId: String,
  val macAddress: Optional<String?>,
  val name: Optional<String?>,
  val protocolVersion: Optional<Int?>,
  val firmwareVersion: Optional<String?>,
  val ringColor: Optional<String?>
) : Mutation<UpdateBrushMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = UpdateBrushMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = UpdateBrushMutation_ResponseAdapter.Data.obj()

  /**
   * Passing this lets the variables adapter read every constructor property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateBrushMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * updateDevice is nullable, so a reply where the server returns null for updateDevice still
   * parses.
   */
  data class Data(
    val updateDevice: UpdateDevice?
  ) : Mutation.Data

  data class UpdateDevice(
    val __typename: String,
    val deviceFields: DeviceFields
  )

  companion object {
    const val OPERATION_ID: String = "41265b591a71fb8b93f6ed8fb4b41d24befe1375ff6aa828c0dc9eee0df48f9b"

    const val OPERATION_NAME: String = "UpdateBrush"

    /**
     * ${'$'} yields a literal dollar sign, so the text reaches the server as $deviceId and similar
     * instead of being read as Kotlin string templates. The variable names here must match what
     * the variables adapter writes.
     */
    fun document(): String =
        "mutation UpdateBrush(${'$'}deviceId: ID!, ${'$'}macAddress: ID, ${'$'}name: String, ${'$'}protocolVersion: Int, ${'$'}firmwareVersion: String, ${'$'}ringColor: String) { updateDevice(input: { deviceId: ${'$'}deviceId macAddress: ${'$'}macAddress name: ${'$'}name protocolVersion: ${'$'}protocolVersion firmwareVersion: ${'$'}firmwareVersion ringColor: ${'$'}ringColor } ) { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ringColor ssid name status protocolVersion voiceAssistantConfigured }"
  }
}
