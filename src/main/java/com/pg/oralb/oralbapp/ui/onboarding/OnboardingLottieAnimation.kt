/*
 * Drives the onboarding Lottie animation for the brush and charger pairing flow. showBrush,
 * showCharger and setSonosColor set how the animation looks: they recolour the handle fill, set
 * the iO logo opacity and swap in a handle image. The show and play methods then choose which part
 * of the animation runs by passing a pair of named markers to setMinMaxMarker. All methods share
 * the animationView inherited from OralBLottieAnimation, so value callbacks and replaced bitmaps
 * stay in place across calls until something overwrites or clears them.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata.Color
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata.Model
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.lottie.OralBLottieAnimation
import com.pg.oralb.oralbapp.util.extensions.brushHandleIcon
import com.pg.oralb.oralbapp.util.extensions.getBrushHandleDrawable
import timber.log.Timber

class OnboardingLottieAnimation(
    animationView: LottieAnimationView,
    private val context: Context
) : OralBLottieAnimation(animationView) {

    init {
        // Lottie draws merge-path shapes only when merge paths are explicitly enabled, so this is
        // switched on once for the view before any method here runs.
        animationView.enableMergePathsForKitKatAndAbove(true)
    }


    /**
     * Has no members here; the empty companion object is still enough for companion extensions to
     * be declared on Marker.
     */
    class Marker {
        companion object
    }

    /**
     * Has no members here; as with Marker, the empty companion object only allows companion
     * extensions.
     */
    class Layer {
        companion object
    }

    // The image asset replaced depends on whether the animation is for the iO series
    private fun setImage(imageResId: Int, isIoSeries: Boolean) {
        // The decoded bitmap is rescaled to exactly 750 by 1500 pixels with filtering, whatever
        // its own aspect ratio.
        val bitmap = BitmapFactory.decodeResource(context.resources, imageResId)
        animationView.updateBitmap(
            if (isIoSeries) "image_0" else "image_1", Bitmap.createScaledBitmap(bitmap, 750, 1500, true)
        )
    }

    private fun setHandleColor(colorResId: Int) {
        // The colour is looked up inside the callback, so Lottie resolves the resource when it
        // asks for the fill value, not when this method is called.
        animationView.addValueCallback(
            KeyPath("sonos-brush-found-logoanimation", "Oval", "Oval", "Fill 1"),
            LottieProperty.COLOR
        ) {
            context.getColor(colorResId)
        }
    }

    /**
     * A null colour falls to the empty branch and leaves the current handle fill unchanged;
     * UNDEFINED instead resets it to grey1. playAnimation still runs in either case.
     */
    fun setSonosColor(color: Color?) {
        when (color) {
            // Several colours share a tint: both white variants, dark blue, stormy grey and
            // UNDEFINED all give grey1. LILAC_MIST alone uses the separate g4 violet.
            Color.WHITE, Color.SPECKLED_WHITE, Color.DARK_BLUE, Color.STORMY_GREY, Color.UNDEFINED -> setHandleColor(R.color.grey1)
            Color.ONYX, Color.SPECKLED_BLACK -> setHandleColor(R.color.sonos_handle_black)
            Color.ROSE_GOLD, Color.LIGHT_ROSE -> setHandleColor(R.color.sonos_handle_rose)
            Color.PURPLE_RAIN, Color.VIOLET -> setHandleColor(R.color.sonos_handle_violet)
            Color.LILAC_MIST -> setHandleColor(R.color.sonos_handle_violet_g4)
            Color.LIGHT_BLUE, Color.ICE_BLUE -> setHandleColor(R.color.sonos_handle_light_blue)
            Color.OCEAN_BLUE -> setHandleColor(R.color.sonos_handle_ocean_blue)
            Color.FOREST_GREEN -> setHandleColor(R.color.sonos_handle_forest_green)
            else -> {}
        }
        animationView.playAnimation()
    }

    fun showBrush(sonosMetadata: SonosMetadata?, deviceType: Brush.Type?, isIoSeries: Boolean) {
        // Null inputs fall back to UNDEFINED or UNKNOWN, so both the image lookup and the opacity
        // rule always get a value. With null metadata and a null type, the opacity is 100.
        val color = sonosMetadata?.color ?: Color.UNDEFINED
        val model = sonosMetadata?.model ?: Model.UNDEFINED
        val type = deviceType ?: Brush.Type.UNKNOWN
        val imageResId = type.getBrushHandleDrawable(model, color)

        // Opacity of the iO logo layers, chosen by brush type and model
        animationView.addValueCallback(
            KeyPath("**", "iO Logo Animation", "**"),
            LottieProperty.OPACITY
        ) {
            // The value is a Lottie opacity from 0 to 100. This when is the lambda's result, so it
            // must be exhaustive, and adding a Brush.Type or Model constant breaks compilation
            // until it is mapped here.
            when (type) {
                Brush.Type.UNKNOWN, Brush.Type.EXPERIMENTAL, Brush.Type.D36_EXPERIMENTAL, Brush.Type.D36_X_MODE,
                Brush.Type.D36_6_MODE, Brush.Type.D36_5_MODE, Brush.Type.D601_1_MODE, Brush.Type.D601_X_MODE,
                Brush.Type.D601_5_MODE, Brush.Type.D601_4_MODE, Brush.Type.D601_3A_MODE, Brush.Type.D601_2A_MODE,
                Brush.Type.D601_2B_MODE, Brush.Type.D601_3B_MODE, Brush.Type.D21_EXPERIMENTAL, Brush.Type.D21_X_MODE,
                Brush.Type.D21_4_MODE, Brush.Type.D21_3_MODE, Brush.Type.D21_3_MODE_WHITENING, Brush.Type.D21_2A_MODE,
                Brush.Type.D21_2B_MODE, Brush.Type.D21_1_MODE, Brush.Type.D700_5_MODE, Brush.Type.D700_4_MODE,
                Brush.Type.D700_6_MODE, Brush.Type.D706_X_MODE, Brush.Type.D706_6_MODE, Brush.Type.D706_5_MODE,
                Brush.Type.D701_X_MODE, Brush.Type.D701_6_MODE, Brush.Type.D701_5_MODE -> 100
                // SONOS_EPLATFORM hides the logo for every model. The inner when still lists each
                // Model constant so it stays exhaustive.
                Brush.Type.SONOS_EPLATFORM -> when (model) {
                    Model.M4, Model.M5, Model.M6, Model.E11, Model.M7, Model.M8, Model.M9, Model.M10, Model.UNDEFINED -> 0
                }
                // The model matters here: a SONOS with M8 shows the logo (100), while a SONOS with
                // M5 hides it (0).
                Brush.Type.SONOS_X_MODE, Brush.Type.SONOS, Brush.Type.SONOS_BIG_TI -> when (model) {
                    Model.M4, Model.M5, Model.M6, Model.E11 -> 0
                    Model.M7, Model.M8, Model.M9, Model.M10, Model.UNDEFINED -> 100
                }
                Brush.Type.D706_X_MODE_CHINA, Brush.Type.D706_6_MODE_CHINA, Brush.Type.D706_5_MODE_CHINA,
                Brush.Type.SONOS_G4, Brush.Type.SONOS_G5, Brush.Type.HCB_G5, Brush.Type.HCB_EPLATFORM -> 0
            }
        }
        setImage(imageResId, isIoSeries)
    }

    fun showCharger(foundCharger: Charger?, sonosMetadata: SonosMetadata?, isIoSeries: Boolean) {
        // The handle fill follows the charger's body colour, not the brush's. A null charger
        // counts as WHITE and gives grey1.
        val bodyColor = foundCharger?.bodyColor ?: Charger.BodyColor.WHITE
        val colorResId = when (bodyColor) {
            Charger.BodyColor.WHITE -> R.color.grey1
            Charger.BodyColor.BLACK -> R.color.sonos_handle_black
        }
        setHandleColor(colorResId)
        // When there is no metadata, the default is WHITE here, whereas showBrush defaults to
        // UNDEFINED.
        val color = sonosMetadata?.color ?: Color.WHITE

        val imageResId = bodyColor.brushHandleIcon(color)

        animationView.addValueCallback(
            KeyPath("**", "iO Logo Animation", "**"),
            LottieProperty.OPACITY
        ) {
            // The iO logo is always hidden on the charger screens, whatever the brush type.
            0
        }
        setImage(imageResId, isIoSeries)
    }


    fun clearImages() {
        // Both image slots are cleared no matter which one setImage filled. Any exception is
        // logged and swallowed, so the caller carries on.
        try {
            animationView.updateBitmap(
                "image_0",
                null
            )
            animationView.updateBitmap(
                "image_1",
                null
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    fun showChargerNotFound() {
        // The charger-not-found, found and brush-not-found segments also dim the whole view.
        setMinMaxMarker(
            "ChargerNotFoundStart",
            "ChargerNotFoundEnd",
            false
        )
        dimAnimation()
    }

    fun showFound() {
        // Min and max are the same marker, so this segment is the single frame at FoundStart.
        setMinMaxMarker(
            "FoundStart",
            "FoundStart",
            false
        )
        dimAnimation()
    }

    fun showFoundCharger() {
        // The segment ends at FindingBrushStart, which is where the showFindingBrush segment
        // begins.
        setMinMaxMarker(
            "FoundChargerStart",
            "FindingBrushStart",
            false
        )
    }

    fun showBrushNotFound() {
        setMinMaxMarker(
            "PairTryAgainEnd",
            "BrushNotFoundEnd",
            false
        )
        dimAnimation()
    }

    fun showFindingBrush() {
        // This is the only call that leaves the third argument to the parent's default.
        setMinMaxMarker(
            "FindingBrushStart",
            "FindingBrushEnd"
        )
    }

    fun showFadeIn() {
        // The segment ends at SearchingStart, which is where showSearching takes over.
        setMinMaxMarker(
            "FadeInStart",
            "SearchingStart",
            false
        )
    }

    fun playBasicRevealEnd() {
        setMinMaxMarker(
            "BasicRevealEnd",
            "BasicRevealEnd",
            false
        )
    }

    fun playBasicRevealStart() {
        setMinMaxMarker(
            "BasicRevealStart",
            "BasicRevealEnd",
            false
        )
    }

    fun showSearching() {
        // This is the only call that passes true. The segment runs up to FoundStart, the frame
        // that showFound holds.
        setMinMaxMarker(
            "SearchingStart",
            "FoundStart",
            true
        )
    }

    fun playSonosRevealEnd() {
        setMinMaxMarker(
            "SonosRevealEnd",
            "SonosRevealEnd",
            false
        )
    }

    fun playSonosRevealStart() {
        setMinMaxMarker(
            "SonosRevealStart",
            "SonosRevealEnd",
            false
        )
    }

    fun playStgRevealEnd() {
        setMinMaxMarker(
            "STGRevealEnd",
            "STGRevealEnd",
            false
        )
    }

    fun playStgRevealStart() {
        setMinMaxMarker(
            "STGRevealStart",
            "STGRevealEnd",
            false
        )
    }

    fun playStgFoundBrushStart() {
        // This segment and playStgFoundBrushSetDown chain together, meeting at
        // STGFoundBrushSetDown and ending at STGRevealEnd.
        setMinMaxMarker(
            "STGFoundBrushStart",
            "STGFoundBrushSetDown",
            false
        )
    }

    fun playStgFoundBrushSetDown() {
        setMinMaxMarker(
            "STGFoundBrushSetDown",
            "STGRevealEnd",
            false
        )
    }

    private fun dimAnimation() {
        // The alpha applies to the whole view. No method in this class sets it back, so the view
        // stays at 0.23 after any dimming segment until something else changes it.
        animationView.setAlpha(0.23f)
    }
}
