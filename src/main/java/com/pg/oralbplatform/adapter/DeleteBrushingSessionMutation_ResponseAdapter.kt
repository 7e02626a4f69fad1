/*
 * Parses and writes the response of the session deletion mutation, whose only field,
 * deleteSession, is a nullable string.
 */
package com.pg.oralbplatform.adapter

import com.pg.oralbplatform.DeleteBrushingSessionMutation

object DeleteBrushingSessionMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<DeleteBrushingSessionMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "deleteSession"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DeleteBrushingSessionMutation.Data {
      var delete_session: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips unknown keys. If deleteSession is missing or JSON null, Data still
          // gets built, carrying null, even for an empty object.
          0 -> delete_session = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBrushingSessionMutation.Data(
        deleteSession = delete_session
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: DeleteBrushingSessionMutation.Data) {
      // toJson always writes the deleteSession key, emitting null when the value is null.
      writer.name("deleteSession")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteSession)
    }
  }
}
