/*
 * Runs one provider password call as a resumable state machine. invoke builds a fresh copy through
 * create and starts it with Unit, and invokeSuspend reads the inherited label to tell the first
 * entry from a resume. On the first entry it looks up the provider, stores label 1 and makes the
 * call. If that call suspends, this object is later resumed with the provider's value, which is
 * cast to Result and returned.
 */
package unnamed

import android.content.Context
import com.pg.oralb.oralbapp.usermanagement.throwable.UserManagementProviderUninitializedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda for password operations; [kind] 0 changes the password,
 * 1 resets it with a code. Both return the provider's result.
 */
class ChangePasswordCoroutine(
    userManagement: UserManagementInteractor,
    context: Context,
    oldPassword: String,
    newPassword: String,
    completion: Continuation<*>?,
    kind: Int
) : SuspendLambda3(2, completion), Function2<CoroutineScope3, Continuation<Unit>, Any?> {

    val kind: Int
    val userManagement: UserManagementInteractor
    val context: Context
    val oldPassword: String
    val newPassword: String

    init {
        this.kind = kind
        this.userManagement = userManagement
        this.context = context
        this.oldPassword = oldPassword
        this.newPassword = newPassword
    }

    override fun invoke(scope: CoroutineScope3, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ChangePasswordCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // The incoming value is ignored. The copy carries the same arguments with the new
        // completion, and any nonzero kind becomes 1, which runs the same body because
        // invokeSuspend tests only for 0.
        when (kind) {
            0 -> return ChangePasswordCoroutine(
                userManagement,
                context,
                oldPassword,
                newPassword,
                completion,
                0
            )

            else -> return ChangePasswordCoroutine(
                userManagement, context, oldPassword, newPassword, completion, 1
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeHelpers.throwIfFailure(result)
                    outcome = result as Result<*>
                } else {
                    ComposeHelpers.throwIfFailure(result)
                    val provider = userManagement.provider
                        ?: return Result.failure<Any>(UserManagementProviderUninitializedException())
                    // label must be set before the call so that a later resume enters the label 1
                    // branch instead of calling the provider again.
                    label = 1
                    outcome = provider.changePassword(
                        context, oldPassword, newPassword, this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                return outcome
            }

            else -> {
                var outcome2: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ComposeHelpers.throwIfFailure(result)
                    outcome2 = result as Result<*>
                } else {
                    ComposeHelpers.throwIfFailure(result)
                    val provider2 = userManagement.provider
                        ?: return Result.failure<Any>(UserManagementProviderUninitializedException())
                    label = 1
                    // Receives the same three arguments in the same order as changePassword, and a
                    // resume follows the same label steps as the change branch.
                    outcome2 = provider2.resetPasswordWithCode(
                        context, oldPassword, newPassword, this
                    )
                    if (outcome2 === COROUTINE_SUSPENDED) {
                        return outcome2
                    }
                }
                return outcome2
            }
        }
    }
}
