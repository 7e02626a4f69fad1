/*
 * Serialises OperatingSystem as its rawValue string and rebuilds it with
 * OperatingSystem.fromRawValue. The string is taken from reader.nextString() and written through
 * writer.value().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.OperatingSystem

object OperatingSystem_ResponseAdapter : Adapter<OperatingSystem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingSystem {
    // A null from reader.nextString() is not allowed here: the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return OperatingSystem.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperatingSystem
  ) {
    writer.value(value.rawValue)
  }
}
