/*
 * Reads and writes the response of UpdateUserMutation. Data reads the nullable updateUser field
 * through a buffered UpdateUser adapter. UpdateUser takes __typename, rewinds, and lets the
 * UserFields fragment adapter read the same object again. When writing, __typename and the
 * fragment's fields go into one object.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateUserMutation
import codes.alchemy.oralbplatform.fragment.UserFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateUserMutation_ResponseAdapter {
  /**
   * @Adapter for [UpdateUserMutation.Data]
   */
  public object Data : Adapter<UpdateUserMutation.Data> {
    /**
     * Position 0 in this list is the only index that selectName can match for this object.
     */
    private val RESPONSE_KEYS: List<String> = listOf("updateUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var _updateUser: UpdateUserMutation.UpdateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The object is buffered by obj(true) so that the rewind inside UpdateUser.fromJson has
          // something to replay.
          0 -> _updateUser =
              UpdateUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no updateUser key, or it was null, Data is built with updateUser null.
      return UpdateUserMutation.Data(
        `updateUser` = _updateUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Data,
    ) {
      writer.name("updateUser")
      UpdateUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  /**
   * @Adapter for [UpdateUserMutation.UpdateUser]
   */
  public object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    /**
     * Only the typename is read directly; the user's fields come from the fragment adapter.
     */
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUser {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The reader is back at the start of the object, so UserFields reads the whole object
      // itself.
      val userFields = UserFieldsImpl_ResponseAdapter.UserFields.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw, which aborts parsing of the whole response.
      return UpdateUserMutation.UpdateUser(
        `__typename` = _typename!!,
        userFields = userFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.UpdateUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the current object, after __typename, without opening
      // a nested one.
      UserFieldsImpl_ResponseAdapter.UserFields.toJson(writer, customScalarAdapters,
          value.userFields)
    }
  }
}
