/*
 * Converts the delete-brushing-session mutation response between JSON and
 * DeleteBrushingSessionMutation.Data, whose single deleteSession field is a nullable string.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.DeleteBrushingSessionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteBrushingSessionMutation_ResponseAdapter {
  public object Data : Adapter<DeleteBrushingSessionMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteBrushingSessionMutation.Data {
      // Stays null when deleteSession is missing or is JSON null. The loop exits on any selectName
      // result other than 0.
      var _deleteSession: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteSession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBrushingSessionMutation.Data(
        deleteSession = _deleteSession
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBrushingSessionMutation.Data,
    ) {
      writer.name("deleteSession")
      // Writes an explicit null when deleteSession is null, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteSession)
    }

    private val RESPONSE_NAMES: List<String> = listOf("deleteSession")
  }
}
