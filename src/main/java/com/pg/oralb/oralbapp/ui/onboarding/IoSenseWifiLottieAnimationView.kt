/*
 * Drives a charger Lottie animation by named marker ranges and swaps in a body-colored image.
 * applyBodyColor replaces the image_0 asset. Each play or show method passes start and end marker
 * names to setMinMaxMarker, with false as a third argument for the connected animation and both
 * prompts. The single-marker methods give the same name as both ends and then call cancel.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.airbnb.lottie.LottieAnimationView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.lottie.OralBLottieAnimation

class IoSenseWifiLottieAnimationView(animationView: LottieAnimationView) : OralBLottieAnimation(animationView) {
    fun applyBodyColor(context: Context, color: Charger.BodyColor) {
        // The when is used as an expression with no else, so it must cover every BodyColor value.
        // Adding a color needs a new branch here.
        val resId = when (color) {
            Charger.BodyColor.BLACK -> {
                R.drawable.lottie_asset_iosense_black
            }
            Charger.BodyColor.WHITE -> {
                R.drawable.lottie_asset_iosense_white
            }
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        // The bitmap is scaled with filtering to a fixed 714 by 678, whatever the drawable's own
        // size.
        this.animationView.updateBitmap("image_0", Bitmap.createScaledBitmap(bitmap, 714, 678, true))
    }

    fun playConnectingLoop() = setMinMaxMarker("StartConnectingLoop", "EndConnectingLoop")

    fun playConnectedAnimation() = setMinMaxMarker("ConnectedStart", "ConnectedEnd", false)

    fun playStartSearchingLoop() = setMinMaxMarker("StartSearchingLoop", "EndSearchingLoop")

    /**
     * Start and end are the same marker, so playback is held at EndSearchingLoop before cancel.
     */
    fun playEndSearchingLoop() {
        setMinMaxMarker("EndSearchingLoop", "EndSearchingLoop")
        cancel()
    }

    /**
     * These calls are identical to showAddNetworkPrompt, so the two methods currently behave the
     * same.
     */
    fun showAddNetworkPromptAfterConnect() {
        setMinMaxMarker("AddNetworkCTA", "AddNetworkCTA", false)
        cancel()
    }

    fun showAddNetworkPrompt() {
        setMinMaxMarker("AddNetworkCTA", "AddNetworkCTA", false)
        cancel()
    }

    /**
     * The methods above use matching string literals rather than these constants, so renaming a
     * marker means changing both. CTA_START and CTA_END hold the same value.
     */
    private class Marker {
        companion object {
            const val START_SEARCHING_LOOP = "StartSearchingLoop"
            const val END_SEARCHING_LOOP = "EndSearchingLoop"
            const val START_CONNECTING_LOOP = "StartConnectingLoop"
            const val END_CONNECTING_LOOP = "EndConnectingLoop"
            const val CONNECTED_START = "ConnectedStart"
            const val CONNECTED_END = "ConnectedEnd"
            const val CTA_START = "AddNetworkCTA"
            const val CTA_END = "AddNetworkCTA"
        }
    }
}
