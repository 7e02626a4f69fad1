/*
 * Describes a GraphQL query with no variables that asks for the device list. adapter() returns the
 * parser that builds Data, whose devices list holds Device entries, each with __typename and the
 * values read through the DeviceFields fragment.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.GetDevicesQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.GetDevicesQuery_ResponseAdapter
import com.pg.oralbplatform.fragment.DeviceFields

class GetDevicesQuery : Query<GetDevicesQuery.Data> {
  /**
   * The query text
   */
  override fun document(): String = queryText()

  /**
   * A unique identifier for this Query. Implementation can choose their own depending on their need.
   */
  override fun id(): String = "4c19196f6fee19d7fa14bcd85c4bec06fb36c70082d429ca9e750e4953404db7"

  /**
   * A human readable name for this Query. Implementation can chose their own depending on their need.
   */
  override fun name(): String = "GetDevices"

  /**
   * The query has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Query.getQueryType()
  )
  .selections(selections = GetDevicesQuerySelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = GetDevicesQuery_ResponseAdapter.Data.obj()

  /**
   * With no arguments, any two instances of this exact class are equal, and hashCode uses the
   * class hash to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both the list and its entries may be null.
   */
  data class Data(
    val devices: List<Device?>?,
  ) : Query.Data

  data class Device(
    val __typename: String,
    val deviceFields: DeviceFields,
  )

  companion object {
    /**
     * @return The minified Apollo query used by this class.
     */
    fun queryText(): String = "query GetDevices { devices { " + "__typename ...deviceFields } }  " +
        "fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ssid " +
        "status protocolVersion }"
  }
}
