/*
 * Pairs an error message resource with a validation function; toBoolean counts only VALID as
 * passing, so EMPTY fails.
 */
package com.pg.oralb.oralbapp.util

import androidx.annotation.StringRes

data class TextValidatorRule(
  @StringRes val descriptionResource: Int,
  val validate: (value: String) -> ValidationState,
) {
  enum class ValidationState {
    VALID,
    INVALID,
    EMPTY;

    fun toBoolean(): Boolean {
      return this == VALID
    }
  }
}
