package com.pg.oralb.oralbapp.ui.components

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextInputLayout protected constructor() :
    com.google.android.material.textfield.TextInputLayout(null, null) {

    /**
     * The edit text background's colour filter is cleared after every state change so it stays
     * untinted.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        editText?.background?.setColorFilter(null)
    }

    /**
     * Clears the tint again after the error is applied.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        editText?.error = errorText
        editText?.background?.setColorFilter(null)
        editText?.error = errorText
    }
}
