/*
 * Describes a charger animation as an ordered list of steps. Each step shows a list of
 * unsigned-byte RGB colors for a Duration, with an optional fade.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlin.time.Duration

data class ChargerCustomAnimationData internal constructor(
    val steps: List<AnimationStep>
) {

    data class AnimationStep internal constructor(
        val colors: List<Color>,
        val duration: Duration,
        val fade: Boolean
    )

    data class Color internal constructor(
        val red: UByte,
        val green: UByte,
        val blue: UByte,
    ) {

        companion object
    }
}
