package com.pg.oralb.oralbapp.util.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pg.oralb.oralbapp.util.Validators
import java.util.Locale

/**
 * The e-mail and password typed on the sign-up, log-in and password screens, with their checks.
 * passwordErrors maps the string id of each password rule to whether the password meets it.
 */
class LoginCredentials {

    /** A text field's value that knows whether it is valid. */
    class ValidatedLiveData(private val validator: (String) -> Boolean) : MutableLiveData<String?>("") {
        val valid: LiveData<Boolean> = map { validator(it.orEmpty()) }

        fun isValid(): Boolean = validator(value.orEmpty())
    }

    val email = ValidatedLiveData { Validators.isValidEmail(it) }

    val emailLiveData: ValidatedLiveData get() = email

    val emailValid: LiveData<Boolean> = email.valid

    val password = ValidatedLiveData { passwordErrorsFor(it).values.all { passes -> passes } }

    val passwordErrors: LiveData<Map<Int, Boolean>> = MediatorLiveData<Map<Int, Boolean>>().apply {
        val update = { _: String? -> value = passwordErrorsFor(password.value.orEmpty()) }
        addSource(password, update)
        addSource(email, update)
    }

    fun isEmailValid(): Boolean = email.isValid()

    fun isPasswordValid(): Boolean = password.isValid()

    /**
     * The rules in the order they are listed: not the e-mail or its name part, at least eight
     * characters, a lowercase letter, an uppercase letter and a digit.
     */
    private fun passwordErrorsFor(password: String): Map<Int, Boolean> {
        val lowerPassword = password.lowercase(Locale.ROOT)
        val lowerEmail = email.value.orEmpty().lowercase(Locale.ROOT)
        return linkedMapOf(
            RULE_NOT_USERNAME to (lowerPassword != lowerEmail && lowerPassword != lowerEmail.substringBefore("@")),
            RULE_LENGTH to (password.length >= 8),
            RULE_LOWERCASE to LOWERCASE.containsMatchIn(password),
            RULE_UPPERCASE to UPPERCASE.containsMatchIn(password),
            RULE_DIGIT to DIGIT.containsMatchIn(password),
        )
    }

    private companion object {
        // String ids of the rule texts.
        const val RULE_NOT_USERNAME = 2132019634
        const val RULE_LENGTH = 2132019613
        const val RULE_LOWERCASE = 2132019614
        const val RULE_UPPERCASE = 2132019616
        const val RULE_DIGIT = 2132019615

        val LOWERCASE = Regex("[a-z]")
        val UPPERCASE = Regex("[A-Z]")
        val DIGIT = Regex("[0-9]")
    }
}
