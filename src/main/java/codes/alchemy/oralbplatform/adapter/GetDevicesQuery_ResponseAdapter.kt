/*
 * Converts the JSON result of GetDevicesQuery to and from its Kotlin types. Data reads the
 * top-level "devices" field and hands each list element to Device. Device first pulls out
 * __typename, rewinds the reader and lets DeviceFieldsImpl_ResponseAdapter read the same object
 * again for the fragment fields. The rewind works because Data wraps Device in obj(true), which
 * buffers each element before Device sees it. Writing follows the same path in reverse, with
 * __typename written ahead of the fragment's fields.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.GetDevicesQuery
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetDevicesQuery_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<GetDevicesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("devices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesQuery.Data {
      var devices: List<GetDevicesQuery.Device?>? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain builds the adapter from the inside out: each element may be null, and the
          // list itself may be null. For example, [{...}, null] gives a two-item list whose second
          // item is null. A repeated "devices" key overwrites the earlier value.
          0 -> devices = Device.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDevicesQuery.Data(
        devices = devices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetDevicesQuery.Data) {
      writer.name("devices")
      Device.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.devices)

    }
  }

  // Device Adapter
  object Device : Adapter<GetDevicesQuery.Device> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesQuery.Device {
      var typename: String? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // DeviceFields gets the reader only after the typename loop and rewind() have run, so keep this
      // order.
      reader.rewind()
      val deviceFields: DeviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // typename!! throws if the object had no __typename key.
      return GetDevicesQuery.Device(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetDevicesQuery.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)

    }
  }
}
