/*
 * Builds a bottom sheet that explains one charger feedback mode, either coverage or brush timer,
 * from a fixed layout. build looks up the sheet's views and fills the title, description,
 * animation and switch-button label from per-type resource mappers. It picks the base image from
 * the charger's body color and wires the close, switch and got-it buttons. Close and got-it both
 * dismiss the sheet, while switching only calls back to the caller.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import codes.alchemy.oralb.blesdk.devices.model.Charger

import com.airbnb.lottie.LottieAnimationView
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pg.oralb.oralbapp.R

class ChargerFeedbackSheetBuilder(private val context: Context) {

    /**
     * Selects which resources the sheet shows. Each mapper's when expression must cover every
     * constant, so adding a constant fails to compile until all the mappers handle it.
     */
    enum class ChargerFeedbackType {
        COVERAGE,
        TIME
    }

    fun build(
        chargerColor: Charger.BodyColor,
        type: ChargerFeedbackType,
        onSwitchType: () -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(R.layout.fragment_devices_charger_feedback)

        // These lookups return null if the layout lacks the id, and each later step on that view
        // is then skipped rather than failing.
        val closeIcon: ImageView? = dialog.findViewById(R.id.close_icon)
        val title: TextView? = dialog.findViewById(R.id.title)
        val description: TextView? = dialog.findViewById(R.id.description)
        val stargateBase: ImageView? = dialog.findViewById(R.id.stargate_base)
        val feedbackAnimation: LottieAnimationView? =
            dialog.findViewById(R.id.feedback_animation)
        val switchFeedbackCta: Button? = dialog.findViewById(R.id.switch_feedback_cta)
        val gotItCta: Button? = dialog.findViewById(R.id.got_it_cta)

        closeIcon?.setOnClickListener { onCloseClick(dialog, it) }
        title?.let { `$InternalALPlugin`.m(it, getTitleRes(type)) }
        description?.let { `$InternalALPlugin`.m(it, getDescriptionRes(type)) }
        // Only the base image depends on the color; the text and the animation depend on the type.
        stargateBase?.setImageResource(getBodyDrawableRes(chargerColor))
        feedbackAnimation?.setAnimation(getAnimationRes(type))
        switchFeedbackCta?.let { `$InternalALPlugin`.m(it, getSwitchTitleRes(type)) }
        // Only invokes the callback; this sheet stays open and keeps its current type.
        switchFeedbackCta?.setOnClickListener { onSwitchClick(onSwitchType, it) }
        gotItCta?.setOnClickListener { onGotItClick(dialog, it) }

        // Returned without being shown, so the caller decides when to call show.
        return dialog
    }

    private fun onCloseClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun onSwitchClick(onSwitchType: () -> Unit, view: View) {
        onSwitchType()
    }

    private fun onGotItClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun getBodyDrawableRes(color: Charger.BodyColor): Int {
        return when (color) {
            Charger.BodyColor.BLACK -> R.drawable.stg_feedback_base_black
            Charger.BodyColor.WHITE -> R.drawable.stg_feedback_base_white
        }
    }

    private fun getAnimationRes(type: ChargerFeedbackType): Int {
        return when (type) {
            ChargerFeedbackType.COVERAGE -> R.raw.io_sense_coverage
            ChargerFeedbackType.TIME -> R.raw.io_sense_timer
        }
    }

    private fun getTitleRes(type: ChargerFeedbackType): Int {
        return when (type) {
            ChargerFeedbackType.COVERAGE -> R.string.stg_how_coverage_works_title
            ChargerFeedbackType.TIME -> R.string.stg_how_brush_timer_works_title
        }
    }

    private fun getDescriptionRes(type: ChargerFeedbackType): Int {
        return when (type) {
            ChargerFeedbackType.COVERAGE -> R.string.stg_how_coverage_works_description
            ChargerFeedbackType.TIME -> R.string.stg_how_brush_timer_works_description
        }
    }

    /**
     * Returns the opposite type's title: COVERAGE gives the brush timer title and TIME gives the
     * coverage title.
     */
    private fun getSwitchTitleRes(type: ChargerFeedbackType): Int {
        return when (type) {
            ChargerFeedbackType.COVERAGE -> R.string.stg_how_brush_timer_works_title
            ChargerFeedbackType.TIME -> R.string.stg_how_coverage_works_title
        }
    }
}
