/*
 * Bundles several interactor operations behind one suspend function and picks one by caseIndex.
 * The return type depends on the case: Boolean, Unit, Locale, a provider value or a failed Result.
 * Callers must cast the result according to the index they built it with.
 */
package unnamed

import com.pg.oralb.oralbapp.usermanagement.throwable.UserManagementProviderUninitializedException
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import kotlinx.coroutines.CoroutineScope

import java.util.Locale

class SessionCoroutine(val manager: UserManagementInteractor, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val manager = this.manager
        // Any index outside 0 to 5, including a negative one, falls to the else branch and marks
        // the user as logged in.
        when (this.caseIndex) {
            0 -> {
                // The check runs on the io dispatcher, and the user-initiated-logout flag is
                // stored only when the check returns true.
                val isLoggedOut = CoroutineLauncher.withContext(manager.ioDispatcher, LogoutChecker(manager, null)) as Boolean
                if (!isLoggedOut) return false
                val session = manager.userSession
                session.dataSource.putBoolean("user_initiated_logout", true)
                return true
            }
            1 -> {
                manager.loadUser()
                return Unit
            }
            2 -> {
                val session = manager.userSession
                val consumerId = session.fetchConsumerId()
                return manager.analytics.process(consumerId)
            }
            3 -> {
                val session = manager.userSession
                // A missing or empty country falls back to the default locale; "DE" gives a Locale
                // with region DE and no language.
                val countryCode = session.dataSource.getString("login_locale_country", "") as String
                if (countryCode.isEmpty()) {
                    return LocaleUtils.getDefaultLocale()
                }
                return Locale.Builder().setRegion(countryCode).build()
            }
            4 -> {
                val type: UserManagementProviderType = manager.getProviderType()
                // NONE returns false without attempting a migration.
                if (type == UserManagementProviderType.NONE) return false
                return manager.migrateProvider(type)
            }
            5 -> {
                val provider: UserManagementProvider = manager.provider
                    ?: return Result.failure<Boolean>(UserManagementProviderUninitializedException())
                return provider.getEmailVerified()
            }
            else -> {
                manager.updateLoginState(true)
                return Unit
            }
        }
    }
}
