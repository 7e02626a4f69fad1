/*
 * Builds the step objects for the device connection flow, one per override of
 * DeviceConnectionStepFactory. Each method only constructs a new step from its arguments and the
 * dependencies held by the constructor, so the factory keeps no state and the caller chooses which
 * step runs next. Every step that takes userActions gets the same instance, which by default is
 * the OBDeviceConnectionUserActions singleton, so UI events emitted there reach whichever of those
 * steps is collecting at the time.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

import android.content.Context
import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.ScanInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.BrushConnectStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ChargerConnectStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.CheckIfFactoryResetIsNeededStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.CominoTestStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ConfirmChargerCodeStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ConfirmChargerStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ConfirmConnectToIoStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ConfirmORBrushStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ConfirmSonosBrushStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.FinishStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.PreviousState
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.RebootChargerStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ResetChargerStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.SaveChargerStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.SaveORBrushStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.SaveSonosBrushStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ScanForAllDevicesStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.ScanForChargerStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps.WaitForFactoryResetSkippedStep
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.prefs.DevSettingsPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

/**
 * Only userActions has a default, and devSettingsPreferences comes after it, so a caller relying
 * on that default must pass devSettingsPreferences by name.
 */
class OBDeviceConnectionStepFactory(
    private val context: Context,
    private val scanInteractor: ScanInteractor,
    private val whiteTooth: WhiteTooth,
    private val deviceInteractor: DeviceInteractor,
    private val brushRepository: BrushRepository,
    private val chargerRepository: ChargerRepository,
    private val cominoFactory: CominoFactory,
    private val oralBPreferences: OralBPreferences,
    private val analyticsService: AnalyticsService,
    private val userActions: DeviceConnectionUserActions = OBDeviceConnectionUserActions,
    private val devSettingsPreferences: DevSettingsPreferences
) : DeviceConnectionStepFactory {

    /**
     * Returns a new scan step on every call and hands the ignored MAC set on unchanged for the
     * step to filter with.
     */
    override fun findChargerExcluding(ignoredChargerMacs: Set<String>) = ScanForAllDevicesStep(
        scanInteractor,
        deviceInteractor,
        userActions,
        ignoredChargerMacs
    )

    override fun confirmCharger(charger: Charger) = ConfirmConnectToIoStep(charger, userActions)

    override fun showBrushFactoryReset(brush: Brush) = CominoTestStep(context, brush, cominoFactory, oralBPreferences)

    /**
     * ScanForChargerStep is also built by scanForCharger below; the PreviousState variant is the
     * only difference, here BrushFoundWithoutCharger wrapping the brush. Note that
     * deviceInteractor comes before scanInteractor in this step's arguments.
     */
    override fun findChargerForBrush(previouslyFoundBrush: Brush, ignoredChargerMacs: Set<String>) =
        ScanForChargerStep(
            PreviousState.BrushFoundWithoutCharger(previouslyFoundBrush),
            deviceInteractor,
            scanInteractor,
            userActions,
            ignoredChargerMacs
        )

    override fun connectBrush(brush: Brush) = BrushConnectStep(brush, whiteTooth, deviceInteractor)

    override fun verifyBrushData(brush: Brush, sonosMetadata: SonosMetadata) = ConfirmSonosBrushStep(
        brush,
        sonosMetadata,
        deviceInteractor,
        userActions
    )

    /**
     * showChargerCode builds ChargerConnectStep, the only step that receives
     * devSettingsPreferences.
     */
    override fun showChargerCode(charger: Charger) = ChargerConnectStep(
        charger,
        whiteTooth,
        deviceInteractor,
        userActions,
        devSettingsPreferences,
        brushRepository
    )

    /**
     * save builds ConfirmChargerStep, which gets everything collected so far but no repository;
     * the step that writes to the repositories and analytics is the one registerDevice returns.
     */
    override fun completeChargerConnection(charger: Charger, brush: Brush, sonosMetadata: SonosMetadata, deviceId: String) =
        ConfirmChargerStep(charger, brush, sonosMetadata, deviceId, deviceInteractor, userActions)

    /**
     * Parameters arrive as charger, deviceId, brush, sonosMetadata, but SaveChargerStep takes
     * charger, brush, sonosMetadata, deviceId, so deviceId is moved to the end on the way through.
     */
    override fun registerDevice(
        charger: Charger,
        deviceId: String,
        brush: Brush,
        sonosMetadata: SonosMetadata
    ) = SaveChargerStep(
        context,
        charger,
        brush,
        sonosMetadata,
        deviceId,
        chargerRepository,
        brushRepository,
        deviceInteractor,
        analyticsService
    )

    /**
     * FinishStep is referenced without a constructor call, so every call returns the same shared
     * object.
     */
    override fun finishedStep() = FinishStep

    override fun showBrushReady(brush: Brush) = ConfirmORBrushStep(brush, deviceInteractor, userActions)

    override fun connectCharger(charger: Charger) = ConfirmChargerCodeStep(charger, deviceInteractor, userActions)

    /**
     * Same step as findChargerForBrush, but marked ChargerFoundWithoutBrushPaired and carrying the
     * charger instead of the brush.
     */
    override fun scanForCharger(charger: Charger, ignoredChargerMacs: Set<String>) = ScanForChargerStep(
        PreviousState.ChargerFoundWithoutBrushPaired(charger),
        deviceInteractor,
        scanInteractor,
        userActions,
        ignoredChargerMacs
    )

    override fun pairBrush(brush: Brush) = SaveORBrushStep(brush, brushRepository, analyticsService, whiteTooth)

    override fun pairCharger(charger: Charger) = RebootChargerStep(charger, deviceInteractor)

    override fun resetCharger(charger: Charger) = ResetChargerStep(charger, deviceInteractor)

    // sonos

    override fun connectSonosBrush(brush: Brush, sonosMetadata: SonosMetadata) =
        WaitForFactoryResetSkippedStep(brush, sonosMetadata, userActions)


    /**
     * This step and the one from completeBrushConnection get deviceInteractor; the one from
     * connectSonosBrush gets none and works only with the brush, metadata and userActions.
     */
    override fun awaitSonosBrush(brush: Brush, sonosMetadata: SonosMetadata) =
        CheckIfFactoryResetIsNeededStep(brush, deviceInteractor, sonosMetadata)

    override fun completeBrushConnection(brush: Brush, sonosMetadata: SonosMetadata) = SaveSonosBrushStep(
        brush,
        sonosMetadata,
        brushRepository,
        analyticsService,
        whiteTooth,
        deviceInteractor
    )
}
