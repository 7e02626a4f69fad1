/*
 * Holds seventeen fixed SonosMetadata records, one per model and color pairing, and hands each out
 * through its own top-level getter. Every record uses English, gum guard on and a BrushModes whose
 * only listed mode is V006_CLEAN. The records differ only in model, color, protocol version and
 * the numeric fifth argument. They are private vals created once when the file's top-level
 * properties are initialized, so callers can read them through the getters but cannot replace
 * them. Nothing here talks to a device; every value is built from constants.
 */
package com.pg.oralb.oralbapp.util

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

/**
 * This record and the two after it are the M10 entries, the only ones that pass 16 as the numeric
 * argument; every other model passes 6. All three use protocol V006.
 */
private val m10White = SonosMetadata(
    SonosMetadata.Model.M10,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    16,
    SonosMetadata.GumGuardSetting.ON
)


/**
 * Speckled black and speckled white appear only for M10 among these records.
 */
private val m10SpeckledBlack = SonosMetadata(
    SonosMetadata.Model.M10,
    SonosMetadata.Color.SPECKLED_BLACK,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    16,
    SonosMetadata.GumGuardSetting.ON
)

private val m10SpeckledWhite = SonosMetadata(
    SonosMetadata.Model.M10,
    SonosMetadata.Color.SPECKLED_WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    16,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * The M9 records copy the M10 layout except for model, color and the numeric argument, which drops
 * to 6.
 */
private val m9White = SonosMetadata(
    SonosMetadata.Model.M9,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m9Onyx = SonosMetadata(
    SonosMetadata.Model.M9,
    SonosMetadata.Color.ONYX,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * E11 has a single record here, in white only.
 */
private val e11White = SonosMetadata(
    SonosMetadata.Model.E11,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * The four M6 records, like the M9 and E11 ones, pair protocol V006 with the V006_CLEAN mode, so
 * the protocol and mode versions match.
 */
private val m6White = SonosMetadata(
    SonosMetadata.Model.M6,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m6Onyx = SonosMetadata(
    SonosMetadata.Model.M6,
    SonosMetadata.Color.ONYX,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m6StormyGrey = SonosMetadata(
    SonosMetadata.Model.M6,
    SonosMetadata.Color.STORMY_GREY,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m6LightRose = SonosMetadata(
    SonosMetadata.Model.M6,
    SonosMetadata.Color.LIGHT_ROSE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V006,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * The M5 and M4 records declare protocol V007 but keep V006_CLEAN as their one mode, so a consumer
 * cannot infer the mode set from the protocol alone.
 */
private val m5White = SonosMetadata(
    SonosMetadata.Model.M5,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m5Onyx = SonosMetadata(
    SonosMetadata.Model.M5,
    SonosMetadata.Color.ONYX,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m5LightRose = SonosMetadata(
    SonosMetadata.Model.M5,
    SonosMetadata.Color.LIGHT_ROSE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * M4 and M6 tie for the most color variants here, with four each.
 */
private val m4White = SonosMetadata(
    SonosMetadata.Model.M4,
    SonosMetadata.Color.WHITE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m4Onyx = SonosMetadata(
    SonosMetadata.Model.M4,
    SonosMetadata.Color.ONYX,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m4LilacMist = SonosMetadata(
    SonosMetadata.Model.M4,
    SonosMetadata.Color.LILAC_MIST,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

private val m4IceBlue = SonosMetadata(
    SonosMetadata.Model.M4,
    SonosMetadata.Color.ICE_BLUE,
    SonosMetadata.Language.ENGLISH_EN,
    BrushModes(
        ProtocolVersion.Protocol.V007,
        listOf(BrushingMode.Mode.V006_CLEAN)
    ),
    6,
    SonosMetadata.GumGuardSetting.ON
)

/**
 * Each getter returns the stored instance itself rather than building a new one, so repeated calls
 * and different callers all get the same object. The getters are listed alphabetically, not in
 * declaration order.
 */
fun getE11White(): SonosMetadata = e11White
fun getM10SpeckledBlack(): SonosMetadata = m10SpeckledBlack
fun getM10SpeckledWhite(): SonosMetadata = m10SpeckledWhite
fun getM10White(): SonosMetadata = m10White
fun getM4IceBlue(): SonosMetadata = m4IceBlue
fun getM4LilacMist(): SonosMetadata = m4LilacMist
fun getM4Onyx(): SonosMetadata = m4Onyx
fun getM4White(): SonosMetadata = m4White
fun getM5LightRose(): SonosMetadata = m5LightRose
fun getM5Onyx(): SonosMetadata = m5Onyx
fun getM5White(): SonosMetadata = m5White
fun getM6LightRose(): SonosMetadata = m6LightRose
fun getM6Onyx(): SonosMetadata = m6Onyx
fun getM6StormyGrey(): SonosMetadata = m6StormyGrey
fun getM6White(): SonosMetadata = m6White
fun getM9Onyx(): SonosMetadata = m9Onyx
fun getM9White(): SonosMetadata = m9White
