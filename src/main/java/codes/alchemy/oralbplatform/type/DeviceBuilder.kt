/*
 * Collects Device fields as typed properties, each delegated to the inherited __fields store
 * rather than held in its own backing field.
 */
package codes.alchemy.oralbplatform.type

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectBuilder

public class DeviceBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder(customScalarAdapters) {
  public var deviceId: String by __fields

  public var deviceType: DeviceType by __fields

  public var status: DeviceStatus by __fields

  public var firmwareVersion: String by __fields

  public var macAddress: String by __fields

  public var name: String by __fields

  /**
   * This is the only nullable property here, so protocolVersion may be set to null.
   */
  public var protocolVersion: Int? by __fields

  public var ringColor: String by __fields

  public var ssid: String by __fields

  public var voiceAssistantConfigured: VoiceAssistantStatus by __fields
}
