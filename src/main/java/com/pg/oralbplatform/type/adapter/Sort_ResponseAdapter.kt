/*
 * Encodes Sort as value.rawValue through writer.value(). It decodes by passing the non-null result of
 * reader.nextString() to Sort.fromRawValue.
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.Sort

object Sort_ResponseAdapter : Adapter<Sort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sort {
    val rawValue = reader.nextString()!!
    return Sort.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sort
  ) {
    // customScalarAdapters plays no part, and only the raw string reaches the writer.
    writer.value(value.rawValue)
  }
}
