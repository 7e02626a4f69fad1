/*
 * Reads and writes the response of UpdateConsumableMutation. Data reads the single
 * updateConsumable field, which may be null, and hands its object to UpdateConsumable. That
 * adapter first picks out __typename, then rewinds the reader and passes the same object to the
 * ConsumableFields fragment adapter, so one JSON object fills both the typename and the fragment.
 * Writing follows the same shape, with __typename followed by the fragment's fields in the same
 * object.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.UpdateConsumableMutation
import codes.alchemy.oralbplatform.fragment.ConsumableFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateConsumableMutation_ResponseAdapter {
  /**
   * @Adapter for [UpdateConsumableMutation.Data]
   */
  public object Data : Adapter<UpdateConsumableMutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, so 0 stands for
     * updateConsumable.
     */
    private val RESPONSE_KEYS: List<String> = listOf("updateConsumable")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConsumableMutation.Data {
      var _updateConsumable: UpdateConsumableMutation.UpdateConsumable? = null
      // The loop stops as soon as selectName gives anything other than 0. If the key never
      // appears, updateConsumable stays null.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the nested object, and that buffering is what lets
          // UpdateConsumable.fromJson call rewind and read it a second time.
          0 -> _updateConsumable =
              UpdateConsumable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConsumableMutation.Data(
        `updateConsumable` = _updateConsumable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConsumableMutation.Data,
    ) {
      writer.name("updateConsumable")
      UpdateConsumable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateConsumable)
    }
  }

  /**
   * @Adapter for [UpdateConsumableMutation.UpdateConsumable]
   */
  public object UpdateConsumable : Adapter<UpdateConsumableMutation.UpdateConsumable> {
    /**
     * Only __typename is read here; every other field of the object is left for the fragment
     * adapter.
     */
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConsumableMutation.UpdateConsumable {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After rewind, the fragment adapter reads the object from its start, so it sees the
      // __typename field as well as its own fields.
      val consumableFields = ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required. If the object lacked it, _typename is still null and !! throws a
      // NullPointerException.
      return UpdateConsumableMutation.UpdateConsumable(
        `__typename` = _typename!!,
        consumableFields = consumableFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConsumableMutation.UpdateConsumable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened, so the fragment's fields are written next to __typename inside
      // the object that obj(true) began.
      ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.toJson(writer, customScalarAdapters,
          value.consumableFields)
    }
  }
}
