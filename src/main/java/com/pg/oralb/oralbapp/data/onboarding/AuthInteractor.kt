/*
 * Turns account operations run by the injected IotInteractor into sealed result types that a UI
 * layer can branch on. Each suspend method awaits a Kotlin Result, maps success to a fixed outcome
 * object, and on failure records the throwable with CrashlyticsInteractor before building a Fail
 * with a message and an AuthExceptionType. The exception-to-type mapping is shared by all of them.
 * Login and logout also write the login country, consumer id and logged-in flag to
 * OralBPreferences, so those preferences track the last successful sign-in or sign-out.
 */
package com.pg.oralb.oralbapp.data.onboarding

import codes.alchemy.awskit.config.RegionNotSupportedException
import codes.alchemy.awskit.iot.AuthStateListener
import codes.alchemy.awskit.iot.IotInteractor

import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.TooManyFailedAttemptsException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor

import java.util.Locale

import timber.log.Timber

class AuthInteractor(
  private val iotInteractor: IotInteractor,
  private val oralBPreferences: OralBPreferences,
  private val locationUtility: LocationUtility,
  private val crashlyticsInteractor: CrashlyticsInteractor,
) {
  /**
   * Each entry pairs a readable message with a numeric code. Every code is distinct, running from
   * 100 for GENERIC through 111.
   */
  enum class AuthExceptionType(val message: String?, val code: Int) {
    REGION_NOT_SUPPORTED("Region not supported", 101),
    NOT_FOUND("User not found", 102),
    NOT_AUTHORIZED("Incorrect email or password", 103),
    USER_EXISTS("An account with that email already exists", 104),
    USER_NOT_CONFIRMED("User not confirmed", 105), CODE_MISMATCH("Invalid confirmation code", 106),
    LIMIT_EXCEEDED("Too many attempts", 107),
    TOO_MANY_FAILED_ATTEMPTS("Too many failed attempts", 108),
    EXPIRED_CODE("Expired confirmation code", 109),
    PASSWORD_RESET_REQUIRED("Password reset required.", 110),
    INVALID_PARAMETERS("Invalid Parameters", 111),
    /**
     * This is the fallback for any unrecognised throwable. Its message is null, so callers must
     * rely on the code or the throwable's own message.
     */
    GENERIC(null, 100),
  }

  /**
   * The first matching type wins, so a subclass placed below its parent would never be reached.
   * Anything else, including plain IO or runtime errors, becomes GENERIC.
   */
  private fun Throwable.mapToAuthExceptionType(): AuthExceptionType = when (this) {
    is RegionNotSupportedException -> AuthExceptionType.REGION_NOT_SUPPORTED
    is UserNotConfirmedException -> AuthExceptionType.USER_NOT_CONFIRMED
    is UserNotFoundException -> AuthExceptionType.NOT_FOUND
    is NotAuthorizedException -> AuthExceptionType.NOT_AUTHORIZED
    is LimitExceededException -> AuthExceptionType.LIMIT_EXCEEDED
    is TooManyFailedAttemptsException -> AuthExceptionType.TOO_MANY_FAILED_ATTEMPTS
    is CodeMismatchException -> AuthExceptionType.CODE_MISMATCH
    is ExpiredCodeException -> AuthExceptionType.EXPIRED_CODE
    is UsernameExistsException -> AuthExceptionType.USER_EXISTS
    is PasswordResetRequiredException -> AuthExceptionType.PASSWORD_RESET_REQUIRED
    is InvalidParameterException -> AuthExceptionType.INVALID_PARAMETERS
    else -> AuthExceptionType.GENERIC
  }

  /**
   * The listener goes straight to IotInteractor, and nothing is kept here. Removing or
   * deduplicating listeners is left to that object.
   */
  fun addAuthStateListener(authStateListener: AuthStateListener) {
    iotInteractor.addAuthStateListener(authStateListener)
  }

  suspend fun changePassword(oldPassword: String, newPassword: String): ChangePasswordResult {
    // The logged time spans the whole suspended call, including any network wait. It is written
    // only as a Timber debug line.
    val startTime = System.currentTimeMillis()
    val result = iotInteractor.changePassword(oldPassword, newPassword)
    Timber.d("ChangePassword [${System.currentTimeMillis() - startTime}ms]")
    // The fallback text is used only when the throwable has a null message. The exception type is
    // still mapped from the throwable itself.
    return result.fold(onSuccess = {
      ChangePasswordResult.PasswordChanged
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      ChangePasswordResult.Fail(
        it.message ?: "An error occurred. Please try again in a few minutes.",
        it.mapToAuthExceptionType(),
      )
    })
  }

  suspend fun confirmEmailChange(code: String): AccountUpdateCodeResult {
    val startTime = System.currentTimeMillis()
    val result = iotInteractor.confirmEmailChange(code)
    Timber.d("ConfirmEmailChange [${System.currentTimeMillis() - startTime}ms]")
    return result.fold(onSuccess = {
      AccountUpdateCodeResult.AccountUpdated
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      AccountUpdateCodeResult.Fail(
        it.message ?: "An error occurred. Please try again in a few minutes.",
        it.mapToAuthExceptionType(),
      )
    })
  }

  suspend fun forgotPassword(email: String): PasswordResetResult {
    return iotInteractor.forgotPassword(email).fold(onSuccess = {
      PasswordResetResult.PasswordReset
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      val type = it.mapToAuthExceptionType()
      when (type) {
        // Both parameter errors and unconfirmed users give NotConfirmed with no message. For
        // example, an InvalidParameterException is still recorded to Crashlytics but never shows
        // up as Fail.
        AuthExceptionType.INVALID_PARAMETERS,
        AuthExceptionType.USER_NOT_CONFIRMED,
          -> PasswordResetResult.NotConfirmed
        else -> PasswordResetResult.Fail(
          it.message ?: "An error occurred. Please try again in a few minutes.", type
        )
      }
    })
  }

  /**
   * The result is null on any failure, so callers cannot tell an error from a missing value. The
   * failure is not sent to Crashlytics.
   */
  suspend fun getEmailVerified(): Boolean? {
    return iotInteractor.getEmailVerified().getOrNull()
  }

  suspend fun login(email: String, password: String): LoginResult {
    // The call can succeed yet return false. That case becomes a Fail with the default GENERIC
    // type and is not recorded as an exception.
    return iotInteractor.login(email, password).fold(onSuccess = {
      if (it) {
        // The country is saved only on a true login. registerConfirm and register never set it.
        oralBPreferences.setLoginLocaleCountry(locationUtility.getCountryCode())
        LoginResult.LoggedIn
      } else {
        LoginResult.Fail("Invalid username or password")
      }

    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      val type = it.mapToAuthExceptionType()
      when (type) {
        // Only USER_NOT_CONFIRMED gets its own outcome here. Parameter errors still come back as
        // Fail, unlike in forgotPassword.
        AuthExceptionType.USER_NOT_CONFIRMED -> LoginResult.NeedsConfirmed
        else -> LoginResult.Fail(
          it.message ?: "An error occurred. Please try again in a few minutes.", type
        )
      }
    })
  }

  suspend fun logout(): Boolean {
    val result = iotInteractor.logout().isSuccess
    // The preferences are cleared only after the remote logout succeeds. On failure the stored
    // consumer id, country and logged-in flag stay as they were.
    if (result) {
      oralBPreferences.setConsumerId(null)
      oralBPreferences.setLoginLocaleCountry(null)
      oralBPreferences.setLoggedIn(false)
    }
    return result
  }

  suspend fun register(
    email: String,
    password: String,
    firstName: String,
    lastName: String,
  ): LoginResult {
    // The device default locale at call time is sent with the sign-up, so it follows the user's
    // current system language.
    val locale = Locale.getDefault()
    return iotInteractor.signUp(
      email = email,
      password = password,
      locale = locale,
      firstName = firstName,
      lastName = lastName,
    ).fold<LoginResult, Boolean>(onSuccess = { confirmed ->
      if (confirmed) {
        LoginResult.LoggedIn
      } else {
        LoginResult.NeedsConfirmed
      }
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      LoginResult.Fail(
        it.message ?: "An error occurred. Please try again in a few minutes.",
        it.mapToAuthExceptionType(),
      )
    })
  }

  suspend fun registerConfirm(email: String, code: String): LoginResult {
    // Any success counts as logged in. Unlike login, no preferences are written here.
    return iotInteractor.confirmSignUp(email, code).fold(onSuccess = {
      LoginResult.LoggedIn
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      LoginResult.Fail(
        it.message ?: "An error occurred. Please try again in a few minutes.",
        it.mapToAuthExceptionType(),
      )
    })
  }

  /**
   * Only success or failure is reported. The error is neither recorded nor mapped.
   */
  suspend fun resendCode(email: String): Boolean {
    return iotInteractor.resendConfirmationCode(email).isSuccess
  }

  suspend fun resendEmailChangeCode(): Boolean {
    return iotInteractor.resendEmailChangeCode().isSuccess
  }

  /**
   * Only an email and code are given, so the account comes from whatever state IotInteractor holds
   * after forgotPassword. Every failure becomes Fail, and NotConfirmed is never returned.
   */
  suspend fun resetPassword(newPassword: String, code: String): PasswordResetResult {
    val startTime = System.currentTimeMillis()
    val result = iotInteractor.resetPassword(newPassword, code)
    Timber.d("Reset password [${System.currentTimeMillis() - startTime}ms]")
    return result.fold(onSuccess = {
      PasswordResetResult.PasswordReset
    }, onFailure = {
      crashlyticsInteractor.recordException(it)
      PasswordResetResult.Fail(
        it.message ?: "An error occurred. Please try again in a few minutes.",
        it.mapToAuthExceptionType(),
      )
    })
  }


  /**
   * The outcomes of forgotPassword and resetPassword. NotConfirmed comes only from forgotPassword.
   */
  sealed class PasswordResetResult {
    object PasswordReset : PasswordResetResult()
    object NotConfirmed : PasswordResetResult()
    data class Fail(val message: String, val exceptionType: AuthExceptionType) :
      PasswordResetResult()
  }

  sealed class ChangePasswordResult {
    object PasswordChanged : ChangePasswordResult()
    data class Fail(val message: String, val exceptionType: AuthExceptionType) :
      ChangePasswordResult()
  }

  sealed class LoginResult {
    object LoggedIn : LoginResult()
    object NeedsConfirmed : LoginResult()
    /**
     * The default GENERIC is what the false-login case in login relies on.
     */
    data class Fail(val message: String, val exceptionType: AuthExceptionType = AuthExceptionType.GENERIC) :
      LoginResult()
  }

  sealed class AccountUpdateCodeResult {
    object AccountUpdated : AccountUpdateCodeResult()
    data class Fail(val message: String, val exceptionType: AuthExceptionType) :
      AccountUpdateCodeResult()
  }

  /**
   * Both fields are var, so instances can be changed after they are created.
   */
  data class UserResponse(
    var success: Boolean,
    var message: String,
  )

  companion object
}
