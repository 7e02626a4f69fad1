/*
 * Converts ConsumableState to and from its JSON string: fromJson passes the read string to
 * ConsumableState.fromRawValue, and toJson writes rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.ConsumableState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsumableState_ResponseAdapter : Adapter<ConsumableState> {
  /**
   * A null string from the reader throws NullPointerException at !! instead of yielding null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsumableState = ConsumableState.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumableState,
  ) {
    writer.value(value.rawValue)
  }
}
