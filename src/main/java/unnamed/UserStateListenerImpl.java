/*
 * Forwards each AWS Mobile Client user state change to the wrapper's static handler, together with
 * the stored callback. Both fields must be set before any change is delivered.
 */
package unnamed;

import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.pg.oralb.usermanagement.implementation.cognito.aws.AwsMobileClientProdWrapper;

public final class UserStateListenerImpl implements UserStateListener {
    public AwsMobileClientProdWrapper wrapper;
    public ValueTransform callback;

    @Override
    public final void onUserStateChanged(UserStateDetails userStateDetails) {
        AwsMobileClientProdWrapper.handleUserStateChanged(this.wrapper, this.callback, userStateDetails);
    }
}
