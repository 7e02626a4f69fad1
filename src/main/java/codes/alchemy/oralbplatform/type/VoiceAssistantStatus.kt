/*
 * Enumerates the voice assistant states and maps raw strings to them, falling back to UNKNOWN__.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.EnumType

enum class VoiceAssistantStatus(
  val rawValue: String,
) {
  DISABLED("DISABLED"),
  ENABLED("ENABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the two real values. UNKNOWN__ is a client-side fallback and is
     * left out.
     */
    private val type: EnumType = EnumType(
      name = "VoiceAssistantStatus",
      values = listOf("DISABLED", "ENABLED")
    )

    fun getType(): EnumType = type

    /**
     * "ENABLED" gives ENABLED, but "enabled" gives UNKNOWN__ because matching is case-sensitive.
     */
    fun fromRawValue(rawValue: String): VoiceAssistantStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
