package com.pg.oralb.usermanagement.implementation.cognito.aws

import com.amazonaws.mobile.client.UserState

/** The AWS user states the provider reacts to; guest and token-invalid states count as signed out. */
enum class UserStateWrapper {
    SIGNED_IN,
    SIGNED_OUT,
    UNKNOWN;

    companion object {
        fun from(state: UserState?): UserStateWrapper = when (state) {
            UserState.SIGNED_IN -> SIGNED_IN
            null, UserState.UNKNOWN -> UNKNOWN
            else -> SIGNED_OUT
        }
    }
}
