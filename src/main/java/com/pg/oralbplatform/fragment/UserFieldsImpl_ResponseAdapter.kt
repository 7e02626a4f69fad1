/*
 * Converts the UserFields fragment between a GraphQL JSON response and its Kotlin model, using the
 * same five names in both directions. The createdAt date-time scalar has no fixed adapter: it is
 * looked up in the supplied custom scalar adapters on every call and wrapped so that it allows
 * null.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.pg.oralbplatform.type.AWSDateTime

object UserFieldsImpl_ResponseAdapter {

  object UserFields : Adapter<com.pg.oralbplatform.fragment.UserFields> {
    /**
     * selectName returns a position in this list, so 0 is consumerId and 4 is createdAt, matching
     * the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("consumerId", "familyName", "givenName", "email", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.pg.oralbplatform.fragment.UserFields {
      var _consumerId: kotlin.String? = null
      var _familyName: kotlin.String? = null
      var _givenName: kotlin.String? = null
      var _email: kotlin.Any? = null
      var _createdAt: kotlin.String? = null
      while(true) {
        // Reads names from the current object without opening or closing it. Any result outside 0
        // to 4 ends the loop, and a repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes consumerId and email required, throwing NullPointerException if either was
      // never read; the other three stay null when absent.
      return com.pg.oralbplatform.fragment.UserFields(
        consumerId = _consumerId!!,
        familyName = _familyName,
        givenName = _givenName,
        email = _email!!,
        createdAt = _createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.pg.oralbplatform.fragment.UserFields
    ) {
      // Writes only name–value pairs, with no beginObject or endObject, in RESPONSE_NAMES order.
      writer.name("consumerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerId)
      writer.name("familyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.familyName)
      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)
      writer.name("email")
      AnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
