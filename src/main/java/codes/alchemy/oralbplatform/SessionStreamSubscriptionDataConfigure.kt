package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.SubscriptionBuilder

object SessionStreamSubscriptionDataConfigure {
  /**
   * Leaves the builder unchanged; being private, only this object can call it.
   */
  private fun configure(subscriptionBuilder: SubscriptionBuilder): Unit {
    // Default builder block: configures nothing
  }
}
