/*
 * Holds an app's name and version string together as one value-compared pair.
 */
package com.pg.oralbplatform.apollo

data class AppNameAndVersion(val name: String, val version: String)
