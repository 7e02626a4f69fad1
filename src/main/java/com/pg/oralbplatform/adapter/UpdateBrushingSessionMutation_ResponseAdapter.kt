/*
 * Parses and writes the JSON response of the brushing-session update mutation. Data pulls the
 * "updateBrushingSession" field and passes its buffered object to UpdateBrushingSession.
 * UpdateBrushingSession takes "__typename" first, rewinds the reader, and lets the SessionFields
 * fragment adapter read the whole object again. The two objects nest only in Kotlin; in JSON the
 * typename and the session fields sit side by side.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.UpdateBrushingSessionMutation
import com.pg.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter

public object UpdateBrushingSessionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateBrushingSessionMutation.Data> {
    /**
     * Only name index 0 is handled, so the order of this list must match the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateBrushingSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBrushingSessionMutation.Data {
      var _updateBrushingSession: UpdateBrushingSessionMutation.UpdateBrushingSession? = null
      // Reading stops at the first result other than 0, that is, once no listed name is found.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the session object so the inner adapter's rewind() can replay
          // it; a JSON null yields a null field.
          0 -> _updateBrushingSession = UpdateBrushingSession.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves the field null, the same as an explicit null.
      return UpdateBrushingSessionMutation.Data(
        updateBrushingSession = _updateBrushingSession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBrushingSessionMutation.Data,
    ) {
      writer.name("updateBrushingSession")
      // A null session writes a JSON null under the key instead of an object.
      UpdateBrushingSession.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.updateBrushingSession)
    }
  }

  public object UpdateBrushingSession : Adapter<UpdateBrushingSessionMutation.UpdateBrushingSession> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateBrushingSessionMutation.UpdateBrushingSession {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Reading starts again at the object's first field, so the fragment sees every field, not
      // just those after where the typename loop stopped.
      val sessionFields = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader,
          customScalarAdapters)
      // The !! makes a missing __typename fail with a NullPointerException.
      return UpdateBrushingSessionMutation.UpdateBrushingSession(
        __typename = typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateBrushingSessionMutation.UpdateBrushingSession,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Session fields are written into the object that already holds __typename, mirroring the
      // rewind on read.
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters, value.sessionFields)
    }
  }
}
