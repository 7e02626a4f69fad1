/*
 * Describes the deviceFields fragment as data: one list of ten leaf fields, each built from just a
 * name and a GraphQL type, with no arguments, aliases or sub-selections.
 */
package codes.alchemy.oralbplatform.fragment.selections

import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.GraphQLID
import codes.alchemy.oralbplatform.type.GraphQLInt
import codes.alchemy.oralbplatform.type.GraphQLString
import codes.alchemy.oralbplatform.type.VoiceAssistantStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * The fields of the deviceFields fragment, in the order its document lists them.
 */
object deviceFieldsSelections {
  /**
   * notNull() marks a type as non-null. Only deviceId, deviceType and status carry it, so the
   * other seven fields may come back null. voiceAssistantConfigured reads its type through
   * getType() rather than the type property the other fields use.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceType", type = DeviceType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firmwareVersion", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "macAddress", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ringColor", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ssid", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status", type = DeviceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "protocolVersion", type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "voiceAssistantConfigured", type = VoiceAssistantStatus.getType()
    ).build()
  )
}
