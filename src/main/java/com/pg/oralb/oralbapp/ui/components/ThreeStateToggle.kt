/*
 * A yes/no toggle built from two buttons that can also stay unanswered, with a slider image shown
 * only while no answer is set. setValue is the one place that restyles both buttons, records the
 * ToggleState and updates the slider, and both click wrappers route through it. The leftIsBlue
 * attribute decides which side shows the blue thumb and which the red thumb once that side is
 * selected; the unselected side gets the unanswered thumb with white text. The view starts as
 * UNANSWERED with the slider visible, but the buttons keep their layout styling until setValue is
 * called or a button is clicked.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import com.pg.oralb.oralbapp.R
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class ThreeStateToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read only by updateSliderVisibility and written only by setValue.
     */
    private var state: ToggleState = ToggleState.UNANSWERED
    private var leftIsBlue: Boolean

    private val rightButton: Button
    private val leftButton: Button
    private val slider: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.three_state_toggle, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ThreeStateToggle)
        // Defaults to false, which puts the red thumb on the left and the blue thumb on the right.
        this.leftIsBlue = attributes.getBoolean(R.styleable.ThreeStateToggle_leftIsBlue,false)
        attributes.recycle()
        // The inflated layout must contain these three ids; otherwise the non-null assertions
        // throw during construction.
        rightButton = this.findViewById(R.id.routines_right_button)!!
        leftButton = this.findViewById(R.id.routines_left_button)!!
        slider = this.findViewById(R.id.routines_slider)!!
        slider.visibility = View.VISIBLE

    }

    private fun updateLeftButtonStyle() {
        leftButton.background = when(leftIsBlue){
            true -> AppCompatResources.getDrawable(context, R.drawable.toggle_thumb_blue)
            false -> AppCompatResources.getDrawable(context, R.drawable.toggle_thumb_red)
        }
        leftButton.setTextColor(AppCompatResources.getColorStateList(context, R.color.sonos_black))
    }
    private fun updateRightButtonStyle() {
        rightButton.background = when (leftIsBlue) {
            true -> AppCompatResources.getDrawable(context, R.drawable.toggle_thumb_red)
            false -> AppCompatResources.getDrawable(context, R.drawable.toggle_thumb_blue)
        }
        rightButton.setTextColor(AppCompatResources.getColorStateList(context, R.color.sonos_black))
    }

    /**
     * A member extension, so it can only be called inside this class. It uses the toggle's context
     * for resources, not the button's.
     */
    fun Button.applyUnansweredStyle() {
        this.background = AppCompatResources.getDrawable(this@ThreeStateToggle.context, R.drawable.toggle_thumb_unanswered)
        this.setTextColor(AppCompatResources.getColorStateList(this@ThreeStateToggle.context, R.color.sonos_white))
    }

    /**
     * The left button means false (NO). The view is restyled before the caller's listener runs,
     * and calling this again replaces the earlier wrapper.
     */
    fun setLeftButtonOnClickListener(listener: OnClickListener) {
        leftButton.setOnClickListener {
            rightButton.applyUnansweredStyle()
            this.setValue(false)
            listener.onClick(it)
        }
    }

    /**
     * The right button means true (YES), mirroring the left-button setup.
     */
    fun setRightButtonOnClickListener(listener: OnClickListener) {
        rightButton.setOnClickListener {
            leftButton.applyUnansweredStyle()
            this.setValue(true)
            listener.onClick(it)
        }
    }

    /**
     * For example, setValue(true) with leftIsBlue false gives the left button the unanswered thumb
     * and white text, gives the right button the blue thumb, sets YES and hides the slider.
     * Passing null resets both buttons and shows the slider again.
     */
    fun setValue(value: Boolean?) {
        when(value) {
            true -> {
                leftButton.applyUnansweredStyle()
                updateRightButtonStyle()
                this.state = ToggleState.YES
            }
            false -> {
                rightButton.applyUnansweredStyle()
                updateLeftButtonStyle()
                this.state = ToggleState.NO
            }
            null -> {
                leftButton.applyUnansweredStyle()
                rightButton.applyUnansweredStyle()
                this.state = ToggleState.UNANSWERED
            }
        }
        updateSliderVisibility()
    }

    private fun updateSliderVisibility() {
        // INVISIBLE, unlike GONE, keeps the slider's space, so the layout does not shift between
        // answered and unanswered.
        slider.visibility = when(state) {
            ToggleState.UNANSWERED -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
