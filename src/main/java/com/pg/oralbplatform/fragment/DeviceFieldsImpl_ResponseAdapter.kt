/*
 * Reads and writes DeviceFields as JSON for Apollo. fromJson repeatedly asks the reader for the
 * next field name and matches it against RESPONSE_NAMES by index. It decodes each value with the
 * matching string, int or enum adapter until the index falls outside 0..6, and then builds the
 * data class. toJson writes the same seven fields back in list order.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.DeviceStatus
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.adapter.DeviceStatus_ResponseAdapter
import com.pg.oralbplatform.type.adapter.DeviceType_ResponseAdapter

public object DeviceFieldsImpl_ResponseAdapter {
  public object DeviceFields : Adapter<com.pg.oralbplatform.fragment.DeviceFields> {
    /**
     * Each position here must match its when branch in fromJson. Reordering the list alone would
     * decode values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("deviceId", "deviceType", "firmwareVersion", "macAddress", "ssid", "status", "protocolVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.pg.oralbplatform.fragment.DeviceFields {
      var deviceId: String? = null
      var deviceType: DeviceType? = null
      var firmwareVersion: String? = null
      var macAddress: String? = null
      var ssid: String? = null
      var status: DeviceStatus? = null
      var protocolVersion: Int? = null
      // A field that repeats overwrites the earlier value. Any selectName result other than 0 to 6
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deviceType = DeviceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> firmwareVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> macAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ssid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = DeviceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> protocolVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deviceId, deviceType or status was never read, the !! throws NullPointerException. The
      // nullable fields simply stay null.
      return com.pg.oralbplatform.fragment.DeviceFields(
        deviceId = deviceId!!,
        deviceType = deviceType!!,
        firmwareVersion = firmwareVersion,
        macAddress = macAddress,
        ssid = ssid,
        status = status!!,
        protocolVersion = protocolVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pg.oralbplatform.fragment.DeviceFields
    ) {
      // Only names and values are written here. The caller must open and close the enclosing JSON
      // object.
      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("deviceType")
      DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
      writer.name("firmwareVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firmwareVersion)
      writer.name("macAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.macAddress)
      writer.name("ssid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ssid)
      writer.name("status")
      DeviceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      // A null protocolVersion is still written, as an explicit null value.
      writer.name("protocolVersion")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.protocolVersion)
    }
  }
}
