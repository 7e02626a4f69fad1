/*
 * Groups validation rules, each pairing an error string resource with a function that maps text to
 * a ValidationState. Two subclasses supply ready-made single-rule lists, one for email fields and
 * one for name fields.
 */
package com.pg.oralb.oralbapp.util

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.TextValidatorRule.ValidationState

open class TextValidator(val rules: List<TextValidatorRule>) {

  class EmailTextValidator :
    TextValidator(
      listOf(
        TextValidatorRule(R.string.error_invalid_email) { email: String ->
          when {
            // Empty input is reported as EMPTY before the format check, which keeps a blank field
            // apart from a malformed address.
            email.isEmpty() -> ValidationState.EMPTY
            TextValidators.isValidEmail(email) -> ValidationState.VALID
            else -> ValidationState.INVALID
          }
        }
      )
    )

  class NameTextValidator(@StringRes descriptionResource: Int) :
    TextValidator(
      listOf(
        TextValidatorRule(descriptionResource) { name: String ->
          when {
            // Names never produce EMPTY, so empty or whitespace-only names come out INVALID.
            TextValidators.isValidName(name) -> ValidationState.VALID
            else -> ValidationState.INVALID
          }
        }
      )
    )
}
