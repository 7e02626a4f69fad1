/*
 * Implements the user repository operations over api. Each method builds a mutation or query, runs
 * it, converts the response with toResult and maps the data into domain records inside
 * mapCatching, so mapping errors become failed Results. The api field must be assigned before any
 * call. saveUser sends two requests in order: it syncs the names as traits through
 * updatePreferences, then runs the user mutation.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.data.User

class UserDataSource2 : UserRepository() {

    /**
     * Must be assigned before any method runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: TranslationEntry

    /**
     * Discards the response data; a failure keeps its original exception, which a failed Result
     * always holds, so the !! cannot fail.
     */
    override suspend fun currentUser(): Result<RegistrationResult> {
        val result = api.execute(CreateUserMutation()).toResult()
        return if (result.isSuccess) {
            Result.success(RegistrationResult.SUCCESS)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun deleteAccount(): Result<Unit> {
        // The empty lambda drops the response data, turning success into Unit while a failure
        // passes through unchanged.
        return api.execute(DeleteUserMutation()).toResult().mapCatching { }
    }

    override suspend fun refreshUser(): Result<Profile> {
        // Null list entries are dropped and a null traits, contacts or dependents list becomes an
        // empty list, so these three Profile lists never contain null entries.
        return api.executeQuery(GetUserQuery(), false).toResult().mapCatching { data ->
            data.profile.profileFields.let {
                with(it) {
                    val u = user.userFields
                    Profile(
                        profile = ProfileFields(
                            u.city,
                            u.state,
                            u.country,
                            u.postalCode,
                            u.phoneNumber,
                            u.firstName,
                            u.lastName,
                            u.email
                        ),
                        traits = this.traits?.filterNotNull()?.map { trait ->
                            with(trait.traitRecord) {
                                TraitRecord(traitId, traitValue, choiceDate, traitName)
                            }
                        } ?: emptyList(),
                        contacts = this.contacts?.filterNotNull()?.map { contact -> mapContact(contact.contactRecord) }
                            ?: emptyList(),
                        dependents = this.dependents?.filterNotNull()?.map { dependent -> mapRequest(dependent.dependentRecord) }
                            ?: emptyList()
                    )
                }
            }
        }
    }

    override suspend fun setMarketingOptIn(optIn: Boolean): Result<User> {
        // A null updateUserSettings yields User.NO_USER instead of a failure; a non-String id
        // makes the cast throw, which mapCatching turns into a failed Result.
        return api.executeQuery(SetMarketingOptInMutation(), optIn)
            .toResult()
            .mapCatching { data ->
                data.updateUserSettings?.let { settings ->
                    settings.userFields.let {
                        User(
                            userId = it.id as String,
                            givenName = it.firstName,
                            familyName = it.lastName,
                            emailAddress = it.email,
                            authToken = null,
                            expirationTimeMillis = parseDate(it.lastUpdated)?.time
                        )
                    }
                } ?: User.NO_USER
            }
    }

    override suspend fun updateOpts(opts: List<OptUpdate>): Result<List<ContactRecord>> {
        // Thrown directly before any request, not returned as a failed Result.
        require(opts.isNotEmpty()) { "updateOpts requires at least one opt" }
        val mutation = UpdateOptsMutation(
            OptsInput(
                opts.map { optUpdate ->
                    with(optUpdate) {
                        OptInput(
                            optId = this.optId,
                            optStatus = optStatus,
                            optText = this.optText.let { text -> if (text == null) AbsentValue else PresentValue(text) }
                        )
                    }
                }
            )
        )
        return api.execute(mutation)
            .toResult()
            .mapCatching { data ->
                data.updateOpts.map { opt -> mapContact(opt.opt) }
            }
    }

    override suspend fun updatePreferences(traits: Map<String, String>): Result<List<TraitRecord>> {
        require(traits.isNotEmpty()) { "updateTraits requires at least one trait" }
        // Each map entry becomes one UpdateTrait; for example mapOf("firstName" to "Ann") sends a
        // single trait named firstName with value Ann.
        return api.execute(
            UpdateTraitsMutation(
                TraitsInput(
                    traits = traits.map { (name, value) ->
                        UpdateTrait(
                            name = name,
                            value = value
                        )
                    }
                )
            )
        ).toResult()
            .mapCatching { data ->
                data.updateTraits.map { trait ->
                    with(trait.traitRecord) {
                        TraitRecord(
                            traitId = this.traitId,
                            traitValue = this.traitValue,
                            choiceDate = choiceDate,
                            traitName = this.traitName
                        )
                    }
                }
            }
    }

    override suspend fun saveUser(user: User): Result<User> {
        // Both names are wrapped in PresentValue as they are, so unlike updateOpts a null name is
        // not turned into AbsentValue.
        val mutation = UpdateUserMutation(
            familyName = PresentValue(user.familyName),
            givenName = PresentValue(user.givenName)
        )
        // Only non-null names become traits; with both names null the map is empty and the trait
        // request is skipped, which also keeps updatePreferences from failing its non-empty
        // require.
        val traitUpdates = buildMap<String, String> {
            user.givenName?.let { put("firstName", it) }
            user.familyName?.let { put("lastName", it) }
        }
        // Name traits are synced first; a failure there is only logged and the user update still runs.
        if (traitUpdates.isNotEmpty()) {
            // getOrThrow rethrows a failed Result, so runCatching catches both that and any
            // exception thrown directly, and the user mutation runs either way.
            runCatching { updatePreferences(traitUpdates).getOrThrow() }
                .exceptionOrNull()
                ?.let { error ->
                    Timber.tag("IotPlatform")
                    Timber.w(error, "updateUser: updateTraits failed; continuing with UpdateUserMutation")
                }
        }
        // A null updateUser makes the !! below throw and a non-String id makes the cast throw;
        // mapCatching turns either into a failed Result.
        return api.execute(mutation)
            .toResult()
            .mapCatching { data ->
                data.updateUser!!.userFields.let {
                    val tempUser = UserFields(
                        email = it.email,
                        id = it.id as String,
                        lastName = it.lastName,
                        firstName = it.firstName,
                        expirationTimeMillis = parseDate(it.lastUpdated)
                    )
                    // The token is not taken from the response; it is copied from provider's
                    // current user and is null when getUser returns null.
                    provider.getUser()?.authToken.let { token ->
                        User(
                            userId = tempUser.id,
                            givenName = tempUser.firstName,
                            familyName = tempUser.lastName,
                            emailAddress = tempUser.email,
                            authToken = token,
                            expirationTimeMillis = tempUser.expirationTimeMillis?.time
                        )
                    }
                }
            }
    }

    public companion object {

        /**
         * Copies the six contact fields one to one; used by refreshUser for contacts and by
         * updateOpts for the returned opts.
         */
        public fun mapContact(contact: ContactRecordFields): ContactRecord =
            with(contact) {
                ContactRecord(
                    optId = optId,
                    optText = optText,
                    optChoiceDate = optChoiceDate,
                    initialOptStatus = initialOptStatus,
                    optStatus = optStatus,
                    optServiceName = optServiceName
                )
            }

        /**
         * Keeps idNumber and converts traits as refreshUser does, dropping null entries and
         * treating a null list as empty.
         */
        public fun mapRequest(dependent: DependentFields): DependentRecordFields =
            with(dependent) {
                DependentRecordFields(
                    idNumber = idNumber,
                    traits = this.traits?.filterNotNull()?.map { it.traitRecord
                            .run {
                                TraitRecord(
                                    traitId, traitValue, choiceDate, traitName
                                )
                            }
                    } ?: emptyList()
                )
            }
    }
}
