package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import com.pg.oralb.oralbapp.bluetooth.charger.ChargerDisplayProperties

/**
 * The 12/24-hour clock mode of the phone, which the charger display takes as its default.
 */
object ClockSettings {
    var displayMode: ClockDisplayMode
        get() = ChargerDisplayProperties.getDefaultDisplayMode()
        set(value) = ChargerDisplayProperties.setDefaultDisplayMode(value)
}
