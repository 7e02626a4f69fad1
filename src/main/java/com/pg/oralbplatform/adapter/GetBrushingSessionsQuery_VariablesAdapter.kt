/*
 * Writes the variables of the sessions query, emitting each of limit, sort, start and end only
 * when its Optional is Present. Reading these variables from JSON is not supported and always
 * throws.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.GetBrushingSessionsQuery
import com.pg.oralbplatform.type.AWSDateTime
import com.pg.oralbplatform.type.adapter.Sort_ResponseAdapter

object GetBrushingSessionsQuery_VariablesAdapter : Adapter<GetBrushingSessionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionsQuery) {
    // An Absent value omits the key entirely, while Present(null) writes an explicit null. For
    // example, limit = Present(10) with the rest Absent writes only "limit": 10.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // present() unwraps the Optional before the nullable enum adapter writes the sort value.
      Sort_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.start is Optional.Present) {
      writer.name("start")
      // start and end go through whatever adapter customScalarAdapters holds for AWSDateTime, so
      // their JSON form depends on that registration.
      customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.scalarType).nullable().present().toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Any>(AWSDateTime.scalarType).nullable().present().toJson(writer, customScalarAdapters, value.end)
    }
  }
}
