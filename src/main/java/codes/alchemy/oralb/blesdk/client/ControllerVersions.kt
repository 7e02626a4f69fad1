/*
 * Pairs the main and secondary controller software versions in one data class; equality, hashing
 * and toString cover both fields.
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.MainControllerSoftwareVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SecondaryControllerSoftwareVersion

data class ControllerVersions(
    private var main: MainControllerSoftwareVersion,
    private var secondary: SecondaryControllerSoftwareVersion
) {
}
