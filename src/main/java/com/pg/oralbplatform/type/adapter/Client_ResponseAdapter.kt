/*
 * Maps Client values to and from JSON via rawValue, reading with reader.nextString() and writing with
 * writer.value().
 */
package com.pg.oralbplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.Client

object Client_ResponseAdapter : Adapter<Client> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Client {
    // Because of the !! operator, a null from reader.nextString() fails here with NullPointerException.
    val rawValue = reader.nextString()!!
    return Client.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Client
  ) {
    writer.value(value.rawValue)
  }
}
