/*
 * Runs one of six suspend actions chosen by kind, each casting payload to its own type and
 * applying the enabled flag to it. Kinds 0 and 2 write the send_debug_data preference, 1 and 5 set
 * an SMS opt status, 3 moves a phase through Peak to End, and 4 copies selected text to the
 * clipboard. The secondary constructor fixes kind at 3.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.ChinaSmsOptStatusProvider
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import kotlinx.coroutines.CoroutineScope

class DebugDataMigrationTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
    @JvmField val enabled: Boolean,
) : suspend (CoroutineScope) -> Any? {

    constructor(enabled: Boolean, holder: SmsOptStatusHolder) : this(3, holder, enabled)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0..4, negatives included, falls through to kindFive, so payload must
        // then be a UserManagementInteractor or the cast throws.
        return when (kind) {
            0 -> migrateKindZero()
            1 -> kindOne()
            2 -> kindTwo()
            3 -> kindThree()
            4 -> kindFour()
            else -> kindFive()
        }
    }

    private suspend fun migrateKindZero(): Any? {
        val store = (payload as ClientHolder).preferenceStore
        // Check if already stored in DataStore
        val storedFlow = FlowMapper(2)
        storedFlow.upstream = store.getDataStore(store.context).data
        // When the first value of the mapped DataStore flow is true, the write below is skipped,
        // so repeated runs keep the stored setting.
        if (firstValue(storedFlow) as Boolean) {
            Timber.tag("AnalyticsPrefsMigration")
            Timber.d("SEND_DEBUG_DATA already stored in DataStore, keeping it")
            return Unit
        }
        store.putBoolean("send_debug_data", enabled)
        Timber.tag("AnalyticsPrefsMigration")
        Timber.d("SEND_DEBUG_DATA migrated to DataStore")
        return Unit
    }

    private suspend fun kindOne(): Any? {
        val store = payload as ChallengeShareHandler
        // Load current session, update the sms opt status field, and apply via interactor
        val interactor = store.interactor
        val currentSession = interactor.loadSession()
        // copy keeps every other session field; only smsOptStatus switches between the opt-in and
        // opt-out values.
        val newSession = currentSession.copy(
            smsOptStatus = if (enabled) WeChatOptInValue else WeChatOptOutValue
        )
        if (interactor.applyPreferences(newSession).isSuccess) {
            // Privacy logging happens only when applying the new session succeeds.
            store.privacyLogger.logPrivacySettings(null, enabled, null, 11)
        }
        return Unit
    }

    private suspend fun kindTwo(): Any? {
        val v = payload as UploadSession
        val host = v.config
        host.preferenceStore.putBoolean("send_debug_data", enabled)
        return Unit
    }

    private suspend fun kindThree(): Any? {
        val builder = payload as SmsOptStatusHolder
        // When disabled, phase is left unchanged.
        if (!enabled) return Unit

        builder.phase.value = Phase.Peak

        // Keep the Peak phase for one second before ending
        delayFor(1000L)

        builder.phase.value = Phase.End
        return Unit
    }

    private suspend fun kindFour(): Any? {
        val vm = payload as ClipboardViewModel
        // If this returns true, nothing is copied and the selection is kept.
        if (prepareToReceiveFiles(vm.currentValue().selection)) return Unit

        // Write selected text to clipboard
        val clipboard = vm.clipboard
        if (clipboard != null) {
            val clipEntry = toClipEntry(selectedText(vm.currentValue()))
            (clipboard as AndroidClipboard).delegate.manager.setPrimaryClip(clipEntry.clipData)
        }

        // Collapse the selection to its start and reset the clipboard state
        if (enabled) {
            val start = selectionMin(vm.currentValue().selection)
            // Both ends of the new range are the same start value, so start 3 gives the empty
            // range 3..3.
            val newValue = ClipboardViewModel.createValue(vm.currentValue().text, rangeOf(start, start))
            vm.onValueChange.invoke(newValue)
            vm.lastSelection = toSelection(newValue.selection)
            vm.updateState(ClipboardState.None)
        }
        return Unit
    }

    private suspend fun kindFive(): Any? {
        val vm = payload as UserManagementInteractor
        // Other provider types, or a provider that is not a ChinaSmsOptStatusProvider, return null
        // rather than Unit.
        if (vm.providerType() == UserManagementProviderType.WECHAT) {
            val provider = vm.provider as? ChinaSmsOptStatusProvider
            if (provider != null) {
                return provider.setSmsOptStatus(enabled)
            }
        }
        return null
    }
}
