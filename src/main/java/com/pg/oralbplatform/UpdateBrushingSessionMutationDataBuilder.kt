/*
 * Declares a private function object whose invoke gets a MutationBuilder and leaves it unchanged.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

private object UpdateBrushingSessionMutationDataBuilder : Function1<MutationBuilder, Unit> {
  override fun invoke(builder: MutationBuilder): Unit {
  }
}
