/*
 * Registers the AWSEmail schema scalar, mapped to kotlin.Any rather than String on the Kotlin
 * side.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * An email string.
 */
public class AWSEmail {
  public companion object {
    public val scalarType: CustomScalarType = CustomScalarType(
      name = "AWSEmail",
      className = "kotlin.Any"
    )
  }
}
