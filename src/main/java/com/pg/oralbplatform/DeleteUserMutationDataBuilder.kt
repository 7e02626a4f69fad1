/*
 * A function object that takes a MutationBuilder and leaves it unchanged.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

// Default data builder block; it sets nothing.
internal object DeleteUserMutationDataBuilder : (MutationBuilder) -> Unit {
  override fun invoke(builder: MutationBuilder) {
  }
}
