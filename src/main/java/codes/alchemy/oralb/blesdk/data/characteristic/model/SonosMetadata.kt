/*
 * Bundles model, color, language, available brush modes, position resolution and gum guard setting
 * into one parcelable Characteristic data class. Its nested enums each pair a constant with an Int
 * code held in value.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * The statistics configuration is null when not supplied.
 */
@Parcelize
data class SonosMetadata(
    val model: Model,
    val color: Color,
    val language: Language,
    val availableBrushModes: BrushModes,
    val positionResolution: Int,
    val gumGuardSetting: GumGuardSetting,
    val postBrushingStatisticsConfiguration: PostBrushingStatisticsConfiguration? = null
) : Characteristic() {
    /**
     * Model codes jump from 0x0006 to 0x0010, so 0x0007 through 0x000F have no constant.
     */
    enum class Model(val value: Int) {
        UNDEFINED(0x0000),
        M9(0x0001),
        M8(0x0002),
        M7(0x0003),
        M6(0x0004),
        M5(0x0005),
        M4(0x0006),
        M10(0x0010),
        // E11, the eplatform handle; its code is assumed (no source names it).
        E11(0x0011)
    }

    /**
     * Color codes run without gaps from 0x0000 UNDEFINED to 0x0012 LEOPARD_PRINT.
     */
    enum class Color(val value: Int) {
        UNDEFINED(0x0000),
        WHITE(0x0001),
        ONYX(0x0002),
        VIOLET(0x0003),
        ROSE_GOLD(0x0004),
        STORMY_GREY(0x0005),
        LIGHT_ROSE(0x0006),
        DARK_BLUE(0x0007),
        LIGHT_BLUE(0x0008),
        ICE_BLUE(0x0009),
        LILAC_MIST(0x000A),
        SPECKLED_WHITE(0x000B),
        SPECKLED_BLACK(0x000C),
        PURPLE_RAIN(0x000D),
        DEEP_BLACK(0x000E),
        FOREST_GREEN(0x000F),
        OCEAN_BLUE(0x0010),
        AURORA_GOLD(0x0011),
        LEOPARD_PRINT(0x0012)
    }

    /**
     * UNDEFINED uses -1 here because ENGLISH_EN already holds 0x0000.
     */
    enum class Language(val value: Int) {
        UNDEFINED(-1),
        ENGLISH_EN(0x0000),
        DUETSCH_DE(0x0001),
        CHINESE_CC(0x0002),
        ITALIAN_IT(0x0003),
        JAPANESE_JP(0x0004),
        ARABIC_AR(0x0005),
        FRENCH_FR(0x0006),
        SPANISH_SP(0x0007),
        POLISH_PL(0x0008),
        RUSSIAN_RU(0x0009),
        KOREAN_SK(0x000A),
        CANTONESE_CA(0x000B)
    }

    /**
     * NOT_AVAILABLE sits at 0x00FF, apart from the consecutive codes 0 to 2.
     */
    enum class GumGuardSetting(val value: Int) {
        OFF(0x0000),
        ON(0x0001),
        HD(0x0002),
        NOT_AVAILABLE(0x00FF)
    }
}
