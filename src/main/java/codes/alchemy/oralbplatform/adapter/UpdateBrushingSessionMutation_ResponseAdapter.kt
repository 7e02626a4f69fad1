/*
 * Converts the JSON result of UpdateBrushingSessionMutation. Data reads "updateBrushingSession"
 * and passes its object to UpdateBrushingSession, which reads __typename and then lets
 * SessionFieldsImpl_ResponseAdapter read the same object for the SessionFields fragment. That
 * second read depends on the rewind() in UpdateBrushingSession and on Data wrapping it in
 * obj(true), which buffers the object. The write path runs in the same order: field name,
 * __typename, then the fragment's fields.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.UpdateBrushingSessionMutation
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateBrushingSessionMutation_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<UpdateBrushingSessionMutation.Data> {
    /**
     * Only this key is matched, and the loop ends when selectName gives an index outside this
     * list. A missing key leaves updateBrushingSession null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateBrushingSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushingSessionMutation.Data {
      var updateBrushingSession: UpdateBrushingSessionMutation.UpdateBrushingSession? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true in obj(true) buffers the object, and the rewind() in UpdateBrushingSession
          // relies on that buffered reader to re-read it.
          0 -> updateBrushingSession = UpdateBrushingSession.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateBrushingSessionMutation.Data(
        updateBrushingSession = updateBrushingSession
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateBrushingSessionMutation.Data) {
      writer.name("updateBrushingSession")
      UpdateBrushingSession.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateBrushingSession)

    }
  }

  // UpdateBrushingSession Adapter
  object UpdateBrushingSession : Adapter<UpdateBrushingSessionMutation.UpdateBrushingSession> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBrushingSessionMutation.UpdateBrushingSession {
      var typename: String? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // SessionFields reads from the reader only after the typename loop and rewind(). Swapping these
      // steps changes its input.
      reader.rewind()
      val sessionFields: SessionFields = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader, customScalarAdapters)
      // typename!! throws when __typename was missing; sessionFields comes back from the fragment
      // adapter already built.
      return UpdateBrushingSessionMutation.UpdateBrushingSession(
        __typename = typename!!,
        sessionFields = sessionFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateBrushingSessionMutation.UpdateBrushingSession) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same writer.
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters, value.sessionFields)

    }
  }
}
