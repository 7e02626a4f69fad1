/*
 * Lists the device fields the fragment selects, each as a name plus a GraphQL type, for Apollo
 * code that walks the fragment's data field by field, such as the normalized cache.
 */
package com.pg.oralbplatform.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.GraphQLID
import com.pg.oralbplatform.type.GraphQLInt
import com.pg.oralbplatform.type.GraphQLString

/**
 * The fields of the deviceFields fragment, in the order its document lists them.
 */
object deviceFieldsSelections {
  /**
   * Seven leaf fields with no sub-selections; notNull makes deviceId, deviceType and status
   * required, while the other four may be null. Names must match the schema, since they key the
   * response data.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId", type = GraphQLID.getIdType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceType", type = DeviceType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firmwareVersion", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "macAddress", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "ssid", type = GraphQLString.getStringType()
    ).build(),
    CompiledField.Builder(
      name = "status", type = DeviceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "protocolVersion", type = GraphQLInt.getIntType()
    ).build()
  )
}
