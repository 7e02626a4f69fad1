/*
 * Checks form input: a password needs eight or more characters and must not be all whitespace; an
 * email must match Android's address pattern; a name must not be blank.
 */
package com.pg.oralb.oralbapp.util

import android.util.Patterns

object Validators {
    val passwordValidator: (String) -> Boolean =
        { password -> password.length >= 8 && password.isNotBlank() }

    fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidName(name: String) = name.isNotBlank()
}
