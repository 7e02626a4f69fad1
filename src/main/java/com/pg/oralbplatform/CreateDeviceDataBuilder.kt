/*
 * Singleton function object taking a MutationBuilder; invoking it leaves the builder unchanged.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

internal object CreateDeviceDataBuilder : (MutationBuilder) -> Unit {
  override fun invoke(builder: MutationBuilder) {
  }
}
