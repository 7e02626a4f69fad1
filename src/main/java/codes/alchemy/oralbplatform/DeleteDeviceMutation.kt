/*
 * Describes the DeleteDevice GraphQL mutation for an Apollo client. deviceId and deviceType become
 * the request variables through serializeVariables, OPERATION_DOCUMENT supplies the query text,
 * and adapter() reads the response into Data. The reply is a single nullable string, deleteDevice.
 * Equality and hashing depend on both constructor values, so the same id paired with a different
 * DeviceType counts as a different operation.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.DeleteDeviceMutationSelections
import codes.alchemy.oralbplatform.adapter.DeleteDeviceMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.DeleteDeviceMutation_VariablesAdapter
import codes.alchemy.oralbplatform.type.DeviceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Delete a device
 */
class DeleteDeviceMutation(
  val deviceId: String,
  val deviceType: DeviceType
) : Mutation<DeleteDeviceMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = DeleteDeviceMutationSelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = DeleteDeviceMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteDevice"

  override fun id(): String = "e6ca445030e85afe02414caaf7196ce0278a735484c5706f7516f768924ae19a"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteDeviceMutation) return false

    return deviceId == other.deviceId
        && deviceType == other.deviceType
  }

  override fun hashCode(): Int {
    var result = deviceId.hashCode()
    // With deviceId hashing to 5 and deviceType to 7, this gives 31 * 5 + 7 = 162.
    result = 31 * result + deviceType.hashCode()
    return result
  }

  override fun toString(): String =
      "DeleteDeviceMutation(deviceId=$deviceId, deviceType=$deviceType)"

  /**
   * deleteDevice is null when the server returns null or leaves the field out; hashCode maps that
   * case to 0.
   */
  class Data(
    val deleteDevice: String?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return deleteDevice == other.deleteDevice
    }

    override fun hashCode(): Int = deleteDevice?.hashCode() ?: 0

    override fun toString(): String = "Data(deleteDevice=$deleteDevice)"
  }

  companion object {
    /**
     * The variables are typed ID! and DeviceType!, so both must be non-null, which the
     * non-nullable Kotlin constructor parameters already enforce.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteDevice(\$deviceId: ID!, \$deviceType: DeviceType!) { deleteDevice(deviceId: \$deviceId, deviceType: \$deviceType) }"
  }
}
