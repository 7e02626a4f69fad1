/*
 * Fetches the device list through Apollo with a query that takes no variables. Unlike the session
 * and consumable queries, Data holds the devices list directly, with no items wrapper. Each entry
 * pairs __typename with the deviceFields fragment. Like the consumables query, it treats all
 * instances as equal, so any instance can stand for another.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.GetDevicesQuerySelections
import codes.alchemy.oralbplatform.adapter.GetDevicesQuery_ResponseAdapter
import codes.alchemy.oralbplatform.fragment.DeviceFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GetDevices
 */
class GetDevicesQuery() : Query<GetDevicesQuery.Data> {
  /**
   * Both the list and each device in it may be null.
   */
  data class Data(
    val devices: List<Device?>?
  ) : Query.Data

  data class Device(
    val __typename: String,
    val deviceFields: DeviceFields
  )

  override fun id(): String = ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Query.type
  )
  .selections(selections = GetDevicesQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = GetDevicesQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Any two instances compare equal because the query carries no state.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetDevicesQuery::class

  /**
   * Matches equals by hashing the class rather than the instance.
   */
  override fun hashCode(): Int = GetDevicesQuery::class.hashCode()

  companion object {
    /**
     * GetDevices
     */
    const val OPERATION_NAME: String = "GetDevices"

    /**
     * GetDevices
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDevices { devices { __typename ...deviceFields } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ringColor ssid name status protocolVersion voiceAssistantConfigured }"

    // A constant returned by id(); it is not recomputed from the document.
    const val ID: String = "4456e86b089959d46d075baf4ca8108fac616c30457e085c8d00a224b9ee44bc"
  }
}
