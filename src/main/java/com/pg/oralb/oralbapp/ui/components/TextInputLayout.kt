/*
 * A Material TextInputLayout that clears the edit text's background color filter after
 * drawable-state and error changes.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextInputLayout(context: Context, attrs: AttributeSet?) :
    com.google.android.material.textfield.TextInputLayout(context, attrs) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        editText?.background?.setColorFilter(null)
    }

    /**
     * Also copies the error onto the EditText itself, then clears the filter again.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        editText?.error = errorText
        editText?.background?.setColorFilter(null)
        editText?.error = errorText
    }
}
