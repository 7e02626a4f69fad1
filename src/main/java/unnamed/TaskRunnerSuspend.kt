/*
 * Dispatches on kind to one suspending job on the target, casting the target to the type each
 * branch needs.
 */
package unnamed

/**
 * Runs one of several suspending actions on the captured target, chosen by [kind].
 */
class TaskRunnerSuspend(private val kind: Int, private val target: Any) {

    public suspend fun run(): Any? =
        when (kind) {
            0 -> {
                (target as SuspendAction).invoke()
            }
            1 -> {
                watchTowerService(target as MigrationApplier)
                Unit
            }
            2 -> {
                // The view model is prepared, then loaded, and only then flagged as loaded.
                target as ClipboardViewModel
                target.prepare()
                target.load()
                target.isLoaded = true
                Unit
            }
            else -> {
                // Yields the stored data, or null when the read returns StoredPreferences.EMPTY.
                val response = (target as UserManagementInteractor).preferences.read()
                (if (response == StoredPreferences.EMPTY) null else response)?.data
            }
        }
}
