/*
 * Copies user values from old SharedPreferences keys into the repository, mostly through its data
 * source under new lowercase keys, and logs each copy. Each method returns without writing when
 * its key is absent, empty or equal to its default sentinel.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.pg.oralb.usermanagement.state.UserManagementProviderType

class LegacyPreferencesMigrator(
    private val context: Context,
    private val repository: ConsumerIdRepository,
) {
    companion object {
        /**
         * Stored login states that also set the provider to COGNITO; other states leave the
         * provider untouched.
         */
        val COGNITO_LOGIN_STATES: Set<Int> = arrayOf(1, 3).toSet()
    }

    suspend fun migrateConsumerId(preferences: SharedPreferences) {
        val string = preferences.getString("CONSUMER_ID", null)
        // The ID is wrapped in a payload and stored through the repository, not written as plain
        // text.
        if (string != null && string.length != 0) {
            val ej = ConsumerIdPayload()
            ej.consumerId = string
            repository.storeConsumerId(ej)
            AppLog.Log2.log("Migrated consumer ID")
        }
    }

    suspend fun migrateLoginLocaleCountry(preferences: SharedPreferences) {
        val a = preferences.getString("LOGIN_LOCALE_COUNTRY", null)
        if (a != null) {
            if (a.length != 0) {
                repository.dataSource.putText("login_locale_country", a)
                AppLog.Log2.log("Migrated login locale country: $a")
            }
        }
    }

    suspend fun migrateLoginState(preferences: SharedPreferences) {
        val dataSource = repository.dataSource
        val a1 = preferences.getInt("USER_LOGIN_STATE", -1)
        // An absent key and a stored -1 both read as -1, so neither is migrated.
        if (a1 == -1) {
            return
        }
        dataSource.putInt("user_login_state", a1)
        AppLog.Log2.log("Migrated login state: $a1")
        if (COGNITO_LOGIN_STATES.contains(a1)) {
            val type = UserManagementProviderType.COGNITO
            // The provider is saved by enum ordinal, so reordering the UserManagementProviderType
            // constants changes what this value means when it is read back.
            dataSource.putInt("user_management_provider", type.ordinal)
            AppLog.Log2.log("Migrated user is present, setting provider to COGNITO")
        }
    }

    suspend fun migrateMemberSince(preferences: SharedPreferences) {
        // As with the login state, -1 marks a missing key, so a stored -1 timestamp is skipped.
        val a = preferences.getLong("MEMBER_SINCE", -1L)
        if (a != -1L) {
            repository.dataSource.putLong("member_since", a)
            AppLog.Log2.log("Migrated member since timestamp: $a")
        }
    }

    suspend fun migrateUserEmail(preferences: SharedPreferences) {
        val string = preferences.getString("USER_EMAIL", null)
        if (string != null && string.length != 0) {
            repository.dataSource.putText("user_email", string)
            AppLog.Log2.log("Migrated user email")
        }
    }
}
