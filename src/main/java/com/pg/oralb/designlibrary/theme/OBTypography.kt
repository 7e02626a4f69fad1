/*
 * Defines one shared font family from four bundled font resources and a fixed set of Compose text
 * styles built on it. Each style sets only that family, one size in sp and one weight. Colour,
 * line height and letter spacing therefore come from wherever a style is applied or merged. All
 * values are immutable and read directly off the object.
 */
package com.pg.oralb.designlibrary.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.R

object OBTypography {
    /**
     * Must stay declared above the styles, because object properties initialise top to bottom. A
     * style placed above it would read it before it is set and get no custom family. Every style
     * asks for one of these four weights, so each one has an exact font file. A style with another
     * weight, such as Bold, would have no file of its own.
     */
    val fontFamily = FontFamily(
        Font(
            R.font.hurme_geometric_sans1_light, weight = FontWeight.Light
        ),
        Font(
            R.font.hurme_geometric_sans1_regular, weight = FontWeight.Normal
        ),
        Font(
            R.font.hurme_geometric_sans1_semibold, weight = FontWeight.SemiBold
        ),
        Font(
            R.font.hurme_geometric_sans1_thin, weight = FontWeight.Thin
        ),
    )

    /**
     * Style names encode size and weight: text20Semibold, for example, is 20.sp at SemiBold.
     */
    val text15Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val text17Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
    )
    val text17Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val text20Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
    )
    val text20Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val text22Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
    )
    val text22Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val text28Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
    )
    val text28Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val text15Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
    )
    val text15Medium = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
    )
    val text17Light = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.Light,
    )
    /**
     * Holds the same values as text17Regular and title17Regular. They are kept as separate names,
     * so retuning one leaves the others unchanged.
     */
    val label17Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
    )
    val text13Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val label15Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
    )
    /**
     * Equal in value to text15Regular and label15Regular.
     */
    val body15Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
    )
    val body15Semibold = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
    val title17Regular = TextStyle(
        fontFamily = this.fontFamily,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
    )
    val text10Regular = TextStyle(
        fontFamily = this.fontFamily, fontSize = 10.sp, fontWeight = FontWeight.Normal
    )
    val display30Light = TextStyle(
        fontFamily = this.fontFamily, fontSize = 30.sp, fontWeight = FontWeight.Light
    )
    val display42Semibold = TextStyle(
        fontFamily = this.fontFamily, fontSize = 42.sp, fontWeight = FontWeight.SemiBold
    )
    val display64Light = TextStyle(
        fontFamily = this.fontFamily, fontSize = 64.sp, fontWeight = FontWeight.Light
    )
    /**
     * This is the only style that uses the Thin font file.
     */
    val display100Thin = TextStyle(
        fontFamily = this.fontFamily, fontSize = 100.sp, fontWeight = FontWeight.Thin
    )
}
