/*
 * Read-only view of a Mutation result. Every Map call is forwarded to wrapped, the instance passed
 * in.
 */
package com.pg.oralbplatform.type

class MutationMap(
  private val wrapped: Map<String, kotlin.Any?>
) : Map<String, kotlin.Any?> by wrapped
