/*
 * Converts DeviceFields to and from JSON. Reading fills one nullable local per known key and then
 * insists only on the three required ones. Writing emits all ten keys in RESPONSE_NAMES order.
 * Neither direction opens or closes the JSON object, so the caller must do that around each call.
 * Optional strings and the protocol number use Apollo's nullable built-in adapters. The voice
 * assistant enum adapter is wrapped with nullable() instead.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.VoiceAssistantStatus
import codes.alchemy.oralbplatform.type.adapter.DeviceStatus_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.VoiceAssistantStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DeviceFieldsImpl_ResponseAdapter {
   object DeviceFields : Adapter<codes.alchemy.oralbplatform.fragment.DeviceFields> {
      /**
       * Each position is the index fromJson switches on, so the list order and the when branches
       * must change together.
       */
      private val RESPONSE_NAMES: List<String> = listOf("deviceId", "deviceType", "firmwareVersion",
          "macAddress", "ringColor", "ssid", "name", "status", "protocolVersion",
          "voiceAssistantConfigured")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
          codes.alchemy.oralbplatform.fragment.DeviceFields {
        var deviceId: String? = null
        var deviceType: DeviceType? = null
        var firmwareVersion: String? = null
        var macAddress: String? = null
        var ringColor: String? = null
        var ssid: String? = null
        var name: String? = null
        var status: DeviceStatus? = null
        var protocolVersion: Int? = null
        var voiceAssistantConfigured: VoiceAssistantStatus? = null
        while(true) {
          // Keys may arrive in any order; a repeated key keeps its last value, and any result
          // outside 0 to 9 ends the loop.
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> deviceType = DeviceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // Nullable adapters accept an explicit JSON null, so a field sent as null and a field
            // left out both end up null.
            2 -> firmwareVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> macAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> ringColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> ssid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> status = DeviceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
            8 -> protocolVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // nullable() wraps the enum adapter so that a JSON null is read as a null value before
            // the enum adapter is consulted.
            9 -> voiceAssistantConfigured =
                VoiceAssistantStatus_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // Only deviceId, deviceType and status are forced with !!, which throws
        // NullPointerException when any of them was absent. For example, a payload holding just
        // those three keys yields a DeviceFields whose other seven properties are null.
        return codes.alchemy.oralbplatform.fragment.DeviceFields(
          deviceId = deviceId!!,
          deviceType = deviceType!!,
          firmwareVersion = firmwareVersion,
          macAddress = macAddress,
          ringColor = ringColor,
          ssid = ssid,
          name = name,
          status = status!!,
          protocolVersion = protocolVersion,
          voiceAssistantConfigured = voiceAssistantConfigured
        )
      }
  
      /**
       * Null properties are still written, as explicit JSON nulls, so the output carries all ten
       * keys every time.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: codes.alchemy.oralbplatform.fragment.DeviceFields
      ) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("deviceType")
        DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
        writer.name("firmwareVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firmwareVersion)
        writer.name("macAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.macAddress)
        writer.name("ringColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ringColor)
        writer.name("ssid")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ssid)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("status")
        DeviceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("protocolVersion")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.protocolVersion)
        writer.name("voiceAssistantConfigured")
        // This is the same nullable() wrapper as on reading, so a null voiceAssistantConfigured is
        // written as JSON null.
        VoiceAssistantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.voiceAssistantConfigured)
      }
    }
}
