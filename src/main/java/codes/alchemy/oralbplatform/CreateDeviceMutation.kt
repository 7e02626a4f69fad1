/*
 * Describes the CreateDevice GraphQL mutation for an Apollo client. The two constructor values are
 * written out as variables by serializeVariables, and the text in OPERATION_DOCUMENT is sent as
 * the request. The response JSON is read back through adapter() into the nested Data, CreateDevice
 * and Device classes. rootField() pairs the mutation root type with the generated selection tree,
 * which lets the client parse the response. Equality and hashing follow the constructor values, so
 * two instances built from the same deviceId and deviceType count as the same operation.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.CreateDeviceMutationSelections
import codes.alchemy.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.CreateDeviceMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.DeviceFields
import codes.alchemy.oralbplatform.type.DeviceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Create a device
 */
class CreateDeviceMutation(
  val deviceId: String,
  val deviceType: DeviceType
) : Mutation<CreateDeviceMutation.Data> {
  /**
   * Delegates to the generated variables adapter, which writes deviceId and deviceType into the
   * request's variables object under the names the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = CreateDeviceMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = CreateDeviceMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateDevice"

  /**
   * Fixed identifier string for this operation; Apollo can send it in place of the document text
   * when persisted queries are used.
   */
  override fun id(): String = "0bd13e58184d8c783365602bc9c643ac9716248dca1ee17f11b559730495645c"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateDeviceMutation) return false

    return deviceId == other.deviceId
        && deviceType == other.deviceType
  }

  override fun hashCode(): Int {
    var result = deviceId.hashCode()
    // Standard 31-multiplier combination: if deviceId hashes to 1 and deviceType to 2, the result
    // is 31 * 1 + 2 = 33.
    result = 31 * result + deviceType.hashCode()
    return result
  }

  override fun toString(): String =
      "CreateDeviceMutation(deviceId=$deviceId, deviceType=$deviceType)"

  class Data(
    val createDevice: CreateDevice?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return createDevice == other.createDevice
    }

    override fun hashCode(): Int = createDevice?.hashCode() ?: 0

    override fun toString(): String = "Data(createDevice=$createDevice)"
  }

  /**
   * Payload of createDevice. Every field is nullable, so the response may lack any of cert,
   * privateKey or device, and hashCode counts a missing one as 0.
   */
  class CreateDevice(
    val cert: String?,
    val privateKey: String?,
    val device: Device?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateDevice) return false

      return cert == other.cert
          && privateKey == other.privateKey
          && device == other.device
    }

    override fun hashCode(): Int {
      var result = cert?.hashCode() ?: 0
      result = 31 * result + (privateKey?.hashCode() ?: 0)
      result = 31 * result + (device?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "CreateDevice(cert=$cert, privateKey=$privateKey, device=$device)"
  }

  /**
   * Pairs the server's __typename with the DeviceFields fragment data, matching the device {
   * __typename ...deviceFields } selection in the document.
   */
  class Device(
    val __typename: String,
    val deviceFields: DeviceFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Device) return false

      return __typename == other.__typename
          && deviceFields == other.deviceFields
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + deviceFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Device(__typename=$__typename, deviceFields=$deviceFields)"
  }

  /**
   * The getter builds the string on each access. The fragment definition has to stay in the text
   * because the selection spreads ...deviceFields.
   */
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateDevice(\$deviceId: ID!, \$deviceType: DeviceType!) { createDevice(deviceId: \$deviceId, deviceType: \$deviceType) { cert privateKey device { __typename ...deviceFields } } }  fragment deviceFields on Device { deviceId deviceType firmwareVersion macAddress ringColor ssid name status protocolVersion voiceAssistantConfigured }"
  }
}
