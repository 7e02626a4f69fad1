/*
 * Turns UpdateUserMutation variables into JSON and refuses to decode them. Every field is
 * optional: givenName, familyName, email and marketingOptIn are each written only when
 * Optional.Present. A value with all four Absent therefore writes no names at all.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMutation {
    // Variables are only ever serialized, so decoding them is reported as a usage error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation,
  ) {
    if (value.givenName is Optional.Present) {
      writer.name("givenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.givenName)
    }
    if (value.familyName is Optional.Present) {
      writer.name("familyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.familyName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      // email goes through NullableAnyAdapter, which writes the value according to its runtime
      // type instead of as a fixed string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.marketingOptIn is Optional.Present) {
      writer.name("marketingOptIn")
      // Present(false) writes false and Present(null) writes null, while Absent leaves
      // marketingOptIn out of the JSON.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.marketingOptIn)
    }
  }
}
