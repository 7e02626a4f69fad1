/*
 * Maps the JSON result of UpdateBrushMutation. Data reads the "updateDevice" field and gives its
 * object to UpdateDevice, which takes __typename and then the DeviceFields fragment from the same
 * object. Data wraps UpdateDevice in obj(true) so the object is buffered, and UpdateDevice's
 * rewind() can replay it for DeviceFieldsImpl_ResponseAdapter. toJson mirrors this, writing
 * __typename first and then the fragment's fields.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.UpdateBrushMutation
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateBrushMutation_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<UpdateBrushMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushMutation.Data {
      var updateDevice: UpdateBrushMutation.UpdateDevice? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // When the response carries "updateDevice": null, nullable() returns null without
          // calling UpdateDevice, and Data holds a null updateDevice.
          0 -> updateDevice = UpdateDevice.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateBrushMutation.Data(
        updateDevice = updateDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateBrushMutation.Data) {
      writer.name("updateDevice")
      // On the write side, obj(true) opens and closes the JSON object around UpdateDevice.toJson,
      // and nullable() writes a JSON null when updateDevice is null.
      UpdateDevice.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateDevice)

    }
  }

  // UpdateDevice Adapter
  object UpdateDevice : Adapter<UpdateBrushMutation.UpdateDevice> {
    /**
     * Only __typename is matched in this first pass; the remaining keys are read by the fragment
     * adapter after rewind().
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushMutation.UpdateDevice {
      var typename: String? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The typename loop and rewind() must come before DeviceFields reads from the same reader.
      reader.rewind()
      val deviceFields: DeviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // typename!! throws if __typename was not in the object.
      return UpdateBrushMutation.UpdateDevice(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateBrushMutation.UpdateDevice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)

    }
  }
}
