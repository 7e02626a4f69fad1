/*
 * Writes the user mutation's variables to JSON and refuses to read them. It has no required
 * variable: each name is written only when its Optional is Present.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.pg.oralbplatform.UpdateUserMutation

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserMutation {
    // Variables are write-only, so parsing throws an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation,
  ) {
    // Absent leaves givenName out entirely, while Present(null) writes an explicit null and
    // Present("x") writes "x".
    if (value.givenName is Optional.Present) {
      writer.name("givenName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.givenName)
    }

    // If both names are Absent, no field names are written at all.
    if (value.familyName is Optional.Present) {
      writer.name("familyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.familyName)
    }
  }
}
