package unnamed

import android.content.Context
import com.pg.oralb.oralbapp.data.SessionDataCleanupUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's stored preferences bring themselves up to the current schema when they are first built
 * (OralBPreferences.runMigrations); this task builds them off the main thread.
 */
class DataStoreMigrationStartupTask(private val preferences: Lazy<OralBPreferences>) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { preferences.value }
    }
}

/**
 * Loads the OAuth sign-in's credential store ("com.auth0.authentication.storage") off the main
 * thread, so the first sign-in check does not read the file on it.
 */
class OAuthDataStorePreloadTask(private val context: Context) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE).all
        }
    }
}

/**
 * Opens the brushing-session database, which runs its pending schema migrations.
 */
class CacheMigrationStartupTask(private val database: Lazy<UserProgressDatabase>) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { database.value.openHelper.writableDatabase }
    }
}

/**
 * Clears stored brushing history that the session cleanup finds outdated.
 */
class BrushingHistoryCleanupTask(private val sessionDataCleanupUseCase: SessionDataCleanupUseCase) {
    suspend fun execute() {
        sessionDataCleanupUseCase.cleanup()
    }
}
