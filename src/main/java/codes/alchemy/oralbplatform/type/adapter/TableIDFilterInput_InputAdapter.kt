package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.TableIDFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Filter fields are written only when Optional.Present, so an Absent field sends no key at all.
 */
object TableIDFilterInput_InputAdapter : Adapter<TableIDFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TableIDFilterInput {
    // Input objects are only ever sent, so decoding one from a response is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TableIDFilterInput,
  ) {
    // Keys go out in this fixed order, one Present check per field.
    if (value.beginsWith is Optional.Present) {
      writer.B("beginsWith")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.beginsWith)
    }
    if (value.between is Optional.Present) {
      writer.B("between")
      // "between" takes a longer adapter chain than the other keys, wrapping the same inner
      // adapter.
      Adapters.e(Adapters.b(Adapters.a(Adapters.i)))
          .toJson(writer, customScalarAdapters, value.between)
    }
    if (value.contains is Optional.Present) {
      writer.B("contains")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.contains)
    }
    if (value.eq is Optional.Present) {
      writer.B("eq")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.eq)
    }
    if (value.ge is Optional.Present) {
      writer.B("ge")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.ge)
    }
    if (value.gt is Optional.Present) {
      writer.B("gt")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.gt)
    }
    if (value.le is Optional.Present) {
      writer.B("le")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.le)
    }
    if (value.lt is Optional.Present) {
      writer.B("lt")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.lt)
    }
    if (value.ne is Optional.Present) {
      writer.B("ne")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.ne)
    }
    if (value.notContains is Optional.Present) {
      writer.B("notContains")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.notContains)
    }
  }
}
