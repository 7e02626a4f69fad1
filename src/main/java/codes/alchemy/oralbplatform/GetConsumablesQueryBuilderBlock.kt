package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.QueryBuilder

// Default builder block; it sets nothing.
internal val GetConsumablesQueryBuilderBlock: QueryBuilder.() -> Unit = {
}
