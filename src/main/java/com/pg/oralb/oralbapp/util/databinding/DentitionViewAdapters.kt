/*
 * Binding adapters that set a Dentition's zone progress, its zone-transition and bubble flags and
 * its active zone, and that pause or resume its rendering.
 */
package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.Dentition
import java.util.HashMap

object DentitionViewAdapters {
    @JvmStatic
    @BindingAdapter("zoneProgress")
    fun bindZoneProgress(dentition: Dentition, zoneProgress: HashMap<Dentition.Zone, Double>) {
        dentition.zoneProgress = zoneProgress
    }

    @JvmStatic
    @BindingAdapter("hideZoneTransition")
    fun bindHideZoneTransition(dentition: Dentition, hideZoneTransition: Boolean) {
        dentition.hideZoneTransition = hideZoneTransition
    }

    @JvmStatic
    @BindingAdapter("showBubbles")
    fun bindShowBubbles(dentition: Dentition, showBubbles: Boolean) {
        dentition.showBubbles = showBubbles
    }

    @JvmStatic
    @BindingAdapter("activeZone")
    fun bindActiveZone(dentition: Dentition, activeZone: Dentition.Zone) {
        dentition.activeZone = activeZone
    }

    @JvmStatic
    @BindingAdapter("paused")
    fun bindPaused(dentition: Dentition, paused: Boolean) {
        // When paused is true this calls stopRendering; when it is false it calls requestRender.
        // The false case runs on every rebinding with false, not only after a pause.
        if(paused) dentition.stopRendering()
        else dentition.requestRender()
    }
}
