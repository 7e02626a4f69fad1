/*
 * Converts the device-deletion mutation's response between JSON and DeleteDeviceMutation.Data,
 * reading and writing its one nullable string field, deleteDevice, through NullableStringAdapter.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.DeleteDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteDeviceMutation_ResponseAdapter {
  public object Data : Adapter<DeleteDeviceMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteDevice")

    /**
     * Reads the object's keys in a loop: selectName returns 0 only for deleteDevice, and any other
     * result ends the loop, so a missing key leaves the field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceMutation.Data {
      var _deleteDevice: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteDevice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteDeviceMutation.Data(
        deleteDevice = _deleteDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteDeviceMutation.Data,
    ) {
      // Writes only the key and its value; the caller opens and closes the enclosing object.
      writer.name("deleteDevice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteDevice)
    }
  }
}
