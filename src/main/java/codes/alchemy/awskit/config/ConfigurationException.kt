/*
 * Unchecked exception for configuration errors, built from a message, a cause, or both.
 */
package codes.alchemy.awskit.config

open class ConfigurationException : RuntimeException {
    constructor(message: String, ex: Exception?
    ) : super(message, ex)

    constructor(message: String) : super(message)

    constructor(ex: Exception) : super(ex)
}
