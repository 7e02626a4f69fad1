/*
 * Converts a delete-device mutation response between JSON and DeleteDeviceMutation.Data, whose
 * only field is a nullable string.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.DeleteDeviceMutation

object DeleteDeviceMutation_ResponseAdapter {
  object Data : Adapter<DeleteDeviceMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDeviceMutation.Data {
      var deleteDevice: String? = null
      // Loops until selectName returns something other than an index into RESPONSE_NAMES. A
      // missing or JSON-null "deleteDevice" leaves the field null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteDevice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteDeviceMutation.Data(
        deleteDevice = deleteDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDeviceMutation.Data) {
      // Only the name and value are written here. The caller must already have opened the
      // enclosing JSON object and must close it afterwards.
      writer.name("deleteDevice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteDevice)
    }
  }
}
