/*
 * Converts a delete-user mutation response between JSON and DeleteUserMutation.Data, which holds
 * one nullable string read from "deleteUser".
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.DeleteUserMutation

object DeleteUserMutation_ResponseAdapter {
  object Data : Adapter<DeleteUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.Data {
      var deleteUser: String? = null
      // Each pass asks selectName for the next key listed in RESPONSE_NAMES. Index 0 reads the
      // value, and any other result ends the loop, so an absent key yields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteUserMutation.Data(
        deleteUser = deleteUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserMutation.Data) {
      // Writes a bare name and value, and relies on the caller to have begun the JSON object.
      writer.name("deleteUser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteUser)
    }
  }
}
