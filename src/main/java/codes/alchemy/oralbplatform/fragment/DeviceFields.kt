/*
 * Immutable holder for one device's fields from a GraphQL response; only deviceId, deviceType and
 * status are required, and the other seven may be null.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.DeviceStatus
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.VoiceAssistantStatus
import com.apollographql.apollo3.api.Fragment

data class DeviceFields(
    val deviceId: String,
    val deviceType: DeviceType,
    val firmwareVersion: String?,
    val macAddress: String?,
    val ringColor: String?,
    val ssid: String?,
    val name: String?,
    val status: DeviceStatus,
    val protocolVersion: Int?,
    val voiceAssistantConfigured: VoiceAssistantStatus?
) : Fragment.Data
