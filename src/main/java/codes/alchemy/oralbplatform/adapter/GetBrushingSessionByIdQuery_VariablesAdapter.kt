/*
 * Turns a GetBrushingSessionById query into JSON variables. Its single id filter is optional and
 * is sent only when the caller supplied one.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.GetBrushingSessionByIdQuery
import codes.alchemy.oralbplatform.type.adapter.TableIDFilterInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of GetBrushingSessionById; variables are only ever sent, never read back.
 */
object GetBrushingSessionByIdQuery_VariablesAdapter : Adapter<GetBrushingSessionByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionByIdQuery {
    // Throws before reading anything.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBrushingSessionByIdQuery,
  ) {
    // An Absent id writes nothing at all, not even the name, so the key is missing rather than
    // null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() turns Present(null) into a JSON null, and obj()
      // writes the filter's fields inside their own object.
      TableIDFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
