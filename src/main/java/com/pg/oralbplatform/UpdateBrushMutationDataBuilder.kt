/*
 * Declares a private function object that takes a MutationBuilder and returns without touching it.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

private object UpdateBrushMutationDataBuilder : Function1<MutationBuilder, Unit> {
  override fun invoke(builder: MutationBuilder): Unit {
  }
}
