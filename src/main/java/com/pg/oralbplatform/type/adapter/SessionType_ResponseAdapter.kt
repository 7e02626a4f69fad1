/*
 * Carries SessionType through JSON as its rawValue, read with reader.nextString() and written with
 * writer.value().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.SessionType

object SessionType_ResponseAdapter : Adapter<SessionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionType {
    val rawValue = reader.nextString()!!
    // The !! rules out null first, and whatever string arrives is then passed straight to
    // SessionType.fromRawValue.
    return SessionType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SessionType
  ) {
    writer.value(value.rawValue)
  }
}
