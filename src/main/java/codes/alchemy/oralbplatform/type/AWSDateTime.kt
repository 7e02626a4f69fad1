/*
 * Declares the AWSDateTime custom scalar and maps it to kotlin.String for generated code.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 *  AWS Date and Time
 */
public class AWSDateTime() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "AWSDateTime",
      className = "kotlin.String"
    )
  }
}
