/*
 * Maps the AWS Mobile Client's UserState onto the app's UserLoginState, where every signed-out
 * variant counts as logged out.
 */
@file:JvmName("CognitoStateMapperKt")

package com.pg.oralb.usermanagement.implementation.cognito

import com.amazonaws.mobile.client.UserState
import com.pg.oralb.usermanagement.state.UserLoginState

fun UserState?.toUserLoginState(): UserLoginState =
    when (this) {
        UserState.SIGNED_IN -> {
            UserLoginState.LOGGED_IN
        }
        UserState.SIGNED_OUT,
        UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID,
        UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID -> {
            UserLoginState.LOGGED_OUT
        }
        // Guest, unknown and missing states all give UNKNOWN, not LOGGED_OUT.
        null,
        UserState.GUEST,
        UserState.UNKNOWN -> {
            UserLoginState.UNKNOWN
        }
    }
