/*
 * Converts the create-consumable mutation response between JSON and CreateConsumableMutation.Data.
 * Data reads the createConsumable key and passes its value to CreateConsumable through a wrapper
 * that accepts null and buffers the object. CreateConsumable takes __typename, rewinds, and lets
 * the ConsumableFields fragment adapter read the same object in full. toJson mirrors this, with
 * the obj wrapper writing the braces around __typename and the fragment fields.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateConsumableMutation
import codes.alchemy.oralbplatform.fragment.ConsumableFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateConsumableMutation_ResponseAdapter {
  public object Data : Adapter<CreateConsumableMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateConsumableMutation.Data {
      var _createConsumable: CreateConsumableMutation.CreateConsumable? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is needed because CreateConsumable rewinds the reader. A
          // JSON null or a missing key leaves the result null.
          0 -> _createConsumable = CreateConsumable.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateConsumableMutation.Data(
        createConsumable = _createConsumable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateConsumableMutation.Data,
    ) {
      writer.name("createConsumable")
      CreateConsumable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createConsumable)
    }

    /**
     * This is the only key recognized here; any selectName result other than 0 ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("createConsumable")
  }

  public object CreateConsumable : Adapter<CreateConsumableMutation.CreateConsumable> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateConsumableMutation.CreateConsumable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      val _fragments = ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object lacks __typename.
      return CreateConsumableMutation.CreateConsumable(
        __typename = __typename!!,
        consumableFields = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateConsumableMutation.CreateConsumable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields, after __typename, to the object already opened by the
      // wrapper.
      ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.toJson(writer, customScalarAdapters,
          value.consumableFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
