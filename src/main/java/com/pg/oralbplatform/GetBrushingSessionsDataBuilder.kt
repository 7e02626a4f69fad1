/*
 * An internal singleton function object that takes a QueryBuilder; invoking it leaves the builder
 * untouched.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.QueryBuilder

internal object GetBrushingSessionsDataBuilder : Function1<QueryBuilder, Unit> {
    override operator fun invoke(`_queryBuilder`: QueryBuilder): Unit {
  }
}
