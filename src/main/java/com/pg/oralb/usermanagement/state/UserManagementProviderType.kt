/*
 * Lists the user management providers and maps a provider name string to one of them, with NONE as
 * the fallback.
 */
package com.pg.oralb.usermanagement.state

import java.util.Locale

enum class UserManagementProviderType {
    NONE,
    MOCK,
    COGNITO,
    OKTA,
    WECHAT;

    companion object {
        /**
         * Matching ignores case, so "okta" gives OKTA; null, empty or unrecognised strings give
         * NONE.
         */
        fun fromString(type: String?) = when (type?.uppercase(Locale.ROOT)) {
            MOCK.name -> MOCK
            COGNITO.name -> COGNITO
            OKTA.name -> OKTA
            WECHAT.name -> WECHAT
            else -> NONE
        }
    }
}
