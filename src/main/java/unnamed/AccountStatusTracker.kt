package unnamed

import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import com.pg.oralb.usermanagement.state.UserLoginState
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.rudderstack.android.sdk.core.RudderTraits
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Tracks the user's account status (country, login status and account management system)
 * and keeps the analytics user id and user traits up to date.
 */
class AccountStatusTracker {

    lateinit var analytics: BrushAnalytics

    lateinit var viewModel: UserManagementInteractor

    lateinit var localeSource: LocaleSource

    lateinit var userTraitsUpdater: UserTraitsUpdater

    lateinit var coroutineScope: CoroutineScope

    lateinit var preferences: PreferencesStore

    /**
     * Sends the account status event with the country code, the login status and the
     * account management system of the current user.
     */
    fun trackAccountStatus() {
        ObjectUtils.launchDefault(coroutineScope, null, null, TrackerCoroutineBlock(this, null, 0), 3)

        // Uses the first app-level locale, and falls back to the default locale when none is set.
        val applicationLocales = androidx.appcompat.app.a.a()
        val locale = (if (applicationLocales != null) {
            LocaleListHolder.wrap(LocaleListAccess.toLocaleList(applicationLocales))
        } else {
            LocaleListHolder.EMPTY
        }).impl.locales.get(0) ?: Locale.getDefault()

        // Fall back to the locale source and then to the default locale when no country is set
        var country = locale.country
        if (TextChecks.isBlank(country)) {
            country = localeSource.getLocale().country
        }
        if (TextChecks.isBlank(country)) {
            country = Locale.getDefault().country
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        val countryCode = country.uppercase(Locale.ROOT)

        val isLoggedIn = UserLoginState.isLoggedIn(viewModel.loginStateHolder.state.value as UserLoginState)
        val userManagementProvider = viewModel.providerType

        val countryParam = StringParam("country_code", countryCode, true)
        // rawValue keeps the unmapped value next to the value that is sent.
        countryParam.rawValue = countryCode

        val loginStatusParam = BooleanParam(
            "login_status",
            if (isLoggedIn) LoggedInValue else LoggedOutValue,
            true
        )
        loginStatusParam.rawValue = isLoggedIn

        // NONE and MOCK both report MockValue. The when has no else, so a new provider type must
        // be added here or it will not compile.
        val accountManagementSystemValue = when (userManagementProvider) {
            UserManagementProviderType.COGNITO -> CognitoValue
            UserManagementProviderType.OKTA -> OktaValue
            UserManagementProviderType.WECHAT -> ChinaValue

            UserManagementProviderType.NONE,
            UserManagementProviderType.MOCK,
            -> MockValue
        }

        val providerParam = ProviderParam("account_management_system", accountManagementSystemValue, true)
        providerParam.rawValue = userManagementProvider

        val parameters = listOf(
            countryParam,
            loginStatusParam,
            providerParam,
        )

        val accountStatus = AccountStatusParams("account_status", parameters)
        accountStatus.countryCode = countryCode
        accountStatus.isLoggedIn = isLoggedIn
        accountStatus.providerType = userManagementProvider

        analytics.trackEvent(accountStatus, false)
    }

    /**
     * Returns the current user if it exists, otherwise loads it; failures while loading give null.
     */
    suspend fun getLoggedInUser(): User? {
        val value = viewModel.currentUserHolder.state.value
        // A user that does not exist counts as no cached user, so a load is attempted.
        val cachedUser = (if (!(value as User?).exists()) null else value) as User?
        if (cachedUser != null) {
            return cachedUser
        }

        // Any failure while loading gives null instead of throwing.
        val result = runCatching { viewModel.loadUser(false) as User? }
        val user = result.getOrNull()
        return if (user != null && user.exists()) user else null
    }

    /**
     * Sets the analytics user id from the logged in user and updates the user traits
     * with the last app open date.
     */
    suspend fun setUserIdentity() {
        // A logged-out state clears the user id and skips the trait update.
        if (!UserLoginState.isLoggedIn(viewModel.loginStateHolder.state.value as UserLoginState)) {
            analytics.userId = null
            return
        }

        val user = getLoggedInUser()
        var userId: String? = user?.userId
        if (userId == null || TextChecks.isBlank(userId)) {
            userId = null
        }
        // Blank ids are sent as null.
        analytics.userId = if (userId != null && !TextChecks.isBlank(userId)) userId else null

        // Traits are updated only when a user was found.
        if (user != null) {
            val updater = userTraitsUpdater as RudderUserTraitsUpdater
            val traits = RudderTraits()
            val time = OffsetDateTime.now()
            // The time is formatted as ISO-8601 with the local offset.
            val lastAppOpen = time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            traits.c("traitLastAppOpenDateIdValue", lastAppOpen)
            updater.updateTraits(user, traits)
        }
    }
}
