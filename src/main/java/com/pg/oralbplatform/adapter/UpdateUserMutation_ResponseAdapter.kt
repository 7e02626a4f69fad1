/*
 * Reads and writes the JSON response of the user update mutation. Data reads "updateUser" into a
 * buffered object and hands it to UpdateUser. UpdateUser reads "__typename", rewinds, and lets the
 * UserFields fragment adapter read the same object from the start. On write, the typename and the
 * user fields go into one flat object, matching the shape that is read.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.UpdateUserMutation
import com.pg.oralbplatform.fragment.UserFieldsImpl_ResponseAdapter

public object UpdateUserMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserMutation.Data> {
    /**
     * Index 0 of this list is the only case handled in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var _updateUser: UpdateUserMutation.UpdateUser? = null
      // The loop exits as soon as selectName returns anything other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so UpdateUser can rewind inside it, and a JSON null
          // gives a null updateUser.
          0 -> _updateUser = UpdateUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "updateUser" key leaves the field null, just like an explicit null.
      return UpdateUserMutation.Data(
        updateUser = _updateUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.Data,
    ) {
      writer.name("updateUser")
      // A null user writes a JSON null under "updateUser".
      UpdateUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  public object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUser {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // Because of the rewind, UserFields reads the object from its first field, __typename
      // included.
      val userFields = UserFieldsImpl_ResponseAdapter.UserFields.fromJson(reader,
          customScalarAdapters)
      // typename!! throws a NullPointerException if the object had no __typename.
      return UpdateUserMutation.UpdateUser(
        __typename = typename!!,
        userFields = userFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserMutation.UpdateUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // User fields are written into the same object after __typename.
      UserFieldsImpl_ResponseAdapter.UserFields.toJson(writer, customScalarAdapters, value.userFields)
    }
  }
}
