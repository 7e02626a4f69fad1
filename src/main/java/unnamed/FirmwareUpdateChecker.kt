/*
 * Fetches the server's OTA info through ArrangementProvider.delayFor with an OtaMigrationCoroutine
 * bound to this checker, then compares the parsed server version with a version from the caller.
 * resolveUpdateTarget turns that comparison into UpToDate, NeedsUpdate or UpdateCheckFailed.
 * forceUpdateTarget instead chooses between the server's latest version and a bundled image path.
 * versionSource is read only when an update is needed.
 */
package unnamed

import com.pg.oralb.oralbapp.data.ota.stargate.StargateV3OTAInfo
import kotlinx.coroutines.delay

/**
 * Decides whether the server has a newer firmware for the charger and, if so, what version to
 * target.
 */
class FirmwareUpdateChecker(
    private val api: StargateOtaService,
    private val store: OtaStore,
    private val versionSource: () -> Int,
) {
    suspend fun resolveUpdateTarget(
        currentVersion: SemanticVersion?,
        targetAgeMs: Long,
    ): UpdateTarget {
        // The wait comes before the fetch. A targetAgeMs of 0 or less fetches without waiting.
        delay(targetAgeMs)
        return when (val ot = ArrangementProvider.delayFor(500L, OtaMigrationCoroutine(this, null, 1))) {
            is ErrorResult3 -> UpdateCheckFailed(ot.error)
            is OtaResult -> {
                val serverInfo: StargateV3OTAInfo = ot.info
                val serverVersion = serverInfo.parseVersion()

                // A server version of 0.0.0 counts as nothing to install, so it reports UpToDate.
                if (serverVersion.major == 0 && serverVersion.minor == 0 && serverVersion.patch == 0) {
                    UpToDate
                } else if (currentVersion == null || (currentVersion.major == 0 && currentVersion.minor == 0 && currentVersion.patch == 0)) {
                    UpToDate
                } else if (currentVersion.compareVersions(serverInfo.parseVersion()) >= 0) {
                    UpToDate
                } else {
                    // toByte keeps only the low 8 bits, so a source value of 300 becomes 44.
                    val timeSlot = versionSource.invoke().toByte()
                    val rateLimit = RateLimit(timeSlot)
                    NeedsUpdate(rateLimit)
                }
            }
        }
    }

    /**
     * Targets the server's latest version when it is at least [minimum]; otherwise targets
     * [minimum] with the bundled stargate image.
     */
    suspend fun forceUpdateTarget(
        minimum: SemanticVersion,
    ): ForcedTarget {
        val ot = ArrangementProvider.delayFor(500L, OtaMigrationCoroutine(this, null, 1))
        val serverInfo: StargateV3OTAInfo? = when (ot) {
            is OtaResult -> ot.info
            is ErrorResult3 -> null
        }
        // A failed fetch leaves 0.0.0 here. That sends the call to the bundled image whenever
        // compareVersions ranks it below minimum.
        val serverVersion = serverInfo?.parseVersion() ?: SemanticVersion(0, 0, 0)

        if (serverVersion.compareVersions(minimum) >= 0) {
            Log2.log("Forced charger update target: server latest=$serverVersion meets minimum $minimum; updating to charger's own latest")
            // A null image path means no bundled file is flashed. The target is the server's own
            // version.
            return ForcedTarget(serverVersion, null)
        }
        Log2.log("Forced charger update target: server latest=$serverVersion below minimum $minimum; flashing oralb/stargate/v1/stargate_mbed_rel_sec_035.bin")
        return ForcedTarget(minimum, "oralb/stargate/v1/stargate_mbed_rel_sec_035.bin")
    }
}
