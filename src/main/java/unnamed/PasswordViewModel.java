/*
 * Holds state for a password-change form: validators for the old and new passwords, observable
 * flows for the form's outputs, loading state and injected collaborators. isPasswordFormValid
 * combines both passwords' validity, publishes the old password's result to oldPasswordValidFlow,
 * logs both results, and returns true only when both pass.
 */
package unnamed;

public final class PasswordViewModel extends ViewModelBase {

    public FormValidator oldPasswordState;

    public FormValidator newPasswordState;

    public WrappedObject oldPasswordValidFlow;
    public WrappedObject newPasswordValidFlow;

    public WrappedObject confirmFlow;

    public WrappedObject submitFlow;

    public WrappedObject errorFlow;

    public MergeSourceBase loadingSource;

    public String pendingPassword;

    public ConstraintTracker passwordRules;

    public UserManagementInteractor repository;

    public BrushAnalytics preferences;

    public LocalizedDateFormatter database;

    public BrushSyncRepository network;

    public LegalTextBuilder clock;

    public CoroutineDispatcher3 logger;

    public Navigator userState;

    public Dispatcher2 validator;

    public Analytics analytics;

    public CoroutineJobHolder session;

    public WrappedObject titleFlow;

    public WrappedObject messageFlow;

    public WrappedObject hintFlow;

    public WrappedObject visibilityFlow;

    public LoadingFlag dialogState;

    public WrappedObject enabledFlow;

    public WrappedObject progressFlow;

    public WrappedObject resultFlow;

    public WrappedObject navigationFlow;

    public WrappedObject toastFlow;

    public WrappedObject statusFlow;

    public LoadingFlag dialogStateHolder;

    public MergeSourceBase oldPasswordSource;

    public MergeSourceBase newPasswordSource;

    public long timestamp;

    public int retryCount;

    public boolean rememberPassword;

    public boolean isSaving;

    public boolean isLoggedIn;

    public boolean isReady;

    public final boolean isPasswordFormValid() {
        // The new password's validity is read from its validator's stored flag and is not
        // recomputed here.
        boolean newPasswordValid = this.newPasswordState.isValid;
        FormValidator oldState = this.oldPasswordState;
        String oldPassword = (String) oldState.passwordField.getValue();
        boolean oldPasswordValid;
        // The old password passes only if its text is non-empty and the validity alias equals
        // Boolean.TRUE; a null text is treated as empty and fails.
        if ((oldPassword == null ? "" : oldPassword).length() > 0
                && CommonUtils.areEqual(oldState.passwordValidityAlias.getValue(), Boolean.TRUE)) {
            oldPasswordValid = true;
        } else {
            oldPasswordValid = false;
        }

        // The flow is updated on every call, even when the new password makes the whole form
        // invalid.
        this.oldPasswordValidFlow.setValue(oldPasswordValid);
        LogTree tree = AppLog.Log2;
        tree.log(DateTimeUtilsKt.concatBoolean("New password valid: ", newPasswordValid));
        tree.log("Old password valid: " + oldPasswordValid);
        // For example, a valid new password with an empty old password gives false, and the flow
        // receives false.
        return newPasswordValid && oldPasswordValid;
    }
}
