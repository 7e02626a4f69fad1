/*
 * Checks email format against Android's EMAIL_ADDRESS pattern and requires non-blank names and
 * passwords of at least eight characters.
 */
package com.pg.oralb.oralbapp.util

import android.util.Patterns

object TextValidators {

  fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

  internal fun isValidName(name: String): Boolean = name.isNotBlank()

  val passwordValidator: (String) -> Boolean = ::isValidPassword

  /* Validate the entered password */
  private fun isValidPassword(password: String): Boolean =
    password.length >= 8 && password.isNotBlank()
}
