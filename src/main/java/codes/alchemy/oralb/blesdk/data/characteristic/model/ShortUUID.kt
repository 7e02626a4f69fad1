/*
 * Wraps a four-hex-digit text code, checked on construction, which can also be built from two
 * bytes. Equality, hashing and printing all use the uppercase form, so codes that differ only in
 * letter case are equal and hash alike.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.utils.toHexByte

class ShortUUID(private val stringRepresentation: String) {
    constructor(mostSignificantByte: Byte, leastSignificantByte: Byte) : this(
        "${mostSignificantByte.toHexByte()}${leastSignificantByte.toHexByte()}"
    )

    private val leastSignificantByte: Byte by lazy {
        stringRepresentation.substring(2..3).toInt(16).toByte()
    }
    /**
     * Parsed only on first access; for "FF0D", toInt gives 255, which toByte wraps to -1, while
     * the low byte is 13.
     */
    private val mostSignificantByte: Byte by lazy {
        stringRepresentation.substring(0..1).toInt(16).toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortUUID) return false

        // Compares the text ignoring case, so "ff0d" and "FF0D" are equal; both print as
        // "FF0D".
        if (toString() != other.toString()) return false

        return true
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }


    /**
     * Must stay above init: initializers run in source order, so the init check would otherwise
     * see an uninitialized pattern.
     */
    private val hexPattern = Regex("[0-9a-fA-F]{4}")

    init {
        require(stringRepresentation.matches(hexPattern)) {
            "The string representation needs to be a hexadecimal value of 4 characters (but was $stringRepresentation)"
        }
    }

    override fun toString() =
        stringRepresentation.uppercase()

}
