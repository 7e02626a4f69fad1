/*
 * Holds three composable lambdas as static fields. The first builds a three-page carousel of
 * pairing-error tips with its dots turned on. The second draws an uppercased dismiss label inside
 * a row. The third shows a content block from a cancel string and the Android tip description.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.surfaceColor
import com.pg.oralb.oralbapp.util.theme.t5

internal object ComposableSingletonsInformationCarouselKt {
    /**
     * The list and the LiveData are both built inside the lambda body, so each composition gets
     * new instances. The LiveData starts at true, so isVisible is on from the first frame. The
     * first two pages share one drawable, and the third uses the error variant.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val content = listOf(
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
                drawableId = R.drawable.io_sense_graphical_45a_black_error,
            )
        )
        val showDots = MutableLiveData<Boolean>( true )
        InformationCarousel(
            content = content,
            isVisible = showDots
        )
    }

    /**
     * The RowScope receiver lets this lambda serve as the content of a row-based composable.
     * Kotlin's uppercase() is locale-independent, so the label's casing does not follow the device
     * language.
     */
    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        val text = stringResource(
            R.string.oobe_device_connect_state_error_pairing_io_sense_dismiss_button_text
        ).uppercase()
        Text(
            text = text,
            color = surfaceColor,
            style = MaterialTheme.typography.t5()
        )
    }

    /**
     * Passes the cancel string ID first and the Android tip description ID second to Content.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        Content(
            R.string.cancel,
            R.string.oobe_device_connect_state_error_pairing_io_sense_tip_android_description
        )
    }
}
