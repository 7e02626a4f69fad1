/*
 * Binding adapters that pass each RoutineChart attribute straight to a matching setter on the
 * chart. These cover the start date, the list of RoutineDayState entries, the primary, secondary
 * and disabled colour ints, the no-session label and its disable flag, and the tracked, unguided
 * and not-tracked labels. Only the no-session text is transformed before it is passed on, and none
 * of the adapters keeps state, so the chart itself combines these values.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState

object RoutineChartAdapter {
    @JvmStatic
    @BindingAdapter("bindStartDate")
    fun bindStartDate(view: RoutineChart, date: Long) {
        view.setStartDate(date)
    }

    @JvmStatic
    @BindingAdapter("bindData")
    fun bindData(view: RoutineChart, data: List<RoutineDayState>) {
        view.setData(data)
    }

    @JvmStatic
    @BindingAdapter("primaryColor")
    fun bindPrimaryColor(view: RoutineChart, @ColorInt color: Int) {
        view.setPrimaryColor(color)
    }

    @JvmStatic
    @BindingAdapter("secondaryColor")
    fun bindSecondaryColor(view: RoutineChart, @ColorInt color: Int) {
        view.setSecondaryColor(color)
    }

    @JvmStatic
    @BindingAdapter("disabledColor")
    fun bindDisabledColor(view: RoutineChart, @ColorInt color: Int) {
        view.setDisabledColor(color)
    }

    @JvmStatic
    @BindingAdapter("noSessionText")
    fun bindNoSessionText(view: RoutineChart, text: String?) {
        // A null text becomes an empty string, so the chart is never handed null here.
        view.setNoSessionText(text.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("noSessionDisable")
    fun bindNoSessionDisable(view: RoutineChart, disable: Boolean) {
        view.setNoSessionDisable(disable)
    }

    @JvmStatic
    @BindingAdapter("trackedText")
    fun bindTrackedText(view: RoutineChart, text: String) {
        view.setTrackedText(text)
    }

    @JvmStatic
    @BindingAdapter("unguidedText")
    fun bindUnguidedText(view: RoutineChart, text: String) {
        view.setUnguidedText(text)
    }

    @JvmStatic
    @BindingAdapter("notTrackedText")
    fun bindNotTrackedText(view: RoutineChart, text: String) {
        view.setNotTrackedText(text)
    }
}
