/*
 * Contract for limiting an animation to named min and max markers, looping unless repeat is false.
 */
package com.pg.oralb.oralbapp.ui.lottie

interface OralBLottieAnimationInterface {
    fun setMinMaxMarker(min: String, max: String, repeat: Boolean = true)
}
