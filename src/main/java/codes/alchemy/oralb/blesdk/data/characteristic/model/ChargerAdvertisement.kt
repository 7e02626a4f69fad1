/*
 * Holds the eighteen raw bytes of a charger advertisement, one private Byte field each, together
 * with an internal characteristic parser. Because the fields are private, they can only be read
 * inside the class. The generated data-class equals, hashCode and toString still include every
 * byte and the parser.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser

/**
 * Represents the advertised data coming from a charger.
 */
data class ChargerAdvertisement internal constructor(
    internal val characteristicParser: CharacteristicParser,
    private val manufacturerLength: Byte,
    private val adTypeManufacturer: Byte,
    private val companyIdLowByte: Byte,
    private val companyIdHighByte: Byte,
    private val protocolVersion: Byte,
    private val deviceType: Byte,
    private val softwareVersionMajor: Byte,
    private val softwareVersionMinor: Byte,
    private val softwareVersionBuild: Byte,
    private val chargerSetupMode: Byte,
    private val macAddress0: Byte,
    private val macAddress1: Byte,
    private val macAddress2: Byte,
    private val macAddress3: Byte,
    private val macAddress4: Byte,
    private val macAddress5: Byte,
    private val bodyColor: Byte,
    private val connectionStatus: Byte,
) {

    /**
     * Declared empty, so it is only a receiver for companion extension functions.
     */
    companion object
}
