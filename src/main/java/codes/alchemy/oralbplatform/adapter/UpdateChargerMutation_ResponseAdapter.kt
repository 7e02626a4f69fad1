/*
 * Reads and writes the JSON result of UpdateChargerMutation. Data holds an optional
 * "updateDevice", and UpdateDevice combines __typename with the DeviceFields fragment. Data wraps
 * UpdateDevice in obj(true) so the object is buffered. That lets UpdateDevice read __typename,
 * rewind, and hand the whole object to DeviceFieldsImpl_ResponseAdapter. toJson writes __typename
 * and then the fragment's fields, in that order.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.UpdateChargerMutation
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateChargerMutation_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<UpdateChargerMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChargerMutation.Data {
      var updateDevice: UpdateChargerMutation.UpdateDevice? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent "updateDevice" key both leave updateDevice null; a repeated
          // key overwrites the earlier value.
          0 -> updateDevice = UpdateDevice.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateChargerMutation.Data(
        updateDevice = updateDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateChargerMutation.Data) {
      writer.name("updateDevice")
      // nullable() writes a JSON null when updateDevice is null; otherwise obj(true) writes the
      // object.
      UpdateDevice.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateDevice)

    }
  }

  // UpdateDevice Adapter
  object UpdateDevice : Adapter<UpdateChargerMutation.UpdateDevice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChargerMutation.UpdateDevice {
      var typename: String? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the fragment adapter reads the object's
          // other fields after rewind().
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // DeviceFields is called only after the typename loop and rewind(), so keep them above it.
      reader.rewind()
      val deviceFields: DeviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // typename!! throws on an object without __typename.
      return UpdateChargerMutation.UpdateDevice(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateChargerMutation.UpdateDevice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)

    }
  }
}
