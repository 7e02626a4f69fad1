/*
 * Persists a WeChat user's session tokens and profile fields, plus a separate SMS opt-in flag, in
 * one preferences DataStore built by createEncryptedWeChatSessionDataStore. save writes each field
 * under its own key and removes keys whose string value is null. restore rebuilds a WeChatUser
 * only when both tokens are present. Read failures are logged and returned as null instead of
 * being thrown, and clear empties the whole store, including the opt-in flag.
 */
package com.pg.oralb.usermanagement.implementation.wechat.data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import timber.log.Timber as Log2

/**
 * Encrypted DataStore implementation of [WeChatSessionStorage].
 */
internal class DefaultWeChatSessionStorage(context: Context) : WeChatSessionStorage {

    private val appContext: Context = context.applicationContext
    private val dataStore = appContext.createEncryptedWeChatSessionDataStore()

    override suspend fun restore(): WeChatUser? {
        val prefs: Preferences = try {
            // first() takes the current snapshot of the store and then stops collecting.
            dataStore.data.first()
        } catch (e: Throwable) {
            Log2.e(e, "Failed to read WeChat session from encrypted DataStore")
            return null
        }

        // If either token key is missing, the whole user is treated as absent. This includes the
        // case where save was given a null authSession, which removes both token keys even when
        // profile fields are stored.
        val accessToken = prefs[KEY_ACCESS_TOKEN] ?: return null
        val refreshToken = prefs[KEY_REFRESH_TOKEN] ?: return null
        // The -1 sentinel maps back to null, so an expiry saved as null is stored as -1 and
        // restored as null.
        val expiresAtEpochMillis = prefs[KEY_EXPIRES_AT_EPOCH_MILLIS]?.takeIf { it != NO_VALUE }

        // The third AuthSession argument is never written by save, so it is always null after
        // restore.
        return WeChatUser(
            nickname = prefs[KEY_NICKNAME],
            authSession = AuthSession(
                accessToken,
                refreshToken,
                null,
                expiresAtEpochMillis,
            ),
            phoneNumber = prefs[KEY_PHONE_NUMBER],
            memberId = prefs[KEY_MEMBER_ID],
            unionID = prefs[KEY_UNION_ID],
            openId = prefs[KEY_OPEN_ID],
        )
    }

    override suspend fun save(user: WeChatUser) {
        val session = user.authSession
        // All writes inside one edit block are applied together as a single DataStore transaction.
        dataStore.edit { prefs ->
            prefs.putNullable(KEY_ACCESS_TOKEN, session?.accessToken)
            prefs.putNullable(KEY_REFRESH_TOKEN, session?.refreshToken)
            prefs[KEY_EXPIRES_AT_EPOCH_MILLIS] = session?.expiresAtEpochMillis ?: NO_VALUE
            prefs.putNullable(KEY_NICKNAME, user.nickname)
            prefs.putNullable(KEY_PHONE_NUMBER, user.phoneNumber)
            prefs.putNullable(KEY_MEMBER_ID, user.memberId)
            prefs.putNullable(KEY_UNION_ID, user.unionID)
            prefs.putNullable(KEY_OPEN_ID, user.openId)
        }
    }

    override suspend fun clear() {
        // This also removes KEY_SMS_OPT_IN, so restoreSmsOptIn returns null afterwards.
        dataStore.edit { it.clear() }
    }

    override suspend fun restoreSmsOptIn(): Boolean? =
        try {
            // Returns null when the flag was never saved and also when the read fails.
            dataStore.data.first()[KEY_SMS_OPT_IN]
        } catch (e: Throwable) {
            Log2.e(e, "Failed to read SMS opt-in from encrypted DataStore")
            null
        }

    override suspend fun saveSmsOptIn(optIn: Boolean) {
        dataStore.edit { it[KEY_SMS_OPT_IN] = optIn }
    }

    private fun MutablePreferences.putNullable(key: Preferences.Key<String>, value: String?) {
        // Removing the key for a null value keeps a value from an earlier save from surviving.
        if (value == null) remove(key) else set(key, value)
    }

    companion object {
        // Stored in place of a missing expiry time.
        private const val NO_VALUE = -1L

        private val KEY_ACCESS_TOKEN = stringPreferencesKey("access_token")
        private val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private val KEY_EXPIRES_AT_EPOCH_MILLIS = longPreferencesKey("expires_at_epoch_millis")
        private val KEY_NICKNAME = stringPreferencesKey("nickname")
        private val KEY_PHONE_NUMBER = stringPreferencesKey("phone_number")
        private val KEY_MEMBER_ID = stringPreferencesKey("member_id")
        private val KEY_UNION_ID = stringPreferencesKey("union_id")
        private val KEY_OPEN_ID = stringPreferencesKey("open_id")
        private val KEY_SMS_OPT_IN = booleanPreferencesKey("sms_opt_in")
    }
}
