/*
 * Empty MutationBuilder block: invoke calls builder.run with an empty body, so applying it changes
 * nothing on the builder.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.type.MutationBuilder

/**
 * Default, empty [MutationBuilder] block.
 */
@Suppress("BooleanLiteralArgument", "ClassName", "RedundantVisibilityModifier")
internal object DeleteBrushingSessionMutationDataConfigure :
    (MutationBuilder) -> Unit {
  override operator fun invoke(builder: MutationBuilder): Unit =
      builder.run {
  }
}
