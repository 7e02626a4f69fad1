/*
 * Read-only view of a Query result that forwards every Map call to wrapped.
 */
package com.pg.oralbplatform.type

class QueryMap(
  private val wrapped: Map<String, kotlin.Any?>
) : Map<String, kotlin.Any?> by wrapped
