/*
 * Forwards every UserManagementProvider and ChinaSmsOptStatusProvider call to a delegate that can
 * be replaced, and keeps the last redirect URIs it was given. Only a few calls are changed on the
 * way. getUser and getEmailVerified apply a dev email verification override when one is present.
 * The SMS opt calls return fixed results when the delegate does not implement that interface.
 * loginState exposes the injected state flow as read-only, and delegate must be assigned before
 * any forwarded member is used.
 */
package unnamed

import timber.log.Timber

import android.content.Context
import com.pg.oralb.usermanagement.ChinaSmsOptStatusProvider
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.URI

class UserManagementProxy(
    private val emailVerificationOverride: DevEmailVerificationOverride,
    private val loginCoordinator: CoroutineScope,
    private val stateStore: MutableStateFlow<LoginState>
) : UserManagementProvider, ChinaSmsOptStatusProvider {

    private var job: Job? = null

    @Volatile
    lateinit var delegate: UserManagementProvider

    /**
     * A read-only view over stateStore, so callers can observe but not emit.
     */
    override val loginState: StateFlow<LoginState> = stateStore.asStateFlow()

    /**
     * Only setLoginRedirectUrl and setLogoutRedirectUrl write these, and each records the value
     * before forwarding it.
     */
    var loginRedirectUri: URI? = null
        private set
    var logoutRedirectUri: URI? = null
        private set

    override val currentProviderType: UserManagementProviderType
        get() = delegate.currentProviderType

    override val doesProvideUi: Boolean
        get() = delegate.doesProvideUi

    override val mustProvideUi: Boolean
        get() = delegate.mustProvideUi

    override val isLoggedIn: Boolean
        get() = delegate.isLoggedIn

    override fun initialize(context: Context) {
        delegate.initialize(context)
    }

    override fun setLoginRedirectUrl(uri: URI) {
        loginRedirectUri = uri
        delegate.setLoginRedirectUrl(uri)
    }

    override fun setLogoutRedirectUrl(uri: URI) {
        logoutRedirectUri = uri
        delegate.setLogoutRedirectUrl(uri)
    }

    override suspend fun login(
        context: Context,
        email: String,
        password: String,
        requestCode: Int,
        callback: (Any?, Any?) -> Any?
    ): Any? {
        return delegate.login(context, email, password, requestCode, callback)
    }

    override suspend fun logout(
        context: Context,
        requestCode: Int,
        callback: (Any?) -> Any?
    ): Any? {
        return delegate.logout(context, requestCode, callback)
    }

    override suspend fun getUser(): User? {
        // A null user from the delegate is returned as null and no override is applied.
        val u: User = delegate.getUser() ?: return null
        // Dev builds may force the email verification state
        val override = emailVerificationOverride.current() ?: return u
        Timber.d(
            "Applying dev-only email verification state override: %s -> %s",
            u.emailVerificationState,
            override
        )
        // copy builds a new User, so the delegate's instance keeps its real verification state.
        return u.copy(emailVerificationState = override)
    }

    override suspend fun refreshTokenIfNeeded(requestCode: Int): Any? {
        return delegate.refreshTokenIfNeeded(requestCode)
    }

    override suspend fun getAuthorizationToken(): String? {
        return delegate.getAuthorizationToken()
    }

    override suspend fun register(
        context: Context,
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Result<Unit> {
        return delegate.register(context, email, password, firstName, lastName)
    }

    override suspend fun changePassword(
        context: Context,
        oldPassword: String,
        newPassword: String,
        requestCode: Int
    ): Result<Unit> {
        return delegate.changePassword(context, oldPassword, newPassword, requestCode)
    }

    override suspend fun changeEmail(context: Context, email: String, requestCode: Int): Result<Unit> {
        return delegate.changeEmail(context, email, requestCode)
    }

    override suspend fun forgotPassword(context: Context, email: String): Result<Unit> {
        return delegate.forgotPassword(context, email)
    }

    override suspend fun resetPasswordWithCode(
        context: Context,
        code: String,
        newPassword: String
    ): Result<Unit> {
        return delegate.resetPasswordWithCode(context, code, newPassword)
    }

    override suspend fun changeFirstName(context: Context, firstName: String, requestCode: Int): Result<Unit> {
        return delegate.changeFirstName(context, firstName, requestCode)
    }

    override suspend fun changeLastName(context: Context, lastName: String, requestCode: Int): Result<Unit> {
        return delegate.changeLastName(context, lastName, requestCode)
    }

    override suspend fun getSmsOptStatus(): Boolean {
        // A delegate without SMS opt support is reported as opted in.
        val provider = delegate as? ChinaSmsOptStatusProvider ?: return true
        return provider.getSmsOptStatus()
    }

    override suspend fun setSmsOptStatus(enabled: Boolean): Boolean {
        // Without SMS opt support nothing is changed, and false is returned.
        val provider = delegate as? ChinaSmsOptStatusProvider ?: return false
        return provider.setSmsOptStatus(enabled)
    }

    override suspend fun resendConfirmationCode(email: String): Result<Unit> {
        return delegate.resendConfirmationCode(email)
    }

    override suspend fun confirmEmailChange(code: String): Result<Unit> {
        return delegate.confirmEmailChange(code)
    }

    override suspend fun getEmailVerified(): Result<Boolean> {
        // When an override is present the delegate is never asked. VERIFIED maps to success(true),
        // and any other state maps to success(false).
        val override = emailVerificationOverride.current()
        if (override != null) {
            Timber.d("Applying dev-only getEmailVerified override: %s", override)
            return Result.success(override == EmailVerificationState.VERIFIED)
        }
        return delegate.getEmailVerified()
    }

    override suspend fun resendEmailChangeCode(): Result<Unit> {
        return delegate.resendEmailChangeCode()
    }

    override suspend fun checkConfirmationCode(email: String, code: String): Result<Unit> {
        return delegate.checkConfirmationCode(email, code)
    }
}
