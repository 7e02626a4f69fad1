/*
 * Sets up the app's Hurme text styles for Compose. A four-weight font family feeds a Material 2
 * Typography that overrides only h1 to h6, while extension functions on Typography build further
 * named styles from the same family. A preview composable lays the heading styles out together,
 * and two helpers at the end read body styles from a Material 3 Typography instead.
 */
package com.pg.oralb.oralbapp.util.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R

/**
 * Only these four weights have font files, so Compose matches any other weight asked of this
 * family, such as Bold, against these four.
 */
val hurmeFontFamily = FontFamily(
    Font(R.font.hurme_geometric_sans1_light, FontWeight.Light),
    Font(R.font.hurme_geometric_sans1_normal, FontWeight.Normal),
    Font(R.font.hurme_geometric_sans1_semibold, FontWeight.SemiBold),
    Font(R.font.hurme_geometric_sans1_thin, FontWeight.Thin)
)

/**
 * Styles not passed here, such as body1, subtitle1, button and caption, keep the Material defaults
 * and so use the default font family rather than Hurme. h6 matches h3 at 28sp Light, and only h5
 * sets a line height.
 */
val typography = Typography(
    // Headings
    h1 = TextStyle(
        fontWeight = FontWeight.Thin,
        fontSize = 90.sp,
        fontFamily = hurmeFontFamily
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Thin,
        fontSize = 60.sp,
        fontFamily = hurmeFontFamily
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 28.sp,
        fontFamily = hurmeFontFamily
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 21.sp,
        fontFamily = hurmeFontFamily
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp,
        fontFamily = hurmeFontFamily,
        lineHeight = 24.sp
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 28.sp,
        fontFamily = hurmeFontFamily
    )
)

/**
 * Each of these extensions ignores its receiver and returns a new TextStyle on every call, so the
 * result stays the same whatever Typography a theme supplies. Some are identical: buttonMedium and
 * l4 are 15sp Normal, t2 and l5 are 13sp Normal, and t5 and l8 are 17sp Light.
 */
fun Typography.buttonLarge() = TextStyle(
    fontWeight = FontWeight.Normal, fontSize = 17.sp, fontFamily = hurmeFontFamily
)

fun Typography.buttonMedium() = TextStyle(
    fontWeight = FontWeight.Normal, fontSize = 15.sp, fontFamily = hurmeFontFamily
)

fun Typography.t1() = TextStyle(
    fontWeight = FontWeight.Light,
    fontSize = 16.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.t2() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.t5() = TextStyle(
    fontWeight = FontWeight.Light,
    fontSize = 17.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.l12() = TextStyle(
    fontWeight = FontWeight.Light,
    fontSize = 14.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.l4() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 15.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.l5() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.l8() = TextStyle(
    fontWeight = FontWeight.Light,
    fontSize = 17.sp,
    fontFamily = hurmeFontFamily
)


/**
 * The only style in this file that uses the SemiBold font.
 */
fun Typography.h7() = TextStyle(
    fontWeight = FontWeight.SemiBold,
    fontSize = 20.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.h8() = TextStyle(
    fontWeight = FontWeight.Light,
    fontSize = 24.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.h9() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    fontFamily = hurmeFontFamily
)

fun Typography.h10() = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 24.sp,
    fontFamily = hurmeFontFamily
)


@Composable
@Preview(showBackground = true)
fun TextPreviews() {
    Column {
        // All ten samples share one Row and are laid out left to right.
        Row {
            Text(text = "h1", style = typography.h1)
            Text(text = "h2", style = typography.h2)
            Text(text = "h3", style = typography.h3)
            Text(text = "h4", style = typography.h4)
            Text(text = "h5", style = typography.h5)
            Text(text = "h6", style = typography.h6)

            // These read from the top-level typography value rather than from MaterialTheme, so
            // the preview shows these definitions even with no theme applied.
            Text(text = "h7", style = typography.h7())
            Text(text = "h8", style = typography.h8())
            Text(text = "h9", style = typography.h9())
            Text(text = "h10", style = typography.h10())
        }
    }
}

/**
 * The title and description styles of the dev settings rows (MenuElements), taken from the
 * Material 3 typography that they pass.
 */
fun primaryStyle(typography: androidx.compose.material3.Typography) = typography.bodyLarge

/**
 * Uses bodyMedium from the same Material 3 Typography, a different class from the Material 2
 * Typography defined above.
 */
fun secondaryStyle(typography: androidx.compose.material3.Typography) = typography.bodyMedium
