package com.pg.oralb.usermanagement.implementation.wechat.data

/**
 * Holds one WeChat user session plus an SMS opt-in flag. A null restore means no user, and a
 * null opt-in means none was stored.
 */
interface WeChatSessionStorage {
  suspend fun restore(): WeChatUser?

  suspend fun save(weChatUser: WeChatUser)

  suspend fun clear()

  suspend fun saveSmsOptIn(optIn: Boolean)

  suspend fun restoreSmsOptIn(): Boolean?
}
