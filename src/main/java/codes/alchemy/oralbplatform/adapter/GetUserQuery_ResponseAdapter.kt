/*
 * Reads and writes the JSON result of GetUserQuery. Data handles the single "user" field and
 * passes its object to User. User reads __typename, rewinds, and passes the same buffered object
 * to UserFieldsImpl_ResponseAdapter for the fragment's fields. The obj(true) in Data is what
 * buffers that object so the rewind can replay it. On output, __typename is written before the
 * fragment's fields.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.GetUserQuery
import codes.alchemy.oralbplatform.fragment.UserFields
import codes.alchemy.oralbplatform.fragment.UserFieldsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetUserQuery_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<GetUserQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Data {
      var user: GetUserQuery.User? = null
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "user" leaves user as null; only a non-null value reaches
          // User.fromJson through the buffered obj wrapper.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetUserQuery.Data) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)

    }
  }

  // User Adapter
  object User : Adapter<GetUserQuery.User> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.User {
      var typename: String? = null
      // Only __typename is collected in this pass, and the loop stops once selectName returns an
      // index outside RESPONSE_NAMES. The object's other fields are left for the fragment adapter
      // to read after rewind().
      loop@ while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // UserFields is handed the reader only after the typename loop and rewind(), so moving it above
      // them changes what it reads.
      reader.rewind()
      val userFields: UserFields = UserFieldsImpl_ResponseAdapter.UserFields.fromJson(reader, customScalarAdapters)
      // typename!! fails with an exception when the response lacked __typename.
      return GetUserQuery.User(
        __typename = typename!!,
        userFields = userFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetUserQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFieldsImpl_ResponseAdapter.UserFields.toJson(writer, customScalarAdapters, value.userFields)

    }
  }
}
