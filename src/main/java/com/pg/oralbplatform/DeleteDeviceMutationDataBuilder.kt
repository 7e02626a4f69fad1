/*
 * A function object that takes a MutationBuilder and changes nothing on it.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

// Default data builder block; it sets nothing.
internal object DeleteDeviceMutationDataBuilder : (MutationBuilder) -> Unit {
  override fun invoke(builder: MutationBuilder) {
  }
}
