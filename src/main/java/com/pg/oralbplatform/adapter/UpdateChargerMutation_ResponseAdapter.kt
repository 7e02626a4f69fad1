/*
 * Reads and writes the JSON response of the charger update mutation as UpdateChargerMutation.Data.
 * Data looks for "updateDevice" and hands its buffered object to UpdateDevice. UpdateDevice takes
 * "__typename", rewinds, and has the DeviceFields fragment adapter read the same object. The brush
 * update uses the same fragment adapter, so both mutations parse device fields the same way.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.UpdateChargerMutation
import com.pg.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

public object UpdateChargerMutation_ResponseAdapter {
  public object Data : Adapter<UpdateChargerMutation.Data> {
    /**
     * Field names are matched by position, with "updateDevice" at index 0.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateChargerMutation.Data {
      var _updateDevice: UpdateChargerMutation.UpdateDevice? = null
      // For {"updateDevice": {...}}, the first selectName gives 0 and the device is parsed; the
      // next call gives another value and the loop breaks.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what allows UpdateDevice to call rewind() within this
          // object.
          0 -> _updateDevice = UpdateDevice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateChargerMutation.Data(
        updateDevice = _updateDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateChargerMutation.Data,
    ) {
      writer.name("updateDevice")
      // nullable() writes a JSON null when updateDevice is null.
      UpdateDevice.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateDevice)
    }
  }

  public object UpdateDevice : Adapter<UpdateChargerMutation.UpdateDevice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateChargerMutation.UpdateDevice {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter reads from the first field of the object, not from
      // where the typename loop stopped.
      val deviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader,
          customScalarAdapters)
      // A response without __typename fails here with a NullPointerException from !!.
      return UpdateChargerMutation.UpdateDevice(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateChargerMutation.UpdateDevice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Device fields land in the same JSON object as __typename.
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)
    }
  }
}
