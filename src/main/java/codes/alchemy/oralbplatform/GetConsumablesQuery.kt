/*
 * Fetches the consumables list through Apollo with a query that takes no variables. The response
 * adapter parses the reply into Data, a nullable consumables wrapper whose items each hold the
 * ConsumableFields fragment. equals and hashCode are overridden so that all instances count as the
 * same query.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.GetConsumablesQuerySelections
import codes.alchemy.oralbplatform.adapter.GetConsumablesQuery_ResponseAdapter
import codes.alchemy.oralbplatform.fragment.ConsumableFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GetConsumables
 */
class GetConsumablesQuery() : Query<GetConsumablesQuery.Data> {
  data class Data(
    val consumables: Consumables?
  ) : Query.Data

  data class Consumables(
    val items: List<Item?>?
  )

  /**
   * __typename sits next to the fragment because the document asks for it on each item.
   */
  data class Item(
    val __typename: String,
    val consumableFields: ConsumableFields
  )

  override fun id(): String = ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Query.type
  )
  .selections(selections = GetConsumablesQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = GetConsumablesQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class has no fields, so any two instances are equal. Without this, equality would fall
   * back to identity, and two identical requests would compare unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetConsumablesQuery::class

  /**
   * Hashes the class itself, which keeps hashCode consistent with equals across instances.
   */
  override fun hashCode(): Int = GetConsumablesQuery::class.hashCode()

  companion object {
    /**
     * GetConsumables
     */
    const val OPERATION_NAME: String = "GetConsumables"

    /**
     * GetConsumables
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetConsumables { consumables { items { __typename ...ConsumableFields } } }  fragment ConsumableFields on Consumable { consumableId deviceId consumableType startDate state totalSessionCount totalSessionDurationSeconds }"

    const val ID: String = "eaf1ba09a58f8bbee4067c8291ea5682a256160cb0b2b716d67dc3603228b32e"
  }
}
