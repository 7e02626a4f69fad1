/*
 * Parses and writes the sessions-list query response in three layers. Data holds the optional
 * "sessions" object, Sessions holds its optional "items" array, and Item pairs each entry's
 * "__typename" with SessionFields. An Item is read twice: once to pick out "__typename", and again
 * after rewinding, so SessionFieldsImpl_ResponseAdapter can read its fields from the same buffered
 * object. Writing mirrors this order.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.GetBrushingSessionsQuery
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter

object GetBrushingSessionsQuery_ResponseAdapter {
  object Data : Adapter<GetBrushingSessionsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Data {
      var sessions: GetBrushingSessionsQuery.Sessions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing "sessions" key both leave sessions null, because the variable
          // starts as null and nullable() accepts null.
          0 -> sessions = Sessions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBrushingSessionsQuery.Data(
        sessions = sessions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionsQuery.Data) {
      writer.name("sessions")
      Sessions.obj().nullable().toJson(writer, customScalarAdapters, value.sessions)
    }
  }

  object Sessions : Adapter<GetBrushingSessionsQuery.Sessions> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Sessions {
      var items: List<GetBrushingSessionsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so Item.fromJson can rewind it. The outer nullable()
          // allows "items": null, and the inner one allows null entries inside the array.
          0 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBrushingSessionsQuery.Sessions(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionsQuery.Sessions) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<GetBrushingSessionsQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the first field of the rewound object, so fields
      // other than __typename are read here.
      val sessionFields: SessionFields = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader, customScalarAdapters)
      // The !! operator turns an entry without a type name into an exception, not a partial Item.
      return GetBrushingSessionsQuery.Item(
        __typename = __typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields after __typename into the same object, which the caller
      // opens and closes.
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters, value.sessionFields)
    }
  }
}
