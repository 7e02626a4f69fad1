/*
 * Reads and writes the response of a single-session query through nested adapters that mirror the
 * JSON levels. Data hands the "sessions" object to Sessions. Sessions reads "items" as a nullable
 * list of nullable Item objects. Item first reads "__typename", then rewinds the same object so
 * the SessionFields fragment adapter can read its own fields from it. Writing follows the same
 * nesting, and the fragment's fields follow "__typename" inside one object.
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
import com.pg.oralbplatform.GetBrushingSessionByIdQuery
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter

object GetBrushingSessionByIdQuery_ResponseAdapter {
  object Data : Adapter<GetBrushingSessionByIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionByIdQuery.Data {
      var sessions: GetBrushingSessionByIdQuery.Sessions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the wrapped adapter enter and leave the nested JSON object around
          // Sessions.fromJson. nullable() turns a JSON null into a null sessions.
          0 -> sessions = Sessions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBrushingSessionByIdQuery.Data(
        sessions = sessions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionByIdQuery.Data) {
      writer.name("sessions")
      Sessions.obj().nullable().toJson(writer, customScalarAdapters, value.sessions)
    }
  }

  object Sessions : Adapter<GetBrushingSessionByIdQuery.Sessions> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionByIdQuery.Sessions {
      var items: List<GetBrushingSessionByIdQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters wrap from the inside out. Each element is a buffered Item that may be
          // null, inside a list that may itself be null. For example, [{...}, null] gives a
          // two-element list whose second entry is null.
          0 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBrushingSessionByIdQuery.Sessions(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionByIdQuery.Sessions) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<GetBrushingSessionByIdQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionByIdQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above depends on Item being reached through obj(true), which buffers the
      // object. The fragment adapter therefore sees every field again, including __typename.
      val sessionFields: SessionFields = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key was absent or null, so every item must carry it.
      return GetBrushingSessionByIdQuery.Item(
        __typename = __typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBrushingSessionByIdQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters, value.sessionFields)
    }
  }
}
