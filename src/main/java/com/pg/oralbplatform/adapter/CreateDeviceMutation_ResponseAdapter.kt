/*
 * Parses and writes the response of the device creation mutation. Data reads the nullable
 * createDevice object through CreateDevice, which collects the nullable cert and privateKey
 * strings and a nullable device object. Device in turn reads __typename, rewinds, and lets the
 * DeviceFields fragment adapter read the same object. toJson walks the same nesting in reverse,
 * always writing every key, with null where a value is missing.
 */
package com.pg.oralbplatform.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.CreateDeviceMutation

object CreateDeviceMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<CreateDeviceMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "createDevice"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateDeviceMutation.Data {
      var create_device: CreateDeviceMutation.CreateDevice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because CreateDevice reads its object once and
          // never rewinds.
          0 -> create_device = com.pg.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter.CreateDevice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDeviceMutation.Data(
        createDevice = create_device
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateDeviceMutation.Data) {
      writer.name("createDevice")
      com.pg.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter.CreateDevice.obj().nullable().toJson(writer, customScalarAdapters, value.createDevice)
    }
  }

  object CreateDevice : com.apollographql.apollo3.api.Adapter<CreateDeviceMutation.CreateDevice> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "cert",
      "privateKey",
      "device"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateDeviceMutation.CreateDevice {
      var cert: String? = null
      var private_key: String? = null
      var device: CreateDeviceMutation.Device? = null
      // Keys may arrive in any order. selectName maps cert, privateKey and device to 0, 1 and 2,
      // skips other keys, and returns -1 at the object's end, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave the local null, so a response without cert
          // yields CreateDevice(cert = null, ...).
          0 -> cert = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> private_key = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested device object is buffered with obj(true) because Device.fromJson rewinds it
          // to read the fragment.
          2 -> device = com.pg.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter.Device.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDeviceMutation.CreateDevice(
        cert = cert,
        privateKey = private_key,
        device = device
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateDeviceMutation.CreateDevice) {
      writer.name("cert")
      // A null cert or privateKey is written as JSON null rather than omitted.
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cert)
      writer.name("privateKey")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.privateKey)
      writer.name("device")
      com.pg.oralbplatform.adapter.CreateDeviceMutation_ResponseAdapter.Device.obj(true).nullable().toJson(writer, customScalarAdapters, value.device)
    }
  }

  object Device : com.apollographql.apollo3.api.Adapter<CreateDeviceMutation.Device> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateDeviceMutation.Device {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() restarts the buffered device object so DeviceFields reads all its keys, including
      // __typename and any the loop skipped.
      reader.rewind()
      val deviceFields = com.pg.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter.DeviceFields.fromJson(reader, customScalarAdapters)
      // typename!! throws when the device object carries no __typename.
      return CreateDeviceMutation.Device(
        __typename = typename!!,
        deviceFields = deviceFields
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateDeviceMutation.Device) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written into the same JSON object right after __typename, with no
      // nested object of their own.
      com.pg.oralbplatform.fragment.DeviceFieldsImpl_ResponseAdapter.DeviceFields.toJson(writer, customScalarAdapters, value.deviceFields)
    }
  }
}
