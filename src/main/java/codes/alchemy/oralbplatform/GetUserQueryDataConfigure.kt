package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.QueryBuilder

object GetUserQueryDataConfigure {
  /**
   * Leaves the builder unchanged; being private, only this object can call it.
   */
  private fun configure(queryBuilder: QueryBuilder): Unit {
    // Default builder block: configures nothing
  }
}
