/*
 * Holds a firmware path in raw and sanitized form; equality and hashing depend on rawPath alone,
 * and reading either lateinit field before it is set throws.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

class FirmwareFileServerPath {
    lateinit var rawPath: String
    lateinit var sanitizedPath: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirmwareFileServerPath) return false

        if (rawPath != other.rawPath) return false

        return true
    }

    override fun hashCode(): Int {
        return rawPath.hashCode()
    }

    /**
     * Prints sanitizedPath, so two equal objects can still print differently.
     */
    override fun toString(): String {
        return sanitizedPath
    }
}
