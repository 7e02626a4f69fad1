/*
 * Converts the JSON response of the device-update mutation to and from UpdateBrushMutation.Data.
 * Data reads the single "updateDevice" field and hands that object to UpdateDevice. UpdateDevice
 * reads "__typename", rewinds, and lets the DeviceFields fragment adapter read the same object
 * again. Writing mirrors this, putting the typename and the fragment fields into one JSON object.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.UpdateBrushMutation
import com.pg.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

public object UpdateBrushMutation_ResponseAdapter {
  public object Data : Adapter<UpdateBrushMutation.Data> {
    /**
     * Names are matched by position: selectName gives 0 for "updateDevice", the only index the
     * when handles.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBrushMutation.Data {
      var _updateDevice: UpdateBrushMutation.UpdateDevice? = null
      // The loop ends on any result other than 0. For {"updateDevice": null}, the first call gives
      // 0 and stores null, and the next call ends the loop, so the result is Data(updateDevice =
      // null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so UpdateDevice can rewind inside it, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> _updateDevice = UpdateDevice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, updateDevice stays null instead of failing.
      return UpdateBrushMutation.Data(
        updateDevice = _updateDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBrushMutation.Data,
    ) {
      writer.name("updateDevice")
      UpdateDevice.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateDevice)
    }
  }

  public object UpdateDevice : Adapter<UpdateBrushMutation.UpdateDevice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBrushMutation.UpdateDevice {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // DeviceFields reads from the rewound position, so it sees the whole object, __typename
      // included; this relies on the buffering that obj(true) sets up in Data.
      val deviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader,
          customScalarAdapters)
      // typename!! throws a NullPointerException when the response has no __typename.
      return UpdateBrushMutation.UpdateDevice(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBrushMutation.UpdateDevice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, giving one flat
      // object instead of a nested one.
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)
    }
  }
}
