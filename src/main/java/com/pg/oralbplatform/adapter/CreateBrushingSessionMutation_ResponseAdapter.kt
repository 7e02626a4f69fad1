/*
 * Parses and writes the response of the brushing-session creation mutation. Data reads the
 * top-level createSession field, which may be null, and hands its object to CreateSession.
 * CreateSession first pulls __typename, then rewinds and lets the SessionFields fragment adapter
 * read the same object again. toJson runs the same path in reverse, writing __typename followed by
 * the fragment's fields into one object.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.CreateBrushingSessionMutation

object CreateBrushingSessionMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<CreateBrushingSessionMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "createSession"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateBrushingSessionMutation.Data {
      var create_session: CreateBrushingSessionMutation.CreateSession? = null
      while (true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
        // keys, which ends the loop; a missing createSession leaves the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so CreateSession can rewind it; without
          // buffering rewind() would have nothing to replay.
          0 -> create_session = com.pg.oralbplatform.adapter.CreateBrushingSessionMutation_ResponseAdapter.CreateSession.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBrushingSessionMutation.Data(
        createSession = create_session
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateBrushingSessionMutation.Data) {
      writer.name("createSession")
      com.pg.oralbplatform.adapter.CreateBrushingSessionMutation_ResponseAdapter.CreateSession.obj(true).nullable().toJson(writer, customScalarAdapters, value.createSession)
    }
  }

  object CreateSession : com.apollographql.apollo3.api.Adapter<CreateBrushingSessionMutation.CreateSession> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateBrushingSessionMutation.CreateSession {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter sees every
      // key, including the ones the loop above skipped.
      reader.rewind()
      val sessionFields = com.pg.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader, customScalarAdapters)
      // typename!! throws if the object had no __typename key.
      return CreateBrushingSessionMutation.CreateSession(
        __typename = typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateBrushingSessionMutation.CreateSession) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.pg.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters, value.sessionFields)
    }
  }
}
