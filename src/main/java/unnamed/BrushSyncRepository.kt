/*
 * Reads and writes the paired brush's stored details: last sync time, MAC address, display name,
 * position-detection abilities and whether setup is needed. The brush comes either from brushState
 * or from the store's saved copy. saveBrushInfo serializes a brush into preferences and publishes
 * it, and clearBrushData wipes those keys and publishes null. syncLastSyncTime copies the newest
 * session timestamp into LAST_SYNC_TIME, which getLastSyncTime reads back.
 */
package unnamed

import android.content.res.Resources

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.data.model.BrushGson

import kotlinx.coroutines.flow.MutableStateFlow

internal class BrushSyncRepository {

    lateinit var brushStore: AppPreferenceStore
    lateinit var dataSource: BrushDataSource
    lateinit var deviceRepository: EventTracker
    lateinit var stringResolver: BrushNameResolver

    lateinit var brushState: ObservableValue
    lateinit var brushUpdater: MutableStateFlow<Brush?>
    lateinit var batteryState: ObservableValue
    lateinit var connectionState: ObservableValue
    lateinit var firmwareState: ObservableValue
    lateinit var syncState: ObservableValue
    lateinit var profileState: ObservableValue
    lateinit var modeState: ObservableValue
    lateinit var errorState: ObservableValue

    /**
     * Returns 0 when no time has been stored or after clearBrushData resets it.
     */
    fun getLastSyncTime(): Long {
        return brushStore.prefs.getLong("LAST_SYNC_TIME", 0L)
    }

    /**
     * Looks up sessions by the current brush's MAC address, using an empty string when no brush is
     * set, and returns the largest record timestamp. For example, timestamps 100 and 250 give 250,
     * and no sessions give 0.
     */
    suspend fun findLatestSyncTime(): Long {
        val brush = brushState.current() as Brush?
        val history = deviceRepository.getSessionsForBrush(brush?.macAddress ?: "")
        return history.maxByOrNull { it.record.timestamp }?.record?.timestamp ?: 0L
    }

    fun getBrushMacAddress(): String {
        val brush = brushState.current() as Brush?
        return brush?.macAddress ?: "00:00:00:00:00:00"
    }

    /**
     * With a saved Sonos brush and stored metadata, the name comes from the model, except M9 and
     * M10 on China builds or in China, which get their own string resources. A saved non-Sonos
     * brush, or one without metadata, gets the fixed string 2132019284. With no saved brush, the
     * same string is read from the application's resources, or an empty string is returned when
     * those are null.
     */
    fun getBrushName(): String {
        val store = brushStore
        val brush = store.loadBrush()
        return brush?.let {
            val metadata = store.loadSonosMetadata()
            // The name lookup lives in the resolver implementation
            val resolver = stringResolver as AppBrushNameResolver
            val application = resolver.application
            if (it.isSonos && metadata != null) {
                when {
                    LocaleUtils.isChinaBuild() || LocaleUtils.isCountry(
                        Country.CHINA
                    ) -> {
                        when (val model = metadata.model) {
                            SonosMetadata.Model.M9 -> SydalioStrings.getString(
                                2132019286,
                                application
                            )
                            SonosMetadata.Model.M10 -> SydalioStrings.getString(
                                2132019285,
                                application
                            )
                            else -> resolver.nameForModel(model)
                        }
                    }
                    else -> resolver.nameForModel(metadata.model)
                }
            } else {
                SydalioStrings.getString(2132019284,
                    application
                )
            }
        } ?: (MainApplication.resourcesRef.get() as Resources?)?.let {
            SydalioStrings.getString(2132019284, it)
        } ?: ""
    }

    /**
     * True only when position detection applies, Sonos metadata is stored, and its
     * positionResolution is exactly 16; null metadata makes the comparison false.
     */
    fun hasSixteenPositionResolution(): Boolean {
        val store = brushStore
        return hasPositionDetection() && store.hasSonosMetadata() &&
                (store.sonosMetadata.current() as SonosMetadata?)?.positionResolution == 16
    }

    fun isSupportedBrush(): Boolean {
        return BrushMappings.isSupported(brushState.current() as Brush?)
    }

    fun hasPositionDetection(): Boolean {
        // With no current brush, the early return gives true, so an absent brush counts as using
        // position detection.
        return (brushState.current() as Brush?)?.usesPositionDetection() ?: return true
    }

    fun shouldShowSetup(): Boolean {
        val setupComplete = brushStore.setupCompleted.current() as Boolean
        // A supported brush needs setup until setupCompleted is true. An unsupported brush shows
        // setup whenever hasPositionDetection is true, which includes having no brush at all.
        return if (isSupportedBrush()) !setupComplete else hasPositionDetection()
    }

    fun clearBrushData() {
        // Each stored field is reset together with its observable, so readers of preferences and
        // readers of the state holders both see the cleared state. SONOS_METADATA is written as
        // null, while the other string keys become empty.
        brushStore.apply {
            extraBrush = ""
            prefs.edit().putString("EXTRA_BRUSH", extraBrush).apply()
            currentBrush.update(null)
            modesDisplayedData = ""
            prefs.edit().putString("BRUSH_MODES_DISPLAYED_DATA", modesDisplayedData).apply()
            displayedModes.update(loadDisplayedModes())
            prefs.edit().putString("EXTRA_BRUSH_CALIBRATION_DATA_NEW", "").apply()
            prefs.edit().putLong("LAST_SYNC_TIME", 0L).apply()
            setBrushColor(2131100714)
            prefs.edit().putString("SONOS_METADATA", null).apply()
            sonosMetadata.update(null)
            val editor = prefs.edit()
            editor.putString("EXTRA_GCAS_INFORMATION", "")
            editor.apply()
            prefs.edit().putBoolean("DEV_BRUSH_DATA_SELECTED", false).apply()
            devBrushDataSelected.update(false)
            setShowMergeModesDialog(false)
        }
        // Set after the store is cleared, so collectors of brushUpdater receive null only once the
        // stored data is gone.
        brushUpdater.value = null
    }

    fun saveBrushInfo(brush: Brush) {
        brushStore.apply {
            // Any version field equal to -1 is stored as null, not -1.
            extraBrush = jsonSerializer.serialize(BrushGson(
                macAddress = brush.macAddress,
                rssi = brush.rssi,
                deviceType = brush.deviceType,
                deviceName = brush.deviceName,
                protocolVersion = brush.protocolVersion,
                softwareVersion = brush.softwareVersion,
                deviceUUID = brush.deviceUUID,
                hardwareVersion = if (brush.hardwareVersion != -1) brush.hardwareVersion else null,
                bootloaderVersion = if (brush.bootloaderVersion != -1) brush.bootloaderVersion else null,
                mediaContentVersion = if (brush.mediaContentVersion != -1) brush.mediaContentVersion else null,
                hardwareConfiguration = if (brush.hardwareConfiguration != -1) brush.hardwareConfiguration else null,
                memoryMapVersion = if (brush.memoryMapVersion != -1) brush.memoryMapVersion else null,
                infoSectorVersion = if (brush.infoSectorVersion != -1) brush.infoSectorVersion else null,
                secondControllerVersion = if (brush.secondControllerVersion != -1) brush.secondControllerVersion else null,
                deviceSubType = brush.deviceSubType,
            ))
            prefs.edit().putString("EXTRA_BRUSH", extraBrush).apply()
            // Reloads from the just-written preferences, so currentBrush holds the deserialized
            // copy, not the Brush passed in.
            currentBrush.update(loadBrush())
        }
        brushUpdater.value = brush
    }

    /**
     * Overwrites LAST_SYNC_TIME even when no sessions are found, which sets it to 0.
     */
    suspend fun syncLastSyncTime() {
        val time = findLatestSyncTime()
        brushStore.prefs.edit().putLong("LAST_SYNC_TIME", time).apply()
    }
}
