/*
 * Pairs the main and secondary controller software versions in one value.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ControllerVersions(
    val main: MainControllerSoftwareVersion,
    val secondary: SecondaryControllerSoftwareVersion,
)
