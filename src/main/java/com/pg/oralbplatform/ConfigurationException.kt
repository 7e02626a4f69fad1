package com.pg.oralbplatform

/**
 * Indicates a configuration error.
 */
open class ConfigurationException : RuntimeException {
    /**
     * Creates a new ConfigurationException.
     *
     * @param message description of the error occurred
     * @param ex  Exception that caused this exception
     */
    constructor(message: String, ex: Exception?) : super(message, ex) {}

    /**
     * Creates a new ConfigurationException.
     *
     * @param message description of the error occurred
     */
    constructor(message: String) : super(message) {}

    /**
     * Creates a new ConfigurationException.
     *
     * @param ex Exception that caused this exception
     */
    constructor(ex: Exception) : super(ex) {}
}
