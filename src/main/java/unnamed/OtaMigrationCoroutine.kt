/*
 * Each task casts the payload to the type its branch expects, so a payload of another type makes
 * the call fail. Results come back untyped: Unit or null from key deletion, an API result wrapper
 * from the info fetch, and Unit from the step runner.
 */
package unnamed

import android.content.SharedPreferences
import com.pg.oralb.oralbapp.data.ota.stargate.StargateV3OTAInfo

/**
 * Runs one of three suspendable tasks on [payload], chosen by [switchId].
 */
class OtaMigrationCoroutine(private val payload: Any?, private val switchId: Int) {

    suspend operator fun invoke(): Any? = when (switchId) {
        0 -> deleteMigratedKeys(payload as PreferencesMigration)
        1 -> fetchOtaInfo(payload as OtaInfoRepository)
        else -> runSteps(payload as TaskRunner)
    }

    private fun deleteMigratedKeys(migration: PreferencesMigration): Any? {
        val editor = (migration.sharedPrefs.value as SharedPreferences).edit()
        val keys = migration.keysToMigrate
        // A null key set clears every entry, and otherwise only the listed keys are removed.
        if (keys == null) {
            editor.clear()
        } else {
            for (key in keys) {
                editor.remove(key)
            }
        }
        // commit writes synchronously and reports success. Only on success is the file removed
        // when empty and the key set emptied, so a later run has nothing left to remove.
        if (editor.commit()) {
            // Remove the preferences file once nothing is left in it.
            if ((migration.sharedPrefs.value as SharedPreferences).all.isEmpty()) {
                deletePreferencesFile(migration.context, migration.name)
            }
            keys?.clear()
            return Unit
        }
        ioFailure("Unable to delete migrated keys from SharedPreferences.")
        return null
    }

    private suspend fun fetchOtaInfo(repository: OtaInfoRepository): Any = try {
        val credentials = repository.credentialsProvider.getCredentials()
        val info: StargateV3OTAInfo = repository.api.getOtaInfo(
            credentials.account.id,
            "Bearer ${credentials.token.value}"
        )
        ApiSuccess(info)
    } catch (e: Throwable) {
        ApiFailure(e)
    }

    private suspend fun runSteps(runner: TaskRunner) {
        runner.prepare()
        runner.execute()
    }
}
