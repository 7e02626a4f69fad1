/*
 * Converts a nullable AWS UserState into an IotAuthState. Uninitialized is never returned. The
 * when lists every UserState constant plus null, so it needs no else branch.
 */
@file:JvmName("IotAuthStateKt")

package com.pg.oralbplatform.aws

import com.amazonaws.mobile.client.UserState

// Maps an AWS mobile client user state to the IoT authentication state.
fun UserState?.toIotAuthState(): IotAuthState {
    return when (this) {
        null -> IotAuthState.Unknown
        UserState.SIGNED_IN -> IotAuthState.SignedIn
        UserState.SIGNED_OUT, UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID, UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> IotAuthState.SignedOut
        // GUEST is grouped with null and UNKNOWN, so a guest never counts as SignedIn.
        UserState.GUEST, UserState.UNKNOWN -> IotAuthState.Unknown
    }
}
