/*
 * An internal singleton function object that takes a QueryBuilder and leaves it untouched.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.type.QueryBuilder

internal object GetDevicesDataBuilder : Function1<QueryBuilder, Unit> {
    override operator fun invoke(`_queryBuilder`: QueryBuilder): Unit {
  }
}
