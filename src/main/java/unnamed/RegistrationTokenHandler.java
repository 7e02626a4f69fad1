/*
 * Listener that settles a pending task from registration updates. Errors fail the task. A
 * registered, unexpired state completes the task with an InstallationToken built from its token
 * and timestamps.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RegistrationTokenHandler implements RegistrationListener {
    public FidValidator tokenStore;
    public TaskCompletionHelper callbacks;

    @Override
    public final boolean onError(Exception exc) {
        this.callbacks.setException(exc);
        return true;
    }

    @Override
    public final boolean handleRegistration(RegistrationState registrationState) {
        // Returns false and leaves the task open when the state is not REGISTERED or tokenStore
        // reports it expired.
        if (registrationState.status != RegistrationStatus.REGISTERED || this.tokenStore.isExpired(registrationState)) {
            return false;
        }
        TaskCompletionHelper taskCompletionHelper = this.callbacks;
        String authToken = registrationState.authToken;
        if (authToken != null) {
            long tokenExpirationTimestamp = registrationState.expiresIn;
            long tokenCreationTimestamp = registrationState.tokenCreationTimestamp;
            InstallationToken installationToken = new InstallationToken();
            installationToken.token = authToken;
            installationToken.expirationTimestamp = tokenExpirationTimestamp;
            installationToken.creationTimestamp = tokenCreationTimestamp;
            // The fence orders the token's field writes before the object is published as the task
            // result.
            VarHandle.storeStoreFence();
            taskCompletionHelper.taskSource.setResult(installationToken);
            return true;
        }
        // A registered state without a token throws with the message "Null token".
        ThrowHelper.throwNullPointer("Null token");
        return false;
    }
}
