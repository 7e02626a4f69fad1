/*
 * Converts the JSON response of the create-brushing-session mutation to
 * CreateBrushingSessionMutation.Data and back. Data reads only the createSession key and hands its
 * value to CreateSession. That value passes through a wrapper that turns JSON null into a null
 * field and buffers the object. CreateSession first reads __typename, then rewinds the buffered
 * object and passes the whole object again to the SessionFields fragment adapter. Writing follows
 * the same path, with the wrapper supplying the object braces.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateBrushingSessionMutation
import codes.alchemy.oralbplatform.fragment.SessionFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateBrushingSessionMutation_ResponseAdapter {
  public object Data : Adapter<CreateBrushingSessionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBrushingSessionMutation.Data {
      // Stays null when the key is missing or holds JSON null, so Data.createSession is null in
      // both cases.
      var _createSession: CreateBrushingSessionMutation.CreateSession? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets CreateSession call rewind on
          // it further down.
          0 -> _createSession = CreateSession.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateBrushingSessionMutation.Data(
        createSession = _createSession
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBrushingSessionMutation.Data,
    ) {
      writer.name("createSession")
      CreateSession.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createSession)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createSession")
  }

  public object CreateSession : Adapter<CreateBrushingSessionMutation.CreateSession> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBrushingSessionMutation.CreateSession {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      val _fragments = SessionFieldsImpl_ResponseAdapter.SessionFields.fromJson(reader,
          customScalarAdapters)
      // The !! throws when the object carried no __typename, so that key must be present even
      // though the fragment adapter reads its own fields separately.
      return CreateBrushingSessionMutation.CreateSession(
        __typename = __typename!!,
        sessionFields = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBrushingSessionMutation.CreateSession,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename; no braces are
      // written here because the obj wrapper used by Data opens and closes the object.
      SessionFieldsImpl_ResponseAdapter.SessionFields.toJson(writer, customScalarAdapters,
          value.sessionFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
