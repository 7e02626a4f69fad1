/*
 * Composables for the brush connect onboarding screen, each reading the shared BrushConnectUI and
 * branching on its viewStateValue to choose a title, image, button callbacks, animation or status
 * lines. Data flows one way: the caller passes the current BrushConnectUI plus event lambdas, and
 * every recomposition derives the output again from that state without holding any of its own. Two
 * private helpers map view states to string and drawable resource ids, and the header and image
 * composables use them.
 */
package com.pg.oralb.oralbapp.ui.onboarding.brushconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.LottieView
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton
import com.pg.oralb.oralbapp.util.extensions.brushDeviceNameRes
import com.pg.oralb.oralbapp.util.extensions.brushModelDisplayNameRes
import com.pg.oralb.oralbapp.util.extensions.brushModelTitle
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing20

/**
 * Returns the string resource naming the detected brush, used only as the header's accessibility
 * text. IO brushes get a model-specific name from sonosMetadata.model, while Genius,
 * Genius-without-mode-display and NonPD brushes use the device type's name. Every other state,
 * including the IO Sense bundle and factory reset, yields null.
 */
private fun brushModelNameRes(comparableViewState: BrushConnectViewState): Int? {
  return when (comparableViewState) {
    is BrushConnectViewState.ShowBrushModelGenius -> comparableViewState.brush.deviceType.brushDeviceNameRes()

    is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay -> comparableViewState.brush.deviceType.brushDeviceNameRes()

    is BrushConnectViewState.ShowBrushModelIO ->
      comparableViewState.brush.deviceType.brushModelDisplayNameRes(comparableViewState.sonosMetadata.model)

    is BrushConnectViewState.ShowBrushModelNonPD -> comparableViewState.brush.deviceType.brushDeviceNameRes()

    else -> null
  }
}

/**
 * Renders the centred title chosen from the view state and, below it, the description text from
 * descriptionResId, which appears in every state.
 */
@Composable
fun BrushConnectHeader(
  brushConnectUI: BrushConnectUI,
  modifier: Modifier = Modifier,
  showFullModelName: Boolean = false,
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Declared without an initializer, and each when branch below, including else, assigns it
    // exactly once, so it is definitely set before the Text reads it.
    val title: String
    brushConnectUI.viewStateValue.let { viewState ->
      when (viewState) {
        is BrushConnectViewState.ShowBrushModelIO -> {
          // For IO brushes
          title =
            if (!showFullModelName &&
              viewState.sonosMetadata.model == SonosMetadata.Model.M9
            ) {
              // Only when the caller does not ask for the full model name and the model is M9 does
              // the title drop the model; in all other cases it uses the formatted title, for
              // example whenever showFullModelName is true.
              stringResource(R.string.brush_connect_is_this_your_io_brush_title_generic)
            } else {
              stringResource(
                R.string.brush_connect_is_this_your_io_brush_title,
                viewState.sonosMetadata.model.brushModelTitle(),
              )
            }
        }

        is BrushConnectViewState.ShowIOSenseBundle -> {
          // For IO + IO Sense bundle
          title = stringResource(R.string.brush_connect_we_found_your_io_system_title)
        }

        is BrushConnectViewState.ShowBrushModelGenius,
        is BrushConnectViewState.ShowBrushModelNonPD,
        is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay,
        -> {
          title = stringResource(R.string.brush_connect_is_this_your_brush_title)
        }

        is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
          title = stringResource(R.string.previous_data_title)
        }

        // Default case
        else -> {
          title = stringResource(R.string.connect)
        }
      }
    }
    // A null from brushModelNameRes falls back to the empty_string resource, so stringResource
    // always receives a valid id.
    val accessibleDeviceName = stringResource(brushModelNameRes(comparableViewState = brushConnectUI.viewStateValue)
                                                ?: R.string.empty_string)
    Text(
      text = title,
      modifier = Modifier.semantics {
        // Sets the title's content description to the brush name instead of leaving it to the
        // title wording, so accessibility services announce which brush was found.
        contentDescription = accessibleDeviceName
      },
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text28Semibold,
    )
    Text(
      text = stringResource(id = brushConnectUI.descriptionResId),
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text15Regular,
    )
  }
}

/**
 * Draws the state's brush or charger illustration only while showBackButton is true, and otherwise
 * emits nothing. It is decorative, so it has no content description.
 */
@Composable
fun BrushConnectImage(
  brushConnectUI: BrushConnectUI,
  modifier: Modifier = Modifier,
) {
  if (brushConnectUI.showBackButton) {
    Image(
      modifier = modifier.padding(horizontal = spacing20),
      painter = painterResource(id = brushConnectUI.viewStateValue.brushImageRes()),
      contentDescription = null,
    )
  }
}

@Composable
fun BrushConnectActionButtons(
  brushConnectUI: BrushConnectUI,
  onAcceptBrushConnection: () -> Unit,
  onDenyBrushConnection: () -> Unit,
  onSearchForBrush: () -> Unit,
  onDenyFactoryReset: () -> Unit,
  onConfirmFactoryReset: () -> Unit,
  modifier: Modifier = Modifier,
  onCancelBrushConnection: () -> Unit,
) {
  // Keeps the button column at least 48dp tall and sizes it to its tallest intrinsic content.
  Column(modifier = modifier.heightIn(min = 48.dp).height(IntrinsicSize.Max)) {
    // Model Content Buttons
    if (brushConnectUI.showBrushModelContent) {
      val text = stringResource(brushConnectUI.primaryButtonResId)
      // The primary button accepts the connection for any model state or the IO Sense bundle,
      // confirms the reset on the factory reset screen, and starts a new search in every other
      // state.
      val onClick: () -> Unit =
        when (brushConnectUI.viewStateValue) {
          is BrushConnectViewState.ShowBrushModelIO,
          is BrushConnectViewState.ShowBrushModelNonPD,
          is BrushConnectViewState.ShowBrushModelGenius,
          is BrushConnectViewState.ShowBrushModelGeniusNoModeDisplay,
          is BrushConnectViewState.ShowIOSenseBundle,
          -> {
            onAcceptBrushConnection
          }

          is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
            onConfirmFactoryReset
          }

          else -> {
            onSearchForBrush
          }
        }
      mediumButton(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
      )
    }

    // Charger Content Buttons
    if (brushConnectUI.showAnimationContent) {
      // The secondary button's label comes from brushConnectUI.viewState, not from a fixed
      // resource.
      val text = stringResource(brushConnectUI.viewState)
      val onClick: () -> Unit =
        when (brushConnectUI.viewStateValue) {
          // BrushSearchCharger and ChargerSearchBrush are matched by equality as single values,
          // and the others by type. All four searching or scanning states cancel, factory reset
          // declines the reset, and any other state denies the brush connection.
          BrushConnectViewState.BrushSearchCharger,
          BrushConnectViewState.ChargerSearchBrush,
          is BrushConnectViewState.IOSenseChargerFound,
          is BrushConnectViewState.Scanning,
          -> {
            onCancelBrushConnection
          }

          is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
            onDenyFactoryReset
          }

          else -> {
            onDenyBrushConnection
          }
        }
      mediumButton(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = ButtonStyleBuilder().secondary().build(),
        onClick = onClick,
      )
    }
  }
}

/**
 * Shows the model preview animation only when showModelPreview is true. The graphicsLayer turns
 * clipping off so the animation can draw beyond its layout bounds.
 */
@Composable
fun BrushConnectScreenAnimations(
  brushConnectUI: BrushConnectUI,
  modifier: Modifier = Modifier,
  shouldAnimateConfirmBrush: Boolean = false,
  onConfirmBrushAnimationEnd: () -> Unit = {},
) {
  if (brushConnectUI.showModelPreview) {
    BrushConnectAnimations(
      brushConnectUI.viewStateValue,
      shouldAnimateConfirmBrush,
      modifier = modifier.graphicsLayer {
        clip = false
      },
      onConfirmBrushAnimationEnd = onConfirmBrushAnimationEnd,
    )
  }
}

@Composable
fun BrushConnectScanningAnimation(
  modifier: Modifier = Modifier,
) {
  // Looping search animation that starts playing as soon as it is composed, with no state input.
  LottieView(
    lottieRawRes = R.raw.brush_connect_scanning,
    modifier = modifier,
    autoPlay = true,
  )
}

/**
 * Emits status lines as separate if blocks, so several can appear together (for example, found
 * details plus the turn-off prompt). Only the tryAgain and not-paired messages exclude each other.
 */
@Composable
fun StatusTextContainer(
  brushConnectUI: BrushConnectUI,
  deviceState: DeviceState.State?,
  modifier: Modifier = Modifier,
  onTroubleshootingClick: () -> Unit = {},
) {
  if (brushConnectUI.isScanning) {
    Spacer(modifier = modifier.padding(top = spacing12))
    Text(
      text = stringResource(id = R.string.brush_connect_searching),
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text20Regular,
    )
  }

  // Skipped while the model preview is shown. The charger status is followed by the power hint on
  // a new line only if powerHintResId is non-null; with a null hint the text is just the status
  // line.
  if (brushConnectUI.showBrushFoundDetails && !brushConnectUI.showModelPreview) {
    val text =
      buildString {
        append(stringResource(id = brushConnectUI.chargerStatusResId))
        brushConnectUI.powerHintResId?.let { hintRes ->
          append("\n")
          append(stringResource(id = hintRes))
        }
      }
    Text(
      text = text,
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text20Regular,
    )
  }

  // Prompts the user to turn the brush off only while it reports RUN. A null deviceState never
  // matches, so the prompt stays hidden.
  if (brushConnectUI.showBrushFoundDetails && deviceState == DeviceState.State.RUN) {
    Text(
      text = stringResource(id = R.string.brush_connect_turn_off_brush),
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text20Regular,
    )
  }

  if (brushConnectUI.isChargerSearching) {
    Text(
      text = stringResource(id = R.string.brush_connect_finding_brush),
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text20Regular,
    )
  }

  // Builds the same status-plus-hint text as the found-details block, but for the
  // brush-searching-for-charger state.
  if (brushConnectUI.isBrushSearchCharger) {
    val text =
      buildString {
        append(stringResource(id = brushConnectUI.chargerStatusResId))
        brushConnectUI.powerHintResId?.let { hintRes ->
          append("\n")
          append(stringResource(id = hintRes))
        }
      }
    Text(
      text = text,
      color = OBColors.grayPale,
      textAlign = TextAlign.Center,
      style = OBTypography.text20Regular,
    )
  }

  when {
    // tryAgain is checked first, so the peach-tinted not-found message wins over the
    // charger-not-paired message when both flags are set.
    brushConnectUI.tryAgain -> {
      Text(
        text = brushConnectUI.notFoundMessageResId.let { stringResource(id = it) },
        color = OBColors.peachTint,
        textAlign = TextAlign.Center,
        style = OBTypography.text20Regular,
      )
    }

    brushConnectUI.showChargerNotPaired -> {
      Text(
        text = brushConnectUI.foundMessageResId.let { stringResource(id = it) },
        color = OBColors.grayPale,
        textAlign = TextAlign.Center,
        style = OBTypography.text20Regular,
      )
    }
  }

  // The whole row, text and icon together, is one click target that calls onTroubleshootingClick.
  // A 20dp spacer separates it from the lines above.
  if (brushConnectUI.showSearchAction) {
    Spacer(
      modifier = Modifier.size(spacing20),
    )
    Row(
      modifier =
        Modifier.clickable(onClick = onTroubleshootingClick),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        modifier = Modifier.padding(end = 6.dp),
        text = stringResource(id = R.string.oobe_device_connect_state_error_pairing_troubleshooting_help),
        color = OBColors.grayPale,
        textAlign = TextAlign.Center,
        style = OBTypography.text20Regular,
      )
      // Decorative info icon; the text beside it carries the meaning.
      Image(painter = painterResource(id = R.drawable.ic_info_circle_filled), contentDescription = null)
    }
  }
}

/**
 * Maps a possibly null view state to its illustration. Charger-missing states show the
 * charger-not-found image, charger-only states the charger image, and a brush not paired to the
 * charger the brush-not-found image. A null receiver or any unlisted state falls through to the
 * default brush image.
 */
private fun BrushConnectViewState?.brushImageRes(): Int {
  return when (this) {
    BrushConnectViewState.BrushFoundChargerNotFoundTryAgain,
    BrushConnectViewState.BrushSearchCharger,
    ->
      R.drawable.img_brush_connect_io_sense_charger_not_found

    BrushConnectViewState.FactoryResetCharger,
    BrushConnectViewState.ChargerFoundIncorrectServerMode,
    BrushConnectViewState.ShowChargerConnectConfirmationCode,
    BrushConnectViewState.IOSenseVerifyChargerBrushPaired,
    is BrushConnectViewState.IOSenseChargerFound,
    BrushConnectViewState.ChargerSearchBrush,
    -> {
      R.drawable.img_brush_connect_io_sense_charger_only_found
    }

    BrushConnectViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> {
      R.drawable.img_brush_connect_io_sense_brush_not_found
    }

    is BrushConnectViewState.ShowIOSenseBundle -> {
      R.drawable.img_brush_connect_io_sense_bundle_found
    }

    is BrushConnectViewState.ShowFactoryResetBrushScreen -> {
      R.drawable.previous_data_found_on_brush_img
    }

    else -> {
      R.drawable.img_brush_connect_default
    }
  }
}
