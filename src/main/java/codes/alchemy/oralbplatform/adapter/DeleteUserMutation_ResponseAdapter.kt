/*
 * Converts the user-deletion mutation's response between JSON and DeleteUserMutation.Data, reading
 * and writing its one nullable string field, deleteUser, through NullableStringAdapter.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.DeleteUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteUserMutation_ResponseAdapter {
  public object Data : Adapter<DeleteUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    /**
     * The loop keeps reading while selectName matches deleteUser (index 0) and stops on any other
     * result, so an object without that key gives a null deleteUser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.Data {
      var _deleteUser: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteUserMutation.Data(
        deleteUser = _deleteUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteUserMutation.Data,
    ) {
      // Only the name and value are written here; the surrounding braces come from whoever calls
      // toJson.
      writer.name("deleteUser")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteUser)
    }
  }
}
