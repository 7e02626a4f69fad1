/*
 * Reads and writes a device-list response. Data maps "devices" to a nullable list of nullable
 * Device entries. Each Device combines its "__typename" with DeviceFields read by the fragment
 * adapter. Reading an entry scans it once for "__typename", rewinds it, and hands the same object
 * to DeviceFieldsImpl_ResponseAdapter. Writing emits "__typename" and then the fragment's fields
 * into one object.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.GetDevicesQuery
import com.pg.oralbplatform.fragment.DeviceFields
import com.pg.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

object GetDevicesQuery_ResponseAdapter {
  object Data : Adapter<GetDevicesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("devices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesQuery.Data {
      var devices: List<GetDevicesQuery.Device?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each device object, which the rewind in Device.fromJson needs. A
          // JSON null entry stays null in the list, and a null or missing "devices" gives a null
          // list.
          0 -> devices = Device.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDevicesQuery.Data(
        devices = devices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesQuery.Data) {
      writer.name("devices")
      Device.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.devices)
    }
  }

  object Device : Adapter<GetDevicesQuery.Device> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesQuery.Device {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads from the start of the rewound object, so fields other than
      // __typename are consumed here.
      val deviceFields: DeviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // __typename!! makes a missing type name fail with an exception instead of producing a
      // Device.
      return GetDevicesQuery.Device(
        __typename = __typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesQuery.Device) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Device fields are appended after __typename without opening a new object, so both share
      // the object the caller began.
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)
    }
  }
}
