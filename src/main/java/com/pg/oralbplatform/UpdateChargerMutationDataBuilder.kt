/*
 * Declares a private function object that takes a MutationBuilder and does nothing with it.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

private object UpdateChargerMutationDataBuilder : Function1<MutationBuilder, Unit> {
  override fun invoke(builder: MutationBuilder): Unit {
  }
}
