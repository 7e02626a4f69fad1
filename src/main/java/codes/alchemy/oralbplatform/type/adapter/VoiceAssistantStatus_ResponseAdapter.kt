/*
 * Converts VoiceAssistantStatus to and from its JSON string: the read string goes to
 * VoiceAssistantStatus.fromRawValue, and writing emits rawValue.
 */
package codes.alchemy.oralbplatform.type.adapter

import codes.alchemy.oralbplatform.type.VoiceAssistantStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoiceAssistantStatus_ResponseAdapter : Adapter<VoiceAssistantStatus> {
  /**
   * The !! throws NullPointerException when the reader returns a null string, instead of producing
   * a null status.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VoiceAssistantStatus = VoiceAssistantStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VoiceAssistantStatus,
  ) {
    writer.value(value.rawValue)
  }
}
