/*
 * Registers the AWSDateTime schema scalar and maps its values to kotlin.String on the Kotlin side.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A date-time string.
 */
public class AWSDateTime {
  public companion object {
    public val scalarType: CustomScalarType = CustomScalarType(
      name = "AWSDateTime",
      className = "kotlin.String"
    )
  }
}
