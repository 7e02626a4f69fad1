/*
 * Binding adapters that give a DataDentition its zone states, asset size, coverage text and theme.
 * Six-zone states are keyed by Dentition.Zone and sixteen-zone states by CominoZone. For the
 * nullable attributes, a null bound value leaves the current value untouched.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.DataDentition
import com.pg.oralb.oralbapp.ui.components.DataDentition.ZoneState
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.comino.data.model.output.CominoZone
import java.util.EnumMap

object DataDentitionViewAdapters {
    @JvmStatic
    @BindingAdapter("defaultSixZoneStates")
    fun bindDefaultSixZoneStates(dentition: DataDentition, defaultDentitionState: ZoneState) {
        // Builds a new EnumMap on every call and puts all six zones in it with the same state,
        // then replaces the dentition's whole map.
        val stateMap = EnumMap<Dentition.Zone, ZoneState>(Dentition.Zone::class.java)

        stateMap[Dentition.Zone.BOTTOM_RIGHT] = defaultDentitionState
        stateMap[Dentition.Zone.BOTTOM_LEFT] = defaultDentitionState
        stateMap[Dentition.Zone.BOTTOM_CENTER] = defaultDentitionState
        stateMap[Dentition.Zone.TOP_RIGHT] = defaultDentitionState
        stateMap[Dentition.Zone.TOP_LEFT] = defaultDentitionState
        stateMap[Dentition.Zone.TOP_CENTER] = defaultDentitionState

        dentition.sixZoneStates = stateMap
    }

    @JvmStatic
    @BindingAdapter("useSmallAssets")
    fun bindUseSmallAssets(dentition: DataDentition, useSmallAssets: Boolean) {
        dentition.useSmallAssets = useSmallAssets
    }

    @JvmStatic
    @BindingAdapter("sixteenZoneStates")
    fun bindSixteenZoneStates(dentition: DataDentition, states: EnumMap<CominoZone, ZoneState>?) {
        // A null map returns before the assignment, so the previous sixteen-zone states stay in
        // place; sixZoneStates and showCoverageString follow the same rule.
        dentition.sixteenZoneStates = states ?: return
    }

    @JvmStatic
    @BindingAdapter("sixZoneStates")
    fun bindSixZoneStates(dentition: DataDentition, states: EnumMap<Dentition.Zone, ZoneState>?) {
        dentition.sixZoneStates = states ?: return
    }

    @JvmStatic
    @BindingAdapter("showCoverageString")
    fun bindCoverageString(dentition: DataDentition, coverageString: String?) {
        dentition.coverageString = coverageString ?: return
    }

    @JvmStatic
    @BindingAdapter("darkTheme")
    fun bindDarkTheme(dentition: DataDentition, darkTheme: Boolean) {
        dentition.darkTheme = darkTheme
    }
}
