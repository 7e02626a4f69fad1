package com.pg.oralb.oralbapp.util.databinding

import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.ui.components.ZoneIndicator

/**
 * Binding adapters of the sixteen-zone indicator, as DentitionViewAdapters are for the six-zone
 * dentition.
 */
object ZoneIndicatorAdapters {
    @JvmStatic
    @BindingAdapter("paused")
    fun bindPaused(zoneIndicator: ZoneIndicator, paused: Boolean) {
        if (paused) zoneIndicator.stop() else zoneIndicator.start()
    }

    /** The indicator keeps the view model's map, so it draws the progress as it grows. */
    @JvmStatic
    @BindingAdapter("zoneProgress")
    fun bindZoneProgress(zoneIndicator: ZoneIndicator, zoneProgress: HashMap<CominoZone, Double>?) {
        if (zoneProgress != null) zoneIndicator.zoneProgress = zoneProgress
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun bindIcon(zoneIndicator: ZoneIndicator, iconResId: Int) {
        zoneIndicator.icon = if (iconResId == 0) null
        else VectorDrawableCompat.create(zoneIndicator.resources, iconResId, zoneIndicator.context.theme)
    }
}
