package codes.alchemy.oralb.blesdk.ble

/**
 * Returns bytes from the first 0xFF-type record on; e.g. [2,1,6,3,FF..] drops three.
 */
internal fun ByteArray.extractManufacturerData(): ByteArray {
    if (this.size < 2) {
        return this
    }

    val length = this[0].toInt() and 0xFF
    val recordType = this[1].toInt() and 0xFF
    if (recordType == 0xFF) {
        return this
    }

    // Skip the current length-prefixed record and continue with the next one.
    return drop(length + 1).toByteArray().extractManufacturerData()
}
