/*
 * Turns the JSON object for the user fragment into a UserFields value, and writes one back out
 * field by field. Neither fromJson nor toJson calls beginObject or endObject, so the caller must
 * open and close the surrounding object. createdAt is an AWSDateTime value that is read as a
 * String. It goes through whatever adapter the caller registered for that scalar in
 * customScalarAdapters.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.AWSDateTime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserFieldsImpl_ResponseAdapter {
  object UserFields : Adapter<codes.alchemy.oralbplatform.fragment.UserFields> {
    /**
     * The order is what selectName matches against: index 0 is consumerId and index 5 is
     * createdAt, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("consumerId", "familyName", "givenName",
        "email", "marketingOptIn", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): codes.alchemy.oralbplatform.fragment.UserFields {
      // Each field starts as null, so a field absent from the response stays null. If a name
      // appears twice, the later value overwrites the earlier one.
      var _consumerId: String? = null
      var _familyName: String? = null
      var _givenName: String? = null
      var _email: Any? = null
      var _marketingOptIn: Boolean? = null
      var _createdAt: String? = null
      // Reads fields until the reader reports a name outside RESPONSE_NAMES
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _marketingOptIn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The registered AWSDateTime adapter is wrapped with nullable(), so a JSON null gives
          // null instead of reaching that adapter.
          5 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // consumerId and email are required. If either never appeared in the object, the !! throws a
      // NullPointerException instead of building a partial value.
      return codes.alchemy.oralbplatform.fragment.UserFields(
        consumerId = _consumerId!!,
        familyName = _familyName,
        givenName = _givenName,
        email = _email!!,
        marketingOptIn = _marketingOptIn,
        createdAt = _createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: codes.alchemy.oralbplatform.fragment.UserFields
    ) {
      // All six names are written in a fixed order, including the nullable ones, which come out as
      // JSON null instead of being left out.
      writer.name("consumerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerId)
      writer.name("familyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.familyName)
      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)
      writer.name("email")
      AnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("marketingOptIn")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.marketingOptIn)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
