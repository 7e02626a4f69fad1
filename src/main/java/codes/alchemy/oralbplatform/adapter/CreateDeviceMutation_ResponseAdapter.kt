/*
 * Converts the create-device mutation response between JSON and CreateDeviceMutation.Data through
 * three nested adapters. Data reads the createDevice key and hands it to CreateDevice.
 * CreateDevice collects the nullable cert and privateKey strings and the nested device object.
 * Device reads __typename, rewinds its buffered object and passes it whole to the DeviceFields
 * fragment adapter. Only the innermost object is buffered, because only Device rewinds; toJson
 * walks the same chain from Data down to the fragment.
 */
package codes.alchemy.oralbplatform.adapter

import codes.alchemy.oralbplatform.CreateDeviceMutation
import codes.alchemy.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateDeviceMutation_ResponseAdapter {
  public object Data : Adapter<CreateDeviceMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDeviceMutation.Data {
      var _createDevice: CreateDeviceMutation.CreateDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because CreateDevice reads its fields in a
          // single pass and never rewinds.
          0 -> _createDevice = CreateDevice.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateDeviceMutation.Data(
        createDevice = _createDevice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDeviceMutation.Data,
    ) {
      writer.name("createDevice")
      CreateDevice.obj().nullable().toJson(writer, customScalarAdapters,
          value.createDevice)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createDevice")
  }

  public object CreateDevice : Adapter<CreateDeviceMutation.CreateDevice> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDeviceMutation.CreateDevice {
      // All three fields start null and stay null when their key is missing or holds JSON null.
      // None is checked afterwards, so any of them may be null in the result.
      var cert: String? = null
      var privateKey: String? = null
      var device: CreateDeviceMutation.Device? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cert = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> privateKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the device object because Device rewinds the reader to read that
          // object a second time.
          2 -> device = Device.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateDeviceMutation.CreateDevice(
        cert = cert,
        privateKey = privateKey,
        device = device
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDeviceMutation.CreateDevice,
    ) {
      writer.name("cert")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cert)
      writer.name("privateKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateKey)
      writer.name("device")
      Device.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.device)
    }

    /**
     * Index order matters: 0, 1 and 2 in the when above stand for cert, privateKey and device in
     * this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cert", "privateKey", "device")
  }

  public object Device : Adapter<CreateDeviceMutation.Device> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDeviceMutation.Device {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the fragment fields
      reader.rewind()
      val _fragments = DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the device object has no __typename, which makes it the one key
      // Device itself requires.
      return CreateDeviceMutation.Device(
        __typename = __typename!!,
        deviceFields = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDeviceMutation.Device,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object opened by the buffered wrapper around Device.
      DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters,
          value.deviceFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
