package unnamed

import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.milliseconds

/**
 * Generation counter, profile state and trait state are all guarded by lock, which must be the
 * same object every caller synchronizes on.
 */
internal class ProfileManager(
    private val api: UserRepository,
    private val loggedInCheck: LoginCheck,
    private val refreshFunction: TaskRunnerSuspend,
    private val providerSource: SwitchingFunction,
    private val profileState: MutableStateFlow<UserProfile?>,
    private val traitsState: MutableStateFlow<List<UserTrait>?>,
    private val lock: Any,
) {
    /**
     * Bumped by invalidateProfile(); refreshProfile() compares it before publishing, so an
     * invalidation during a fetch discards that fetch's result.
     */
    internal var generation: Int = 0
        private set

    fun invalidateProfile() {
        synchronized(lock) {
            // Bumped in the same lock as the clear, so an in-flight refreshProfile() sees a
            // mismatch and cannot republish the old profile.
            generation++
            profileState.value = null
        }
    }

    /**
     * Polls the profile until a non-blank firstName or lastName is available, up to 8 tries,
     * doubling the delay between tries from 500 ms up to at most 4 s.
     * Returns early in two cases:
     *  - A non-blank name is found: both fields are returned, the missing one as null.
     *  - The user is no longer logged in or no longer uses the CDP profile: returns whatever was found so far.
     */
    suspend fun fetchNames(): Pair<String?, String?> {
        if (!loggedInCheck()) return Pair(null, null)
        // CDP lookups only apply to CDP-backed users.
        if (!usesCdpProfile()) return Pair(null, null)
        var currentFirst: String? = null
        var currentLast: String? = null
        var delayMs = 500L
        // Eight attempts with seven waits: 500, 1000, 2000, then 4000 ms four times, at most 19.5
        // s of delay in total.
        repeat(8) { attempt ->
            if (!loggedInCheck() || !usesCdpProfile()) {
                return Pair(currentFirst, currentLast)
            }
            // A thrown exception and a failed Result both become null, so one bad attempt just
            // moves on to the next.
            val profile = runCatching { api.refreshUser() }.getOrNull()?.getOrNull()
            val userProfile = profile?.userProfile()
            // Both names are reassigned on every attempt rather than merged across attempts.
            currentFirst = userProfile?.traitValue("firstName")?.takeUnless { it.isBlank() }
            currentLast  = userProfile?.traitValue("lastName")?.takeUnless { it.isBlank() }
            if (currentFirst != null || currentLast != null) return Pair(currentFirst, currentLast)
            if (attempt < 7) {
                delay(delayMs.milliseconds)
                delayMs = (delayMs * 2).coerceAtMost(4000L)
            }
        }
        return Pair(currentFirst, currentLast)
    }

    suspend fun fetchProfileWithRetry(): UserProfile? {
        var delayMs = 500L
        // Four attempts with uncapped doubling: 500, 1000, 2000 ms, at most 3.5 s of delay. The
        // first non-null user wins, even if it has no names.
        repeat(4) { attempt ->
            val profile = runCatching { api.refreshUser() }.getOrNull()?.getOrNull()
            if (profile != null) return profile.userProfile()
            if (attempt < 3) {
                delay(delayMs)
                delayMs *= 2
            }
        }
        return null
    }

    suspend fun fetchCurrentUser(): Result<UserProfile> {
        if (!loggedInCheck()) return Result.failure(IllegalStateException("User not logged in"))
        // Non-CDP users get the empty profile here without it being published to profileState.
        if (!usesCdpProfile()) return Result.success(UserProfile.EMPTY)
        // Unlike the retry paths, a thrown exception from refreshUser() propagates to the caller.
        return api.refreshUser().map { it.userProfile() }
    }

    suspend fun updateProfile(firstName: String?, lastName: String?) {
        // No names to mirror — nothing to do.
        if (firstName == null && lastName == null) return

        // Best-effort mirror of the names onto the user: a failed lookup ends silently,
        // a failed update is only logged.
        val loadedUser = runCatching { api.setMarketingOptIn(true).getOrNull() }.getOrNull() ?: return
        val userId = loadedUser.userId
        // A user with no usable id is left untouched.
        if (userId.isNullOrBlank()) return
        // A null argument keeps the stored name instead of clearing it.
        val updatedUser = loadedUser.copy(
            givenName = firstName ?: loadedUser.givenName,
            familyName = lastName ?: loadedUser.familyName
        )
        val mirrorError = api.saveUser(updatedUser).exceptionOrNull()
        if (mirrorError != null) {
            with(xvb.a) {
                o("ProfileManager")
                f(mirrorError, "updateProfile: updateUser mirror failed")
            }
        }
    }

    suspend fun refreshProfile(): Result<UserProfile> {
        if (!loggedInCheck()) return Result.failure(IllegalStateException("User not logged in"))
        // Users without a CDP profile get the empty profile published without a server call.
        if (!usesCdpProfile()) {
            val empty = UserProfile.EMPTY
            synchronized(lock) { profileState.value = empty }
            return Result.success(empty)
        }
        // Captured before the network call so an invalidation during the retries is detected.
        val startGeneration = synchronized(lock) { generation }
        val profile = fetchProfileWithRetry() ?: run {
            with(xvb.a) {
                o("ProfileManager")
                m("refreshProfile failed after retries")
            }
            return Result.failure(IllegalStateException("Profile refresh failed"))
        }
        // A blank beacon id counts as absent, which skips the user-id match below.
        val traitBeaconId = refreshFunction().takeUnless { it.isNullOrBlank() }
        // Publish only if nothing invalidated the profile meanwhile and it belongs to the expected user.
        val applied = loggedInCheck() && synchronized(lock) {
            if (startGeneration == generation && (traitBeaconId == null || profile.ids.userId == traitBeaconId)) {
                profileState.value = profile
                true
            } else false
        }
        if (!applied) return Result.failure(IllegalStateException("Profile refresh is stale"))
        return Result.success(profile)
    }

    suspend fun updateUserNames(names: UserProfile): Result<List<UserTrait>> {
        val firstName = names.traitValue("firstName")?.takeUnless { it.isBlank() }
        val lastName = names.traitValue("lastName")?.takeUnless { it.isBlank() }
        if (firstName == null && lastName == null) {
            with(xvb.a) {
                o("ProfileManager")
                m("updateProfile skipped: no names to write")
            }
            return Result.failure(IllegalArgumentException("No names to update"))
        }
        // Exceptions from this call are not caught here and reach the caller.
        val loadedUser = api.setMarketingOptIn(true).getOrNull()
            ?: return Result.failure(IllegalStateException("No Lightyear user to update"))
        with(xvb.a) {
            o("ProfileManager")
            g("updateProfile writing names to Lightyear user")
        }
        val updatedUser = loadedUser.copy(
            givenName = firstName ?: loadedUser.givenName,
            familyName = lastName ?: loadedUser.familyName
        )
        // On success the caller gets an empty trait list, not the written names.
        val result = api.saveUser(updatedUser).map { emptyList<UserTrait>() }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            with(xvb.a) {
                o("ProfileManager")
                f(failure, "updateProfile: Lightyear updateUser failed")
            }
        }
        return result
    }

    suspend fun syncProfileTraits(names: UserProfile): Result<List<UserTrait>> {
        if (!loggedInCheck()) {
            with(xvb.a) {
                o("ProfileManager")
                m("updateProfile skipped: user not logged in")
            }
            return Result.failure(IllegalStateException("User not logged in"))
        }
        // Users without a CDP profile write names directly to the user via updateUserNames().
        if (!usesCdpProfile()) return updateUserNames(names)
        // If a trait name repeats, associate keeps its last value.
        val payload = names.traits
            .filter { it.name in UserProfile.TRAIT_KEYS }
            .filter { it.value.isNotBlank() }
            .associate { it.name to it.value }
            .takeIf { it.isNotEmpty() }
            ?: run {
                with(xvb.a) {
                    o("ProfileManager")
                    m("updateProfile skipped: no editable traits in %s", names.traits.map { it.name })
                }
                return Result.failure(IllegalArgumentException("No traits to update"))
            }
        with(xvb.a) {
            o("ProfileManager")
            g("updateProfile writing traits: %s", payload.keys)
        }
        val result = api.updatePreferences(payload).map { records ->
            records.map { record ->
                UserTrait(
                    name = record.traitName,
                    collectedDate = record.collectedDate,
                    collectedBy = record.collectedBy,
                    value = record.values
                )
            }
        }
        val appliedTraits = result.getOrElse { error ->
            with(xvb.a) {
                o("ProfileManager")
                f(error, "updateProfile failed")
            }
            return result
        }

        // Publish the applied traits only if none are cached yet.
        traitsState.compareAndSet(null, appliedTraits)

        // Mirror the written names onto the user record.
        val firstName = payload["firstName"]
        val lastName = payload["lastName"]
        // Both the mirror and the refresh below run only after the trait write succeeds. Their
        // outcomes never change the returned result.
        if (firstName != null || lastName != null) updateProfile(firstName, lastName)

        // Reconcile the full profile after the write.
        refreshProfile() // result ignored

        return result
    }

    // Only the OKTA provider uses the CDP profile; other providers skip CDP calls.
    fun usesCdpProfile(): Boolean {
        // providerSource.value must be a UserManagementInteractor, otherwise this cast throws.
        val providerType = (providerSource.value as UserManagementInteractor).getProviderType()
        val isCdp = providerType == UserManagementProviderType.OKTA
        if (!isCdp) {
            with(xvb.a) {
                o("ProfileManager")
                b("usesCdpProfile short-circuited CDP call: providerType=%s", providerType)
            }
        }
        return isCdp
    }
}
