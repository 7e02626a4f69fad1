/*
 * Holds several small suspend operations on a UserManagementInteractor, chosen by caseId, each a
 * resumable state machine around one or a few suspend calls. They refresh tokens, fetch and store
 * user names, read the SMS opt status, and fetch the provider type or the current user. They also
 * check and record whether a provider migration is needed and reinitialize the repository. Each
 * invoke creates a fresh instance with resumeLabel 0, so resume state belongs to one run, and case
 * 7 runs case 5 as a nested blocking call before its own steps.
 */
package unnamed

import com.pg.oralb.usermanagement.ChinaSmsOptStatusProvider
import com.pg.oralb.usermanagement.state.UserManagementProviderType

class UserMigrationSuspendLambda(
    val repository: UserManagementInteractor,
    completion: Continuation<*>?,
    val caseId: Int
) : SuspendLambda3(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 before the suspend call and afterwards names the step to resume at: 1 for the
     * one-call cases, and 1 to 3 in case 7.
     */
    var resumeLabel = 0
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        UserMigrationSuspendLambda(repository, completion, caseId)

    /**
     * The scope argument is only cast, never stored; create builds a fresh instance from the
     * repository and caseId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope3, p2 as Continuation<*>?) as UserMigrationSuspendLambda).invokeSuspend(
        Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                // This stays false when there is no provider, so case 0 returns false without
                // making any call.
                var isRefreshed = false
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                    isRefreshed = outcome as Boolean
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val provider = repository.provider
                    if (provider != null) {
                        resumeLabel = 1
                        // resumeLabel is set before the call, so a suspension resumes in the
                        // branch that reads the Boolean.
                        outcome = provider.refreshTokenIfNeeded(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        isRefreshed = outcome as Boolean
                    }
                }
                isRefreshed
            }

            1 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val session = repository.userSession
                    resumeLabel = 1
                    outcome = session.fetchNames(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The fetched result must be a Pair of two Strings, and any other shape fails at
                // the casts before the name update.
                val (firstName, lastName) = outcome as Pair<*, *>
                repository.updateUserName(firstName as String, lastName as String)
                Unit
            }

            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(outcome)
                        return outcome
                    }
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Only one provider type is handled, and only when its provider also
                    // implements the SMS opt status interface; otherwise the result is null.
                    if (repository.getProviderType() == UserManagementProviderType.WECHAT) {
                        val smsProvider = repository.provider as? ChinaSmsOptStatusProvider
                        if (smsProvider != null) {
                            resumeLabel = 1
                            // The call's result, including a suspension marker, is returned
                            // unchecked, and a resume at label 1 returns the delivered outcome.
                            return smsProvider.getSmsOptStatus(this)
                        }
                    }
                }
                null
            }

            3 -> {
                val fetched: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                    // On resume the outcome is a Result2 whose value is taken, whereas a direct
                    // return is used as is; both are then wrapped again in Result2.success.
                    fetched = (outcome as Result2).value
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val session = repository.userSession
                    resumeLabel = 1
                    fetched = session.fetchProviderType(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                Result2.success(fetched)
            }

            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Unlike case 0, a missing provider gives null here rather than false.
                    val provider = repository.provider ?: return null
                    resumeLabel = 1
                    outcome = provider.refreshTokenIfNeeded(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome as Boolean
            }

            5 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val preferences = repository.preferences
                    resumeLabel = 1
                    outcome = preferences.loadMigrationStatus(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any status other than NOT_REQUIRED, null included, counts as migration needed.
                outcome != MigrationStatus.NOT_REQUIRED
            }

            6 -> {
                val fetched: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                    fetched = (outcome as Result2).value
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val session = repository.userSession
                    resumeLabel = 1
                    fetched = session.fetchCurrentUser(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // A ResultFailure skips only the name update and is still wrapped in
                // Result2.success below.
                if (fetched !is ResultFailure) {
                    val userProfile = fetched as UserProfile
                    with(userProfile) {
                        repository.updateUserName(traitValue("firstName"), traitValue("lastName"))
                    }
                }
                Result2.success(fetched)
            }

            7 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        var isMigrationNeeded = false
                        try {
                            // Case 5 runs through runBlocking on the repository's IO context, so
                            // the calling thread waits until the migration status is loaded.
                            isMigrationNeeded = BlockingBuilders.runBlocking(
                                repository.ioContext,
                                UserMigrationSuspendLambda(repository, null, 5)
                            ) as Boolean
                        } catch (e: Exception) {
                            // a failed check counts as no migration needed
                        }
                        // When no migration is needed, false is returned and no preferences are
                        // written.
                        if (!isMigrationNeeded) {
                            return false
                        }
                        // Each step sets the next label before its suspend call, so a resume at 2
                        // or 3 skips the steps already done: prepare, clear the presented flag,
                        // set the required flag, then publish true.
                        resumeLabel = 1
                        if (repository.prepareMigration(this) === suspended) {
                            return suspended
                        }
                    }

                    1, 2, 3 -> ResultChecks.throwOnFailure(outcome)

                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumeLabel == 1) {
                    val preferences = repository.preferences
                    resumeLabel = 2
                    // A write that suspends resumes at the next step, whose label was set before
                    // the call.
                    if (preferences.store.putBoolean("has_presented_migration_screen", false, this) === suspended) {
                        return suspended
                    }
                }
                if (resumeLabel == 2) {
                    val preferences = repository.preferences
                    resumeLabel = 3
                    if (preferences.store.putBoolean("is_provider_migration_required", true, this) === suspended) {
                        return suspended
                    }
                }
                val migrationRequired = repository.migrationRequired
                val required = true
                // The in-memory migrationRequired state is updated only after both preference
                // writes have completed.
                migrationRequired.updateState(null, required)
                required
            }

            else -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    resumeLabel = 1
                    // The reinitialize result, including a suspension marker, is returned
                    // unchanged.
                    outcome = repository.reinitialize(false, this)
                }
                outcome
            }
        }
    }

}
