/*
 * Maps a nullable UserState onto IotAuthState; all signed-out variants collapse to SignedOut,
 * while guest, unknown and null become Unknown.
 */
package codes.alchemy.awskit.iot

import com.amazonaws.mobile.client.UserState

fun UserState?.toIotAuthState() = when (this) {
    UserState.SIGNED_IN -> IotAuthState.SignedIn
    UserState.SIGNED_OUT, UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID, UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> IotAuthState.SignedOut
    UserState.GUEST, UserState.UNKNOWN, null -> IotAuthState.Unknown
}
