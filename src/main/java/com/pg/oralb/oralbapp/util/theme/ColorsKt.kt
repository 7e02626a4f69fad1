/*
 * Defines the app's colour palette as Compose colours, along with two gradient stop lists and the
 * light Material Colors built from them. Public values are read by other files, while private ones
 * are visible only here; materialColors maps the primary, secondary, surface, background and error
 * entries into Material's theme slots. Some names are aliases of earlier values, and a few private
 * entries repeat another entry's value exactly.
 */
package com.pg.oralb.oralbapp.util.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Each Long is 0xAARRGGBB: the first byte is alpha, so 0xFF is fully opaque.
 */
val primaryColor = Color(0xFF20427D)
/**
 * Alpha is 0x0D, 13 of 255, about 5% opacity, so this primaryVariant is nearly transparent.
 */
private val primaryVariantColor = Color(0x0D0F1844)
val secondaryColor = Color(0xFF7EABDA)
val secondaryVariantColor = Color(0xFF5A87B8)
private val MidnightBlue = Color(0xFF0A0A32)
val surfaceColor = Color(0xFFF0F4FA)
val LightGreyBlue = Color(0xFFCED4E2)
private val GreyBlue = Color(0xFFB8C0D5)
private val SlateBlue = Color(0xFF8492B2)
private val DarkSlateBlue = Color(0xFF707D9B)
val onSurfaceColor = Color(0xFF4E5E85)
/**
 * Alpha 0x80 is 128 of 255, about 50%, applied over the same RGB as onSurfaceColor.
 */
private val OnSurfaceAlpha50 = Color(0x804E5E85)
val backgroundColor = Color(0xFFFBFCFE)
val White = Color(0xFFFFFFFF)
private val Charcoal = Color(0xFF42485F)
private val LightLavender = Color(0xFFF2E5F3)
private val Lavender = Color(0xFFBF9CDB)
private val PaleLilac = Color(0xFFF6E9FC)
private val PaleBlue = Color(0xFFE1F0FC)
val BrightBlue = Color(0xFF4092EE)
private val MintGreen = Color(0xFF7CD6A1)
private val Salmon = Color(0xFFFC9D8A)
private val Crimson = Color(0xFFF12C62)
val errorColor = Color(0xFFDD644C)
private val LightCoral = Color(0xFFFD8B8B)
/**
 * These aliases read values declared above them, and top-level properties are initialised in file
 * order.
 */
private val BorderColor = LightGreyBlue
val AzureBlue = Color(0xFF2585F0)
private val RoyalBlue = Color(0xFF0F5BCC)
private val Cornflower = Color(0xFF6694EF)
val SkyBlue = Color(0xFF73B5FE)
private val IceBlue = Color(0xFFD7E5F5)
private val LightCyan = Color(0xFF77CEF3)
private val Cyan = Color(0xFF38C3FF)
private val CornflowerAlpha50 = Color(0x806694EF)
private val LightCyanAlpha50 = Color(0x8077CEF3)
private val Pink = Color(0xFFFD779A)
private val Tangerine = Color(0xFFFF9C49)
private val Orange = Color(0xFFFC7000)
private val Turquoise = Color(0xFF7EE1D7)
private val NeonGreen = Color(0xFF00FF3D)
private val LightMint = Color(0xFF8FF0B7)
private val Yellow = Color(0xFFFBCC02)
private val Chartreuse = Color(0xFF80FF00)
private val HotPink = Color(0xFFF42795)
private val DarkRed = Color(0xFFB2091A)
private val LightMagenta = Color(0xFFFF8CF7)
private val PaleGreen = Color(0xFFD0F79C)
private val BrightGreen = Color(0xFF2BFF00)
private val Purple = Color(0xFF841CC8)
private val DarkPurple = Color(0xFF190029)
private val Orchid = Color(0xFFBE85E4)
private val Violet = Color(0xFFD059FF)
private val Magenta = Color(0xFFCF2AAC)
private val Indigo = Color(0xFF511690)
private val Blue = Color(0xFF0000FF)
private val Green = Color(0xFF44CF64)
private val Red = Color(0xFFFF2067)
private val Emerald = Color(0xFF33D175)
private val SecondaryAlpha50 = Color(0x807EABDA)
/**
 * 0x1A is 26 of 255, about 10%; 0x0D is 13, about 5%.
 */
private val SecondaryAlpha10 = Color(0x1A7EABDA)
private val SecondaryAlpha5 = Color(0x0D7EABDA)
private val PrimaryAlpha50 = Color(0x8020427D)
private val Mist = Color(0xFFE4ECF6)
/**
 * Same ARGB value as SecondaryAlpha50.
 */
private val SecondaryScrim = Color(0x807EABDA)
/**
 * 0x40 is 64 of 255, about 25% opacity.
 */
private val PrimaryAlpha25 = Color(0x4020427D)
/**
 * 0x4D is 77 of 255, about 30% opacity.
 */
private val WhiteAlpha30 = Color(0x4DFFFFFF)
private val DeepNavy = Color(0xFF072961)
private val Cobalt = Color(0xFF1D4FA1)
private val MediumBlue = Color(0xFF4387D7)
private val LightBlue = Color(0xFF6AA8E7)
private val BabyBlue = Color(0xFFA6D3FF)
private val PowderBlue = Color(0xFF81B0E0)
private val PaleSkyBlue = Color(0xFF8DBCEC)
private val PaleCornflower = Color(0xFFA1CBF6)
private val FrostBlue = Color(0xFFB6D6F7)
val AliceBlue = Color(0xFFD8EBFF)
/**
 * Same value as White.
 */
private val PureWhite = Color(0xFFFFFFFF)
/**
 * These three alias the public surface, primary and secondary colours, so changing those changes
 * these as well.
 */
private val LightBackground = surfaceColor
private val Navy = primaryColor
private val SoftBlue = secondaryColor
private val Ivory = Color(0xFFFCFEF3)
private val OffWhite = Color(0xFFF4F5ED)
private val Cream = Color(0xFFF7F2DF)
private val Beige = Color(0xFFEDE6C9)
private val Sand = Color(0xFFDDD2BC)
private val Khaki = Color(0xFFDCD1B3)
private val Wheat = Color(0xFFE0CD91)
private val Tan = Color(0xFFCEC290)
/**
 * Same value as Pink.
 */
private val Rose = Color(0xFFFD779A)
private val Watermelon = Color(0xFFF9648B)
private val Raspberry = Color(0xFFF6517E)
/**
 * Same value as Crimson.
 */
private val Cherry = Color(0xFFF12C62)
/**
 * Alpha 0x00 makes it fully transparent whatever its RGB.
 */
val TransparentWhite = Color(0x00FFFFFF)
/**
 * 0xBF is 191 of 255, about 75%, over surfaceColor's RGB.
 */
private val SurfaceAlpha75 = Color(0xBFF0F4FA)
private val MidnightBlueAlpha50 = Color(0x800A0A32)
private val Ink = Color(0xFF161A43)
val LightSteelBlue = Color(0xFFCFD7E8)
private val SteelGrey = Color(0xFFA9B2C6)
/**
 * Same value as Mist.
 */
private val Haze = Color(0xFFE4ECF6)
val OceanBlue = Color(0xFF004CA1)
val VividBlue = Color(0xFF0073F1)
val PaleVividBlue = Color(0xFF81BDFF)
val CoolGrey = Color(0xFFB2BED7)

/**
 * Stops run from the lightest blue to the darkest, in list order.
 */
val secondaryGradientColors: List<Color> = listOf(PaleVividBlue, VividBlue, OceanBlue)
/**
 * The first stop has the same value as MidnightBlue, written inline; the second is a lighter blue.
 */
val navyGradientColors: List<Color> = listOf(Color(0xFF0A0A32), Color(0xFF285BA5))

//
// Mapping the colors to Material Colors for theme generation
//
val materialColors = Colors(
    primary = primaryColor,
    primaryVariant = primaryVariantColor,
    secondary = secondaryColor,
    secondaryVariant = secondaryVariantColor,
    background = backgroundColor,
    surface = surfaceColor,
    error = errorColor,
    onPrimary = backgroundColor,
    onSecondary = backgroundColor,
    onBackground = onSurfaceColor,
    onSurface = onSurfaceColor,
    onError = backgroundColor,
    isLight = true
)
