/*
 * Writes the variables of the brushing-sessions query as JSON object entries, in the order limit,
 * sort, start, end. Each one is written only when its Optional is Present, so an absent variable
 * omits its key, while a Present null is written as null.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import codes.alchemy.oralbplatform.GetBrushingSessionsQuery
import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.adapter.Sort_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetBrushingSessionsQuery_VariablesAdapter : Adapter<GetBrushingSessionsQuery> {
  /**
   * Variables are only ever written, so any attempt to read them fails with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBrushingSessionsQuery,
  ) {
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional.Present before the Int adapter writes it.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      Sort_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sort)
    }
    if (value.start is Optional.Present) {
      writer.name("start")
      // start and end use the AWSDateTime custom scalar, so their adapter is looked up in
      // customScalarAdapters by AWSDateTime.type instead of being fixed here.
      customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.end)
    }
  }
}
