/*
 * Holds one fixed, ordered list of three InformationCarouselContent entries, each pairing a title
 * string, a description string and a drawable resource id for the troubleshooting carousel. The
 * list is built once, when the file's top-level properties are first initialized.
 */
package com.pg.oralb.oralbapp.data.onboarding

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.onboarding.InformationCarouselContent

/**
 * The io Sense pairing tips the brush connect screen's carousel shows, in order; only the last
 * one uses the error drawable.
 */
val IoSenseTroubleshootingCarouselContent: List<InformationCarouselContent> = listOf(
    InformationCarouselContent(
        titleStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip1_title,
        descriptionStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip1_description,
        drawableId = R.drawable.io_sense_graphical_45a_black
    ),
    InformationCarouselContent(
        titleStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip_android_title,
        descriptionStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip_android_description,
        drawableId = R.drawable.io_sense_graphical_45a_black
    ),
    InformationCarouselContent(
        titleStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip2_title,
        descriptionStringId = R.string.oobe_device_connect_state_error_pairing_io_sense_tip2_description,
        drawableId = R.drawable.io_sense_graphical_45a_black_error
    )
)

/**
 * Hands back the same list instance on every call rather than building a new one, so all callers
 * see identical entries in the same order.
 */
fun ioSenseTroubleshootingCarouselContent(): List<InformationCarouselContent> = IoSenseTroubleshootingCarouselContent
