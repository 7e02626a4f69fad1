/*
 * Runs one of three deferred actions chosen by the index. Each reads its inputs from value and
 * consumer, whose types depend on the index, and every branch returns Unit.a.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserLoginState;

public final class DeferredTask2 implements Action {
    public final int index;
    public Object value;
    public Object consumer;

    public DeferredTask2(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit result = Unit.a;

        switch (index) {
            case 0: {
                final SurveyAnswer current = (SurveyAnswer) this.value;
                final ValueTransform callback = (ValueTransform) this.consumer;
                final SurveyAnswer answer = SurveyAnswer.NO;
                // Reports NO only when the current answer is something else, so a call made while
                // NO is already selected does not call back.
                if (current != answer) {
                    callback.invoke(answer);
                }
                return result;
            }
            // Hands the stored challenge to the consumer as its new value.
            case 1: {
                final Challenge challenge = (Challenge) this.value;
                ((MutableValue2) this.consumer).setValue(challenge);
                return result;
            }
            default: {
                final UserManagementInteractor interactor = (UserManagementInteractor) this.value;
                final Function2 callback = (Function2) this.consumer;
                final LiveValue settingsState = interactor.settingsState;
                // The network-error login state is posted to the interactor's settings state and
                // also handed to the callback, with null as the second argument.
                final UserLoginState userLoginState = UserLoginState.LOGIN_FAILED_NETWORK_ERROR;
                settingsState.postValue(userLoginState);
                callback.invoke(userLoginState, null);
                return result;
            }
        }
    }
}
