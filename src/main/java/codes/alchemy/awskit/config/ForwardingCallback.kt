/*
 * Adapts the AWS mobile client's callback to IotPlatform.InitializeCallback, mapping the reported
 * user state to IotAuthState and passing errors through unchanged.
 */
package codes.alchemy.awskit.config

import codes.alchemy.awskit.iot.IotAuthState
import codes.alchemy.awskit.iot.toIotAuthState
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails

class ForwardingCallback(
    private val internalCallback: IotPlatform.InitializeCallback
) : Callback<UserStateDetails> {

    override fun onResult(result: UserStateDetails?) {
        // A null result or null user state reports Unknown instead of failing.
        val state = result?.userState?.toIotAuthState() ?: IotAuthState.Unknown
        internalCallback.onResult(state)
    }

    override fun onError(e: Exception) {
        internalCallback.onError(e)
    }
}
