/*
 * Decodes and encodes the response of the brushing-sessions list query. Data wraps an optional
 * Sessions, Sessions wraps an optional list of optional Items, and each Item combines a required
 * __typename with the SessionFields fragment. During reading each adapter hands its field to the
 * next one down. Item reads its object once for __typename, then rewinds and lets the fragment
 * adapter read it again. toJson walks the same chain, writing names and values into objects that
 * the obj wrappers open.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.GetBrushingSessionsQuery
import codes.alchemy.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetBrushingSessionsQuery_ResponseAdapter {
  public object Data : Adapter<GetBrushingSessionsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Data {
      var _sessions: GetBrushingSessionsQuery.Sessions? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing sessions key both leave _sessions null; otherwise obj() reads
          // the nested object through Sessions.
          0 -> _sessions = Sessions.obj().nullable().fromJson(reader,
              customScalarAdapters=customScalarAdapters)

          else -> break
        }
      }
      return GetBrushingSessionsQuery.Data(
        sessions = _sessions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrushingSessionsQuery.Data,
    ) {
      writer.name("sessions")
      Sessions.obj().nullable().toJson(writer, customScalarAdapters=customScalarAdapters,
          value=value.sessions)
    }
  }

  public object Sessions : Adapter<GetBrushingSessionsQuery.Sessions> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Sessions {
      var _items: List<GetBrushingSessionsQuery.Item?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Item.fromJson can rewind it. The inner
          // nullable() lets individual elements be null, list() reads the array, and the outer
          // nullable() lets the whole items value be null. An empty array gives an empty list, not
          // null.
          0 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters=customScalarAdapters)

          else -> break
        }
      }
      return GetBrushingSessionsQuery.Sessions(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrushingSessionsQuery.Sessions,
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters=customScalarAdapters, value=value.items)
    }
  }

  public object Item : Adapter<GetBrushingSessionsQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBrushingSessionsQuery.Item {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // This pass takes __typename alone; every other field is left for the fragment adapter
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The fragment adapter reads its fields from the same object
      reader.rewind()
      // Rewinding works only because obj(true) gave this method a buffered reader; SessionFields
      // then reads the same object from its start.
      val sessionFields = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader, customScalarAdapters)
      // __typename!! fails with an exception when the key was missing, because Item requires a
      // non-null type name.
      return GetBrushingSessionsQuery.Item(
        __typename = __typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBrushingSessionsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the current object after __typename, so a written item
      // can be read back by fromJson.
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters,
          value.sessionFields)
    }
  }
}
