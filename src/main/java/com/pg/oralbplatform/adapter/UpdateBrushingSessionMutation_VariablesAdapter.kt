/*
 * Serializes the mutation's one required variable, input, as a nested object; any attempt to read
 * variables back throws.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.UpdateBrushingSessionMutation
import com.pg.oralbplatform.type.adapter.UpdateSessionInput_InputAdapter

/**
 * Writes the variables of UpdateBrushingSession; variables are only ever sent, never read back.
 */
object UpdateBrushingSessionMutation_VariablesAdapter : Adapter<UpdateBrushingSessionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushingSessionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBrushingSessionMutation,
  ) {
    // There is no presence check, so the key is sent on every call; JsonWriter needs the name
    // before the value.
    writer.name("input")
    // obj opens and closes the object around the fields that UpdateSessionInput_InputAdapter
    // writes, since that adapter writes no braces itself.
    UpdateSessionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
