package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.MutationBuilder

object UpdateBrushingSessionMutationDataConfigure {
  /**
   * Leaves the builder unchanged; being private, only this object can call it.
   */
  private fun configure(mutationBuilder: MutationBuilder): Unit {
    // Default builder block: configures nothing
  }
}
