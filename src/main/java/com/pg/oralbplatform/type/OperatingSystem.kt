/*
 * Converts the schema's OperatingSystem enum between wire strings and constants. UNKNOWN__ absorbs
 * any string the enum does not list.
 */
package com.pg.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class OperatingSystem(val rawValue : kotlin.String) {
  ANDROID("ANDROID"),

  CHROME("CHROME"),

  ESPIDF("ESPIDF"),

  FIREFOX("FIREFOX"),

  FREERTOS("FREERTOS"),

  IE("IE"),

  IOS("IOS"),

  LINUX("LINUX"),

  OTHER("OTHER"),

  SAFARI("SAFARI"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so this list must be kept in step with the constants above it.
     */
    val type: EnumType = EnumType(name = "OperatingSystem", values = listOf("ANDROID", "CHROME", "ESPIDF", "FIREFOX", "FREERTOS", "IE", "IOS", "LINUX", "OTHER", "SAFARI"))

    /**
     * The match is case-sensitive, so "ios" or any unlisted value returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: kotlin.String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
