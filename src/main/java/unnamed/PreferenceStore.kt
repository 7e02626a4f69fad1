/*
 * Wraps a Preferences DataStore named by fileName with typed put and get helpers. Each put runs
 * its own edit transaction on one key. Reads take the first emitted snapshot of the data flow, and
 * clear removes every key.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceStore(private val context: Context, fileName: String) {

    init {
        com.google.gson.Gson()
    }

    /**
     * The delegate is declared per instance and uses the constructor's fileName as the store name.
     */
    private val Context.dataStore by preferencesDataStore(name = fileName)

    suspend fun putInt(key: String, value: Int) {
        val prefKey = intPreferencesKey(key)
        context.dataStore.edit { it[prefKey] = value }
    }

    suspend fun putLong(key: String, value: Long) {
        val prefKey = longPreferencesKey(key)
        context.dataStore.edit { it[prefKey] = value }
    }

    suspend fun putText(key: String, value: String) {
        val prefKey = stringPreferencesKey(key)
        context.dataStore.edit { it[prefKey] = value }
    }

    // 读取字符串，没有保存值时返回 defaultValue
    suspend fun getString(key: String, defaultValue: String): String {
        val prefKey = stringPreferencesKey(key)
        // first() returns the value stored now instead of observing later changes; a missing key
        // yields defaultValue.
        return context.dataStore.data.map { it[prefKey] ?: defaultValue }.first()
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        val prefKey = booleanPreferencesKey(key)
        context.dataStore.edit { it[prefKey] = value }
    }

    // 读取布尔值
    suspend fun getBoolean(key: String): Boolean? {
        val prefKey = booleanPreferencesKey(key)
        // A key that was never written returns null, so callers must handle its absence
        // themselves.
        return context.dataStore.data.map { it[prefKey] }.first()
    }

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }
}
