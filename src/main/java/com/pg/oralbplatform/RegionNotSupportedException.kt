/*
 * A ConfigurationException whose single-exception constructor supplies the message "Region Not
 * Supported" and keeps the cause.
 */
package com.pg.oralbplatform

class RegionNotSupportedException : ConfigurationException {
    constructor(ex: Exception) : this("Region Not Supported", ex)
    constructor(message: String, ex: Exception?) : super(message, ex)
    constructor(message: String) : super(message)
}
