/*
 * Singleton function over MutationBuilder; invoke leaves the builder untouched and returns Unit.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.MutationBuilder

internal object UpdateUserMutationDataLambda : Function1<MutationBuilder, Unit> {
  override fun invoke(it: MutationBuilder) {
  }
}
