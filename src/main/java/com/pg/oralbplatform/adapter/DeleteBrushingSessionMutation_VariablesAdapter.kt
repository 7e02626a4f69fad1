/*
 * Apollo adapter that serializes the single string variable of the DeleteBrushingSession mutation,
 * the id of the session to remove.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.DeleteBrushingSessionMutation

/**
 * Writes the variables of DeleteBrushingSession; variables are only ever sent, never read back.
 */
object DeleteBrushingSessionMutation_VariablesAdapter : Adapter<DeleteBrushingSessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBrushingSessionMutation {
    // Parsing these variables from a response always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteBrushingSessionMutation,
  ) {
    // Only a name and value are written, so the caller must already have opened the variables
    // object.
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}
