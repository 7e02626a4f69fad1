/*
 * Data-binding adapters that turn a nullable RoutinesResponse into the toggle's nullable Boolean.
 * Three attribute names all go through setResponse, so a layout gets the same result whichever
 * name it uses.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.components.ThreeStateToggle

/** Shows a routine answer on the toggle: YES right, NO left, unanswered (or none) neither. */
object ThreeStateToggleAdapter {
    /**
     * JvmStatic lets generated binding code call it as a static method on the object.
     */
    @JvmStatic
    @BindingAdapter("response")
    fun setResponse(toggle: ThreeStateToggle, response: RoutinesResponse?) {
        toggle.setValue(
            when (response) {
                RoutinesResponse.YES -> true
                RoutinesResponse.NO -> false
                else -> null
            }
        )
    }

    @JvmStatic
    @BindingAdapter("routine")
    fun setRoutine(toggle: ThreeStateToggle, routine: RoutinesResponse?) = setResponse(toggle, routine)

    @JvmStatic
    @BindingAdapter("routinesResponse")
    fun setRoutinesResponse(toggle: ThreeStateToggle, response: RoutinesResponse?) = setResponse(toggle, response)
}
