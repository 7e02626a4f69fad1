/*
 * A radio button with no text and a transparent background, whose button drawable is an animated
 * vector. Checking starts the animation. Unchecking swaps in a fresh drawable, so the next check
 * plays from the start.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import unnamed.SydalioStrings

class RingColorCheckbox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs) {

    init {
        buttonDrawable = getAnimationDrawable()
        setBackgroundColor(Color.TRANSPARENT)
        SydalioStrings.setTextValue(this, "")
    }

    private fun getAnimationDrawable(): AnimatedVectorDrawableCompat {
        // mutate gives this button its own drawable state, so one button's animation does not
        // affect others loaded from the same resource.
        return AnimatedVectorDrawableCompat.create(context, 2131235388)!!.apply { mutate() }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        (buttonDrawable as? AnimatedVectorDrawableCompat)?.let {
            when (checked) {
                true  -> it.start()
                false -> super.setButtonDrawable(getAnimationDrawable())
            }
        }
    }
}
