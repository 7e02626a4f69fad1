/*
 * Decodes and encodes the consumables query response. Data holds an optional Consumables object,
 * Consumables holds an optional list of optional Items, and each Item joins a required __typename
 * with the ConsumableFields fragment. Reading starts at Data and passes each nested value to the
 * adapter below. Item reads its object twice, rewinding between the two passes. Writing retraces
 * the chain, putting each name and value into objects opened by the obj wrappers.
 */
package codes.alchemy.oralbplatform.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import codes.alchemy.oralbplatform.GetConsumablesQuery
import codes.alchemy.oralbplatform.fragment.ConsumableFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetConsumablesQuery_ResponseAdapter {
  public object Consumables : Adapter<GetConsumablesQuery.Consumables> {
    private val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConsumablesQuery.Consumables {
      var _items: List<GetConsumablesQuery.Item?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // From the inside out: obj(true) buffers each element object for the later rewind,
          // nullable() permits null elements, list() reads the array, and the outer nullable()
          // permits a null items value; [{...}, null] becomes a two-element list ending in null.
          0 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters=customScalarAdapters)

          else -> break
        }
      }
      return GetConsumablesQuery.Consumables(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConsumablesQuery.Consumables,
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters=customScalarAdapters, value=value.items)
    }
  }

  /**
   * Declared after Consumables, but the order of the nested objects does not affect how they refer
   * to each other.
   */
  public object Data : Adapter<GetConsumablesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("consumables")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConsumablesQuery.Data {
      var _consumables: GetConsumablesQuery.Consumables? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // When the consumables key is absent or its value is null, _consumables stays null;
          // otherwise obj() reads the object through Consumables.
          0 -> _consumables = Consumables.obj().nullable().fromJson(reader,
              customScalarAdapters=customScalarAdapters)

          else -> break
        }
      }
      return GetConsumablesQuery.Data(
        consumables = _consumables
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConsumablesQuery.Data,
    ) {
      writer.name("consumables")
      Consumables.obj().nullable().toJson(writer,
          customScalarAdapters=customScalarAdapters, value=value.consumables)
    }
  }

  public object Item : Adapter<GetConsumablesQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConsumablesQuery.Item {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this first pass; the loop ends when selectName finds no
          // further matching key.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The fragment adapter reads its fields from the same object
      reader.rewind()
      // After the rewind, the reader is back at the object's first key, so ConsumableFields picks
      // its own fields from the same buffered object.
      val consumableFields = ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.fromJson(reader,
          customScalarAdapters)
      // The !! makes a missing __typename fail with an exception instead of producing an Item with
      // a null type name.
      return GetConsumablesQuery.Item(
        __typename = __typename!!,
        consumableFields = consumableFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConsumablesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // the two passes fromJson makes over one object.
      ConsumableFieldsImpl_ResponseAdapter.ConsumableFields.toJson(writer, customScalarAdapters,
          value.consumableFields)
    }
  }
}
