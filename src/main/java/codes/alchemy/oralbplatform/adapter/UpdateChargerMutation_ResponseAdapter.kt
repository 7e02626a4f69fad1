package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateChargerMutation
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateChargerMutation_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<UpdateChargerMutation.Data> {
    /**
     * "updateDevice" sits at index 0, which is the only branch the when below handles.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChargerMutation.Data {
      var updateDevice: UpdateChargerMutation.UpdateDevice? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateDevice = Adapters.b(Adapters.obj(UpdateDevice, true)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // updateDevice stays null when the "updateDevice" name never matched, and Data accepts that
      // null.
      return UpdateChargerMutation.Data(
        updateDevice = updateDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateChargerMutation.Data) {
      writer.B("updateDevice")
      Adapters.b(Adapters.obj(UpdateDevice, true)).toJson(writer, customScalarAdapters,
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
          0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // DeviceFields is called only after the typename loop and O1, so keep them above it.
      reader.O1()
      val deviceFields: DeviceFields = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // typename!! throws NullPointerException when no "__typename" was matched.
      return UpdateChargerMutation.UpdateDevice(
        typename = typename!!,
        deviceFields = deviceFields
      )
    }

    /**
     * This emits "__typename" before the DeviceFields values, the same order fromJson consumes
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateChargerMutation.UpdateDevice) {
      writer.B("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)

    }
  }
}
