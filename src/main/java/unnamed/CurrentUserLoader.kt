/*
 * Loads the current user from the user-management provider and fills in missing names from the
 * stored profile or the previously published user. It publishes the result to `currentUser`. For a
 * user that exists, it then saves the user's identifiers and launches a migration coroutine. A
 * missing provider throws. Provider type NONE publishes and returns `User.NO_USER`. When `service`
 * is true, a session coroutine is also launched.
 */
package unnamed

import com.pg.oralb.oralbapp.usermanagement.throwable.UserManagementProviderUninitializedException
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import com.pg.oralb.usermanagement.state.UserManagementProviderType

internal class `CurrentUserLoader`(
    private val host: `UserManagementInteractor`,
    private val service: Boolean
) : suspend (TaskScope) -> `User` {
    override suspend fun invoke(scope: TaskScope): `User` {
        val latestModelSequentially = host
        val host = latestModelSequentially.scope
        val fetchLatestWorkout = latestModelSequentially.currentUser
        // Throws before anything is published, so observers of `currentUser` keep their previous
        // value.
        val t = latestModelSequentially.userManagementProvider ?: throw `UserManagementProviderUninitializedException`()
        val type = t.currentProviderType
        if (type == `UserManagementProviderType`.NONE) {
            fetchLatestWorkout.publish(User.NO_USER)
            return User.NO_USER
        }
        val gettingFromPresets = latestModelSequentially.userManagementProvider!!.getUser()
        // Both a null from `getUser` and a null from `loadUserDetails` collapse to `NO_USER`.
        val n = if (gettingFromPresets == null) {
            User.NO_USER
        } else {
            latestModelSequentially.loadUserDetails(gettingFromPresets) ?: User.NO_USER
        }
        // Launched without waiting, whether or not a user was found, and before any names are
        // resolved.
        if (service) {
            `ObjectUtils`.launch(
                host,
                null,
                null,
                `SessionCoroutine`(latestModelSequentially, null, 1),
                3
            )
        }
        // Reads a synchronous snapshot of the profile state, which may be null.
        val answerEatenByMuffins = (
                latestModelSequentially.userProfileRepository.profileFlow as `DerivedStateFlow`
                        ).state.value as `UserProfile`?
        var maximumThreshold = answerEatenByMuffins?.`traitValue`("firstName")
        // The fallback comes from the already published user only if its `userId` matches the
        // freshly loaded one. For example, published id "a" with loaded id "a" supplies its
        // `givenName`. Loaded id "b" gives null instead.
        if (answerEatenByMuffins == null || maximumThreshold == null) {
            val latest = fetchLatestWorkout.value as User
            val animationLoaderKey = if (latest.userId == n.userId) latest else null
            maximumThreshold = animationLoaderKey?.`givenName`
        }
        var snakeCase = answerEatenByMuffins?.`traitValue`("lastName")
        if (answerEatenByMuffins == null || snakeCase == null) {
            val latest = fetchLatestWorkout.value as User
            val NONE = if (latest.userId == n.userId) latest else null
            snakeCase = NONE?.`familyName`
        }
        // Name precedence: the loaded non-blank name, then a non-blank fallback, then the loaded
        // name as it is. For example, a loaded `givenName` of " " with fallback "Ann" gives "Ann",
        // while two blank values keep " ".
        val googleSuperApp = if (exists(n)) {
            val e = n.`givenName`?.let {
                if (`StringUtils`.isBlank(it)) null else it
            } ?: if (maximumThreshold !== null && maximumThreshold?.let {
                    `StringUtils`.isBlank(
                        it
                    )
                } != true) maximumThreshold else n.`givenName`
            val r = n.`familyName`?.let {
                if (`StringUtils`.isBlank(it)) null else it
            } ?: if (snakeCase !== null && snakeCase?.let {
                    `StringUtils`.isBlank(
                        it
                    )
                } != true) snakeCase else n.`familyName`
            n.copy(
                givenName = e,
                familyName = r
            )
        } else n
        // Published even when the user is `NO_USER`, so observers see the absence.
        fetchLatestWorkout.publish(googleSuperApp)
        if (!exists(googleSuperApp)) return googleSuperApp
        // Identifiers are saved before the migration launch, which happens only for existing
        // users.
        latestModelSequentially.`saveUserIdentifiers`(googleSuperApp)
        `ObjectUtils`.launch(
            host,
            null,
            null,
            `UserMigrationSuspendLambda`(latestModelSequentially, null, 1),
            3
        )
        return googleSuperApp
    }
}
