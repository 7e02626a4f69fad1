/*
 * Wraps configure as a MutationBuilder callback; invoke forwards the builder, and configure leaves
 * it unchanged.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.MutationBuilder

internal object UpdateConsumableMutationDataLambda : Function1<MutationBuilder, Unit> {
  override fun invoke(builder: MutationBuilder) {
    configure(builder)
  }

  fun configure(builder: MutationBuilder) {
  }
}
