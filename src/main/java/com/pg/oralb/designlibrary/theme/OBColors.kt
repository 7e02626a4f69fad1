/*
 * holds the design system's palette as fixed ARGB Color constants grouped by hue, plus two-stop
 * gradient lists and semantic aliases built from them. Private entries are reachable only through
 * the aliases and lists that reference them, such as royalBlue through highlightDark. Because an
 * object initializes its properties top to bottom, every list and alias must stay below the colors
 * it reads; moved above them, it would capture an uninitialized value instead.
 */
package com.pg.oralb.designlibrary.theme

import androidx.compose.ui.graphics.Color

/**
 * color palette of the design system.
 */
object OBColors {
    /** neutral palette, from white to near black. */
    val white: Color = Color(0xFFFFFFFF)
    val grayPale: Color = Color(0xFFF7F9FC)
    val grayFaint: Color = Color(0xFFF0F4FA)
    val grayLight: Color = Color(0xFFE2E8F5)
    val grayMist: Color = Color(0xFFD7E0F1)
    val graySoft: Color = Color(0xFFCCD7ED)
    val grayCool: Color = Color(0xFFA2B3D7)
    /**
     * grayHaze is the background OBButton uses when disabled, so changing it alters every disabled
     * button.
     */
    val grayHaze: Color = Color(0xFF8697BC)
    private val graySlate: Color = Color(0xFF6A7AA0)
    val grayDusk: Color = Color(0xFF4E5E85)
    val grayDark: Color = Color(0xFF283453)
    val grayDeep: Color = Color(0xFF151E35)
    val grayNight: Color = Color(0xFF040D1F)

    /** blue palette, from light to dark. */
    private val blue50: Color = Color(0xFFF1F8FF)
    val blue100: Color = Color(0xFFD8E6F6)
    val blue200: Color = Color(0xFFB1CDED)
    private val blue300: Color = Color(0xFF8BB3E4)
    val blue400: Color = Color(0xFF649ADB)
    private val blue500: Color = Color(0xFF3D81D2)
    private val blue600: Color = Color(0xFF316EBF)
    private val blue700: Color = Color(0xFF255AAC)
    private val blue800: Color = Color(0xFF184798)
    private val blue900: Color = Color(0xFF0C3385)
    /**
     * navyBlue backs the navy alias, which is the Light-mode container color and the Dark and Live
     * label color of OBButton.
     */
    val navyBlue: Color = Color(0xFF002072)
    private val navyDark: Color = Color(0xFF011B5D)
    val navyDeep: Color = Color(0xFF021648)
    private val midnight: Color = Color(0xFF0A0A32)
    val steelBlue: Color = Color(0xFF42739F)

    /** sky blue tones. */
    val skyLight: Color = Color(0xFFA5CBFE)
    val sky: Color = Color(0xFF539CFF)
    val skyDark: Color = Color(0xFF2A6ED4)
    private val royalBlue: Color = Color(0xFF0140A9)
    private val royalBlueDeep: Color = Color(0xFF0E1C63)

    /** bright blue tones. */
    private val brightBlueLight: Color = Color(0xFF80AAFF)
    val brightBlue: Color = Color(0xFF4080FF)
    val brightBlueDark: Color = Color(0xFF0050EF)
    private val brightBlueDeep: Color = Color(0xFF0035A0)

    /** cyan tones. */
    val cyanLight: Color = Color(0xFFBEEBFE)
    val cyan: Color = Color(0xFF7DD6FC)
    private val cyanBright: Color = Color(0xFF3CC2FB)
    private val cyanDark: Color = Color(0xFF05A2E5)
    val cyanDeep: Color = Color(0xFF036C98)

    /** green and teal tones. */
    private val mint: Color = Color(0xFF7EE6DC)
    private val greenLight: Color = Color(0xFFA6EBC3)
    private val green: Color = Color(0xFF208E4E)
    val tealDark: Color = Color(0xFF256462)

    /** pink and red tones. */
    val pinkLight: Color = Color(0xFFFFC2D2)
    val pink: Color = Color(0xFFFF84A4)
    private val pinkBright: Color = Color(0xFFFF4777)
    val red: Color = Color(0xFFF03C67)
    val redBright: Color = Color(0xFFEB0033)
    private val redDark: Color = Color(0xFFA3002B)

    /** yellow tone. */
    val yellow: Color = Color(0xFFF9D679)

    /**
     * blue gradient (start/end, plus a darker tail color).
     */
    private val blueGradientStart: Color = Color(0xFF6DDAFF)
    private val blueGradientEnd: Color = Color(0xFF59B0D6)
    /**
     * the tail color is not part of the gradient list, so anything drawing from the list gets only
     * the start and end stops.
     */
    val blueGradientTail: Color = Color(0xFF2E6D92)
    /**
     * the list is built once at initialization from the private start and end values above, with
     * start first.
     */
    val blueGradientColors: List<Color> = listOf(blueGradientStart, blueGradientEnd)

    /**
     * pink gradient (start/end, plus a darker tail color).
     */
    private val pinkGradientStart: Color = Color(0xFFFFD0E4)
    private val pinkGradientEnd: Color = Color(0xFFFFA1C9)
    val pinkGradientTail: Color = Color(0xFF9D2C6C)
    val pinkGradientColors: List<Color> = listOf(pinkGradientStart, pinkGradientEnd)

    /**
     * purple gradient (start/end).
     */
    private val purpleGradientStart: Color = Color(0xFFA35ED5)
    /**
     * unlike the other gradients, purple exposes its end color publicly and has no tail color.
     */
    val purpleGradientEnd: Color = Color(0xFF7D49AC)
    val purpleGradientColors: List<Color> = listOf(purpleGradientStart, purpleGradientEnd)

    /**
     * green gradient (start/end, plus a darker tail color).
     */
    private val greenGradientStart: Color = Color(0xFF65C7C2)
    private val greenGradientEnd: Color = Color(0xFF05B6A0)
    val greenGradientTail: Color = Color(0xFF036C5F)
    val greenGradientColors: List<Color> = listOf(greenGradientStart, greenGradientEnd)

    /** semantic aliases of the palette colors. */
    val primary: Color = blue400
    val navy: Color = navyBlue
    /**
     * ink is written as its own literal rather than referencing midnight, so editing midnight does
     * not change it.
     */
    val ink: Color = Color(0xFF0A0A32)
    val surface: Color = white
    val highlightLight: Color = skyLight
    val highlight: Color = sky
    val highlightMid: Color = skyDark
    /**
     * highlightDark and highlightDeep expose the private royal tones under semantic names.
     */
    val highlightDark: Color = royalBlue
    val highlightDeep: Color = royalBlueDeep
    val secondarySurface: Color = surface
    val secondary100: Color = blue100
    private val secondary200: Color = blue200
    /**
     * secondary300 and secondary500 publicly expose blue300 and blue500, which stay private under
     * their own names.
     */
    val secondary300: Color = blue300
    private val secondary400: Color = primary
    val secondary500: Color = blue500

    /** role and tone names that the app's screens read, each taken from the palette above. */
    val blueSky: Color = sky
    val blueDusk: Color = steelBlue
    val blueIce: Color = blue100
    val cyanSoft: Color = cyan
    val greyIce: Color = grayHaze
    val blueMist: Color = grayMist
    val blueMistAlias: Color = grayMist
    val blueDeep: Color = navyDeep
    val sandLight: Color = Color(0xFFF7F2DF)
    val greenSoft: Color = greenLight
    val greenMint: Color = mint
    val tealTone: Color = mint
    val rose: Color = pink
    val redSoft: Color = pinkLight
    val peach: Color = Color(0xFFFFC9A8)
    val peachTint: Color = Color(0xFFFFE4D4)
    val pureWhite: Color = white
    val grayTone: Color = graySlate
    val highPressure: Color = red
    val error: Color = redBright
    val disabled: Color = grayHaze
    val dividerColor: Color = grayLight
    val bodyTextColor: Color = grayDusk
    val titleTextColor: Color = navy
    val textTitle: Color = navy
    val onPrimary: Color = white
    val backgroundPrimary: Color = white
    val backgroundSecondary: Color = grayPale
    val cardTitle: Color = navy
    val amethystAlias: Color = purpleGradientEnd
    /** The lightest purple, above amethyst in the coverage levels. */
    val lilac: Color = Color(0xFFC8A2C8)
}
