/*
 * Models a WeChat user and passes phoneNumber, nickname, memberId and authSession positionally to
 * the base User, with a null third argument and an UNKNOWN email verification state. unionID and
 * openId are kept only here.
 */
package com.pg.oralb.usermanagement.implementation.wechat.data

import com.pg.oralb.usermanagement.data.EmailVerificationState
import com.pg.oralb.usermanagement.data.User

data class WeChatUser(
    val nickname: String?,
    val authSession: AuthSession?,
    val phoneNumber: String?,
    val memberId: String?,
    val unionID: String?,
    val openId: String?,
) :
    User(
        phoneNumber,
        nickname,
        null,
        memberId,
        authSession,
        EmailVerificationState.UNKNOWN,
    )
