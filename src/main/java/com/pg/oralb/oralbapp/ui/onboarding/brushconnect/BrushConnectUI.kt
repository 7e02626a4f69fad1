/*
 * Turns one BrushConnectViewState into the flags and string resource ids that the brush-connect
 * screen renders. Each property is a val computed once in the constructor from viewState alone, so
 * a new state needs a new instance and nothing here changes later. Checks mix `is` type tests with
 * `==` comparisons against the state, and each `when` returns its first matching branch or falls
 * back to its else. Equality, hashing and toString use only viewState, so instances built from
 * equal states are equal.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

/**
 * Properties read only viewState, never each other, so declaration order does not affect any
 * result.
 */
class BrushConnectUI(
    val viewState: BrushConnectViewState
) {
    val isScanning: Boolean = viewState is BrushConnectViewState.Scanning
    val isBrushSearchCharger: Boolean = viewState is BrushConnectViewState.BrushSearchCharger
    private val showsBrushModel =
        viewState is BrushConnectViewState.ShowBrushModelIO || viewState is BrushConnectViewState.ShowIOSenseBundle

    @StringRes
    val descriptionResId: Int = when {
        viewState == BrushConnectViewState.ZeroState || viewState == BrushConnectViewState.Scanning -> {
            R.string.brush_connect_description
        }

        viewState is BrushConnectViewState.ShowBrushModelNonPD -> {
            R.string.brush_connect_is_this_your_brush_description
        }

        viewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay -> {
            R.string.brush_connect_is_this_your_brush_description
        }

        viewState is BrushConnectViewState.ShowBrushModelGenius -> {
            R.string.brush_connect_is_this_your_brush_description
        }

        viewState is BrushConnectViewState.ShowBrushModelIO -> {
            R.string.brush_connect_is_this_your_brush_description
        }

        viewState is BrushConnectViewState.ShowIOSenseBundle -> {
            R.string.brush_connect_is_this_your_brush_description
        }

        viewState is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
            R.string.previous_data_description
        }

        else -> {
            R.string.brush_connect_description
        }
    }

    @StringRes
    val foundMessageResId: Int = when {
        viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain -> {
            R.string.brush_connect_found
        }

        viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> {
            R.string.brush_connect_io_sense_found
        }

        else -> {
            R.string.empty_string
        }
    }

    /**
     * Four try-again states are listed here, while notFoundMessageResId, showNotFoundSubtitle and
     * primaryButtonResId each handle a different subset of them, so a new try-again state has to
     * be added to each one separately.
     */
    val showTryAgain = (viewState == BrushConnectViewState.ChargerConnectionErrorTryAgain
            || viewState == BrushConnectViewState.NotFoundTryAgain
            || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
            )

    @StringRes
    val notFoundMessageResId: Int = when {
        viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain -> {
            R.string.brush_connect_io_sense_not_found
        }

        viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> {
            R.string.brush_connect_power_on
        }

        else -> {
            R.string.brush_connect_not_found
        }
    }

    val isChargerNotPaired = (viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain)


    /**
     * Covers the same two states as isChargerNotPaired, only listed in reverse order, so the two
     * flags are always equal.
     */
    val isBrushFoundOrNotPaired = (viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
            || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            )
    /**
     * True while the charger-side search runs or while the app checks that the IO Sense charger
     * and brush are paired.
     */
    val isChargerSearching = (viewState == BrushConnectViewState.ChargerSearchBrush
            || viewState == BrushConnectViewState.IOSenseVerifyChargerBrushPaired)

    @StringRes
    val chargerStatusResId: Int = when {
        viewState is BrushConnectViewState.IOSenseChargerFound || viewState == BrushConnectViewState.ChargerSearchBrush -> {
            R.string.brush_connect_io_sense_found
        }

        viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                || viewState is BrushConnectViewState.ChargerFoundIncorrectServerMode -> {
            R.string.brush_connect_io_sense_only_found
        }

        viewState is BrushConnectViewState.ShowChargerConnectConfirmationCode -> {
            R.string.brush_connect_reset_io_sense_authorize_code
        }

        viewState is BrushConnectViewState.FactoryResetCharger -> {
            R.string.brush_connect_reset_io_sense
        }

        else -> {
            R.string.brush_connect_found
        }
    }

    @StringRes
    val powerHintResId: Int? = when {
        viewState == BrushConnectViewState.ChargerSearchBrush -> {
            R.string.brush_connect_power_on
        }

        viewState == BrushConnectViewState.BrushSearchCharger -> {
            R.string.brush_connect_io_sense_plug_in_to_continue
        }

        else -> {
            null
        }
    }

    /**
     * States that carry data, such as BrushFound or ShowBrushModelIO, are matched with `is`,
     * because `==` would compare their contents and miss any instance with different data.
     */
    val showBrushFoundDetails = (
            viewState is BrushConnectViewState.BrushFound
                    || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
                    || viewState is BrushConnectViewState.ShowBrushModelIO
                    || viewState is BrushConnectViewState.ShowIOSenseBundle
                    || viewState is BrushConnectViewState.IOSenseChargerFound
                    || viewState is BrushConnectViewState.ChargerFoundIncorrectServerMode
                    || viewState is BrushConnectViewState.FactoryResetCharger
                    || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                    )

    /**
     * Covers the searching, found and model-confirmation states, but not
     * ShowFactoryResetBrushScreen, ChargerConnectionErrorTryAgain, FactoryResetCharger,
     * ShowChargerConnectConfirmationCode or ChargerFoundIncorrectServerMode.
     */
    private val showBrushConnecting =
        (viewState == BrushConnectViewState.ZeroState
                || viewState == BrushConnectViewState.Scanning
                || viewState is BrushConnectViewState.IOSenseChargerFound
                || viewState is BrushConnectViewState.ShowIOSenseBundle
                || viewState == BrushConnectViewState.IOSenseVerifyChargerBrushPaired
                || viewState is BrushConnectViewState.BrushFound
                || viewState is BrushConnectViewState.ShowBrushModelGenius
                || viewState is BrushConnectViewState.ShowBrushModelIO
                || viewState is BrushConnectViewState.ShowBrushModelNonPD
                || viewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay
                || viewState == BrushConnectViewState.BrushSearchCharger
                || viewState == BrushConnectViewState.ChargerSearchBrush
                || viewState == BrushConnectViewState.NotFoundTryAgain
                || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
                || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                )


    /**
     * The parentheses enclose only the first comparison; the result is the same because every term
     * is joined by ||.
     */
    private val showChargerConnectedInfo = (viewState == BrushConnectViewState.BrushSearchCharger)
            || viewState == BrushConnectViewState.ChargerSearchBrush
            || viewState is BrushConnectViewState.IOSenseChargerFound
            || viewState is BrushConnectViewState.ShowBrushModelIO
    /**
     * Overlaps showAnimationContent on ShowIOSenseBundle, the four ShowBrushModel states and
     * ShowFactoryResetBrushScreen, so both blocks can be true at once. ZeroState and the three
     * not-found try-again states turn on only this one.
     */
    val showBrushModelContent =
        viewState == BrushConnectViewState.ZeroState
                || viewState == BrushConnectViewState.NotFoundTryAgain
                || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
                || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
                || viewState is BrushConnectViewState.ShowIOSenseBundle
                || viewState is BrushConnectViewState.ShowBrushModelIO
                || viewState is BrushConnectViewState.ShowBrushModelGenius
                || viewState is BrushConnectViewState.ShowBrushModelNonPD
                || viewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay
                || viewState is BrushConnectViewState.ShowFactoryResetBrushScreen

    /**
     * Scanning, BrushSearchCharger, ChargerSearchBrush and IOSenseChargerFound turn on only the
     * animation block and not the model content.
     */
    val showAnimationContent = (viewState == BrushConnectViewState.Scanning

            || viewState == BrushConnectViewState.BrushSearchCharger
            || viewState == BrushConnectViewState.ChargerSearchBrush
            || viewState is BrushConnectViewState.IOSenseChargerFound
            || viewState is BrushConnectViewState.ShowIOSenseBundle
            || viewState is BrushConnectViewState.ShowBrushModelGenius
            || viewState is BrushConnectViewState.ShowBrushModelIO
            || viewState is BrushConnectViewState.ShowBrushModelNonPD
            || viewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay
            || viewState is BrushConnectViewState.ShowFactoryResetBrushScreen
            )


    @StringRes
    val primaryButtonResId: Int = when {
        viewState is BrushConnectViewState.Scanning ||
                viewState is BrushConnectViewState.ZeroState -> {
            R.string.brush_connect_title
        }

        viewState is BrushConnectViewState.BrushFoundChargerNotFoundTryAgain ||
                viewState is BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain ||
                viewState is BrushConnectViewState.NotFoundTryAgain -> {
            R.string.brush_connect_button_try_again
        }

        viewState is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
            R.string.previous_data_reset_brush_button
        }

        else -> {
            R.string.brush_connect_is_this_your_brush_yes_button
        }
    }

    @StringRes
    val secondaryButtonResId: Int = when {
        viewState == BrushConnectViewState.BrushSearchCharger ||
                viewState == BrushConnectViewState.ChargerSearchBrush ||
                viewState is BrushConnectViewState.IOSenseChargerFound ||
                viewState is BrushConnectViewState.Scanning -> {
            R.string.cancel
        }

        viewState is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
            R.string.previous_data_keep_data_button
        }

        else -> {
            R.string.brush_connect_is_this_your_brush_no_button
        }
    }

    /**
     * Besides the three not-found try-again states, ZeroState is also included, but
     * ChargerConnectionErrorTryAgain is not.
     */
    val showNotFoundSubtitle = (viewState == BrushConnectViewState.ZeroState
            || viewState == BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            || viewState == BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
            || viewState == BrushConnectViewState.NotFoundTryAgain)

    /**
     * The back button is hidden only for the four ShowBrushModel states and for any state not
     * listed here. ShowIOSenseBundle is listed, so it keeps the button.
     */
    val showBackButton = (viewState == BrushConnectViewState.ZeroState
            || viewState == BrushConnectViewState.Scanning
            || viewState is BrushConnectViewState.BrushFound
            || viewState is BrushConnectViewState.NotFoundTryAgain
            || viewState is BrushConnectViewState.IOSenseChargerFound
            || viewState == BrushConnectViewState.IOSenseVerifyChargerBrushPaired
            || viewState == BrushConnectViewState.BrushSearchCharger
            || viewState == BrushConnectViewState.ChargerSearchBrush
            || viewState == BrushConnectViewState.ShowChargerConnectConfirmationCode
            || viewState == BrushConnectViewState.ChargerFoundIncorrectServerMode
            || viewState is BrushConnectViewState.ChargerConnectionErrorTryAgain
            || viewState is BrushConnectViewState.FactoryResetCharger
            || viewState is BrushConnectViewState.ShowFactoryResetBrushScreen
            || viewState is BrushConnectViewState.BrushFoundChargerNotFoundTryAgain
            || viewState is BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain
            || viewState is BrushConnectViewState.ShowIOSenseBundle
            )

    /**
     * Includes Scanning and the four ShowBrushModel states; ShowIOSenseBundle is not included,
     * even though other flags group it with them.
     */
    val showModelPreview = viewState is BrushConnectViewState.Scanning ||
            viewState is BrushConnectViewState.ShowBrushModelIO ||
            viewState is BrushConnectViewState.ShowBrushModelNonPD ||
            viewState is BrushConnectViewState.ShowBrushModelGenius ||
            viewState is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay


    /**
     * Every other property is derived from viewState, so comparing viewState alone is enough.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushConnectUI) return false

        if (viewState != other.viewState) return false

        return true
    }

    /**
     * Delegates to viewState so that the hash stays consistent with equals.
     */
    override fun hashCode(): Int = viewState.hashCode()

    override fun toString(): String {
        return "BrushConnectUI(viewState=$viewState)"
    }
}
