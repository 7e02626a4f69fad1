/*
 * Declares the AWSEmail custom scalar, mapped to kotlin.Any so no specific Kotlin type is fixed.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 *  AWS Email type
 */
public class AWSEmail() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "AWSEmail",
      className = "kotlin.Any"
    )
  }
}
