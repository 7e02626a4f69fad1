/*
 * Runs one suspend action on a FlagViewModel host, picked by an integer code: 0 to 3 each emit one
 * fixed value on a permissionRequester flow, 4 collects a flow built over flagRepository, and any
 * other code resets statusHolder first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks started for [FlagViewModel]; [kind] selects which one runs.
 */
internal class PermissionPromptJob(
    private val kind: Int,
    private val host: FlagViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> host.permissionRequester.denied.emit(PermissionResult.Denied)
            1 -> host.permissionRequester.confirmed.emit(PermissionResult.Confirmed)
            2 -> host.permissionRequester.factoryReset.emit(FactoryResetResult.FactoryResetDenied)
            3 -> host.permissionRequester.unknown.emit(null)
            4 -> attachHandler(
                buildFlow(FlowBuilderLambda(host.flagRepository, null)),
                FlowOperatorLambda(3, null, 2)
            ).collect(
                CollectorLambda(3, host)
            )
            else -> {
                // The reset completes before Confirmed is emitted on the denied flow, since the
                // two steps run in sequence.
                host.statusHolder.reset()
                host.permissionRequester.denied.emit(PermissionResult.Confirmed)
            }
        }
    }
}
