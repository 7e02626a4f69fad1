/*
 * Models every state of a screen that searches for and connects a brush and its charger as one
 * sealed hierarchy. Some states carry the Brush, Charger or SonosMetadata that was found, and the
 * rest are stateless singletons. The companion extension picks one of three model-display states
 * from a brush's device type and returns null for any other type, so callers must handle that
 * null. Because the class is sealed, any exhaustive when over it must be updated whenever a state
 * is added.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

sealed class BrushConnectViewState {
    /**
     * A data object has a single instance whose equals and toString are generated from its name,
     * so state comparisons behave like those of the data classes.
     */
    data object ZeroState : BrushConnectViewState()

    data object Scanning : BrushConnectViewState()

    /**
     * This state and ShowIOSenseBundle are the only ones holding SonosMetadata, and fromBrush
     * never produces them because it has no metadata to supply.
     */
    data class ShowBrushModelIO(
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : BrushConnectViewState()

    data class ShowBrushModelGenius(
        val brush: Brush
    ) : BrushConnectViewState()

    data class ShowBrushModelNonPD(
        val brush: Brush
    ) : BrushConnectViewState()

    data class ShowBrushModelGeniusNoModeDisplay(
        val brush: Brush
    ) : BrushConnectViewState()

    data class IOSenseChargerFound(
        val charger: Charger
    ) : BrushConnectViewState()

    /**
     * Holds both devices and the metadata together, unlike IOSenseChargerFound, which carries only
     * the charger.
     */
    data class ShowIOSenseBundle(
        val charger: Charger,
        val brush: Brush,
        val sonosMetadata: SonosMetadata
    ) : BrushConnectViewState()

    data object IOSenseVerifyChargerBrushPaired : BrushConnectViewState()

    data class BrushFound(
        val brush: Brush
    ) : BrushConnectViewState()

    data object BrushFoundChargerNotFoundTryAgain : BrushConnectViewState()

    data object BrushSearchCharger : BrushConnectViewState()

    data object ShowFactoryResetBrushScreen : BrushConnectViewState()

    data object FactoryResetCharger : BrushConnectViewState()

    data object NotFoundTryAgain : BrushConnectViewState()

    data object ChargerSearchBrush : BrushConnectViewState()

    data object ChargerConnectionErrorTryAgain : BrushConnectViewState()

    data object ChargerFoundBrushNotPairedToChargerTryAgain : BrushConnectViewState()

    data object ChargerFoundIncorrectServerMode : BrushConnectViewState()

    data object ShowChargerConnectConfirmationCode : BrushConnectViewState()

    data object IncorrectChargerCode : BrushConnectViewState()

    data object Finished : BrushConnectViewState()

    companion object {
        /**
         * Maps the brush's device type to the matching model screen state,
         * or null for types that have none.
         */
        fun Brush.fromBrush(): BrushConnectViewState? {
            // Callers must bring this extension into scope through the companion. For example, a
            // brush of type D700_5_MODE yields ShowBrushModelGeniusNoModeDisplay, and D706_6_MODE
            // yields ShowBrushModelGenius.
            return when (deviceType) {
                Brush.Type.D700_5_MODE,
                Brush.Type.D700_4_MODE,
                Brush.Type.D700_6_MODE
                -> ShowBrushModelGeniusNoModeDisplay(this)

                Brush.Type.D701_6_MODE,
                Brush.Type.D701_5_MODE,
                Brush.Type.D706_5_MODE,
                Brush.Type.D701_X_MODE,
                Brush.Type.D706_X_MODE,
                Brush.Type.D706_6_MODE
                -> ShowBrushModelGenius(this)

                // UNKNOWN and EXPERIMENTAL land here rather than on null, so null comes only from
                // device types that no branch names.
                Brush.Type.D601_1_MODE,
                Brush.Type.D601_X_MODE,
                Brush.Type.D601_5_MODE,
                Brush.Type.D601_4_MODE,
                Brush.Type.D601_3A_MODE,
                Brush.Type.D601_2A_MODE,
                Brush.Type.D601_2B_MODE,
                Brush.Type.D601_3B_MODE,
                Brush.Type.D21_EXPERIMENTAL,
                Brush.Type.D21_X_MODE,
                Brush.Type.D21_4_MODE,
                Brush.Type.D21_3_MODE,
                Brush.Type.D21_3_MODE_WHITENING,
                Brush.Type.D21_2A_MODE,
                Brush.Type.D21_2B_MODE,
                Brush.Type.D21_1_MODE,
                Brush.Type.D36_EXPERIMENTAL,
                Brush.Type.D36_6_MODE,
                Brush.Type.D36_5_MODE,
                Brush.Type.D36_X_MODE,
                Brush.Type.EXPERIMENTAL,
                Brush.Type.UNKNOWN
                -> ShowBrushModelNonPD(this)

                else -> null
            }
        }
    }
}
