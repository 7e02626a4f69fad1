package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.GetBrushingSessionsQuery
import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.adapter.Sort_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the session-list query's variables. It is only used for output.
 */
public object GetBrushingSessionsQuery_VariablesAdapter : Adapter<GetBrushingSessionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery {
    // Always throws, because variables are only ever sent, never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBrushingSessionsQuery,
  ) {
    // Only Present values are written. An absent variable leaves its key out of the JSON entirely
    // instead of sending null.
    if (value.limitVariable is Optional.Present) {
      writer.B("limit")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters, value.limitVariable)
    }
    if (value.sortVariable is Optional.Present) {
      writer.B("sort")
      Adapters.e(Adapters.b(Sort_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.sortVariable)
    }
    if (value.startVariable is Optional.Present) {
      writer.B("start")
      // "start" and "end" both go through the custom scalar adapter looked up for
      // AWSDateTime.type.
      Adapters.e(Adapters.b(customScalarAdapters.h(AWSDateTime.type))).toJson(writer,
          customScalarAdapters, value.startVariable)
    }
    if (value.endVariable is Optional.Present) {
      writer.B("end")
      Adapters.e(Adapters.b(customScalarAdapters.h(AWSDateTime.type))).toJson(writer,
          customScalarAdapters, value.endVariable)
    }
  }
}
