/*
 * Picks the blue or white logo drawable and its accessibility string, switching to the io variant
 * when the repository reports an io brush.
 */
package com.pg.oralb.oralbapp.data

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository

class OralBLogo(
    private val brushRepository: BrushRepository
) {
    private val blueLogo = Logo(R.drawable.ic_oralb_logo_blue, R.string.accessibility_oralb_logo)
    private val blueIoLogo = Logo(R.drawable.ic_oralb_io_logo_blue, R.string.accessibility_oralb_io_logo)
    private val whiteLogo = Logo(R.drawable.ic_oralb_logo_white, R.string.accessibility_oralb_logo)
    private val whiteIoLogo = Logo(R.drawable.ic_oralb_io_logo_white, R.string.accessibility_oralb_io_logo)

    /**
     * isIoBrush is checked on every call, while the four Logo values are built once per instance
     * and reused.
     */
    fun getBlueLogo(): Logo {
        return if (brushRepository.isSensorBrush()) blueIoLogo else blueLogo
    }

    fun getWhiteLogo(): Logo {
        return if (brushRepository.isSensorBrush()) whiteIoLogo else whiteLogo
    }
}
