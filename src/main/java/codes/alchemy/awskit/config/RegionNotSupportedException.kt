/*
 * Configuration error for an unsupported region; the cause-only constructor supplies a default
 * message.
 */
package codes.alchemy.awskit.config

class RegionNotSupportedException : ConfigurationException {
    constructor(ex: Exception) : this("Region Not Supported", ex)
    constructor(message: String, ex: Exception?) : super(message, ex)
    constructor(message: String) : super(message)
}
