/*
 * A function object that takes a QueryBuilder and leaves it unchanged.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.QueryBuilder

// Default data builder block; it sets nothing.
internal object GetBrushingSessionByIdDataBuilder : (QueryBuilder) -> Unit {
  override fun invoke(builder: QueryBuilder) {
  }
}
