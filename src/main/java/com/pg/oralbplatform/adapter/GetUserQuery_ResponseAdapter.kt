/*
 * Converts a user query response. Data reads an optional "user" object, and User joins that
 * object's "__typename" with UserFields, which the fragment adapter parses from the same object
 * after a rewind. Writing emits "__typename" and then the fragment's fields into one object.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.GetUserQuery
import com.pg.oralbplatform.fragment.UserFields
import com.pg.oralbplatform.fragment.UserFieldsImpl_ResponseAdapter

object GetUserQuery_ResponseAdapter {
  object Data : Adapter<GetUserQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Data {
      var user: GetUserQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is a single nullable object rather than a list. obj(true) buffers it so
          // User.fromJson can rewind, and a JSON null or a missing "user" both give null.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Data) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetUserQuery.User> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole object again from its first field.
      val userFields: UserFields = UserFieldsImpl_ResponseAdapter.UserFields.fromJson(reader, customScalarAdapters)
      // A user object without __typename throws here through the !! operator.
      return GetUserQuery.User(
        __typename = __typename!!,
        userFields = userFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields right after __typename, so both land between the single
      // begin and end of the object that the caller writes.
      UserFieldsImpl_ResponseAdapter.UserFields.toJson(writer, customScalarAdapters, value.userFields)
    }
  }
}
