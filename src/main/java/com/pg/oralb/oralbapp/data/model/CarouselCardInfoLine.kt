/*
 * Holds one info line of a carousel card: an icon resource id, left and right text and optional
 * secondary right text. Instances compare and hash on all four fields, and the private constructor
 * is called only for the shared empty value.
 */
package com.pg.oralb.oralbapp.data.model

class CarouselCardInfoLine private constructor(
    val iconResourceId: Int,
    val leftText: String,
    val rightText: String,
    val rightTextSecondary: String?,
) {

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is CarouselCardInfoLine) {
            false
        } else iconResourceId == other.iconResourceId &&
                leftText == other.leftText &&
                rightText == other.rightText &&
                rightTextSecondary == other.rightTextSecondary

    override fun hashCode(): Int {
        // Int needs no hashCode call, since an Int's hash is its own value.
        var result = iconResourceId
        result = 31 * result + leftText.hashCode()
        result = 31 * result + rightText.hashCode()
        result = 31 * result + (rightTextSecondary?.hashCode() ?: 0)

        return result
    }

    companion object {

        val empty = CarouselCardInfoLine(0, "", "", null)
    }

    class Builder
}
