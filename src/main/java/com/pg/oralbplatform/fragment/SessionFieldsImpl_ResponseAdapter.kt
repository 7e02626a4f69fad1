/*
 * Converts between the JSON of a session fragment and the SessionFields data class. fromJson walks
 * the fields of an already-opened JSON object in whatever order they arrive and keeps each decoded
 * value in a local variable. It builds the data class once the reader reports no further known
 * name. toJson does the reverse, writing every property under its name in a fixed order, with
 * nulls written out rather than omitted. Both directions take enum and custom-scalar adapters from
 * the imported type adapters and the CustomScalarAdapters passed in, so reading and writing should
 * use the same registry.
 */
package com.pg.oralbplatform.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pg.oralbplatform.type.AWSDateTime
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.UserPoll
import com.pg.oralbplatform.type.adapter.BrushingMode_ResponseAdapter
import com.pg.oralbplatform.type.adapter.Client_ResponseAdapter
import com.pg.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import com.pg.oralbplatform.type.adapter.OperatingSystem_ResponseAdapter
import com.pg.oralbplatform.type.adapter.SessionType_ResponseAdapter
import com.pg.oralbplatform.type.adapter.UserPoll_ResponseAdapter

/**
 * @suppress
 */
public object SessionFieldsImpl_ResponseAdapter {
  /**
   * @suppress
   */
  public object SessionFields : Adapter<com.pg.oralbplatform.fragment.SessionFields> {
    /**
     * Field names the reader matches against. Each entry's position is the index handled by the
     * when branch in fromJson, so inserting, removing or reordering an entry without renumbering
     * the branches would send values into the wrong variables. For example, "sessionId" sits at
     * position 3 and is read by branch 3 with StringAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sessionType", "deviceId", "deviceType",
        "sessionId", "batteryLevel", "brushScore", "brushingDuration", "cleanTongue",
        "coveragePercentage", "flossTeeth", "sessionStartTime", "gumBleeding", "handleSessionId",
        "gatewayModel", "brushModel", "onEventCount", "pressureDistribution", "pressureDuration",
        "pressureEventCount", "primaryBrushingMode", "rinseMouth", "zonedBrushTime",
        "zonedPressureTime", "clientVersion","client","operatingSystem","operatingSystemVersion",
      "receivedTime")

    /**
     * Reads the fields of the current JSON object without calling beginObject or endObject, so the
     * caller must position the reader inside the object and close it afterwards. Required
     * properties missing from the input make it throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.pg.oralbplatform.fragment.SessionFields {
      // Every property starts as null so that absence can be detected at the end. The required
      // ones are checked with !! when the result is built, and the optional ones simply stay null.
      var _sessionType: SessionType? = null
      var deviceId: String? = null
      var deviceType: DeviceType? = null
      var sessionId: String? = null
      var batteryLevel: Int? = null
      var brushScore: Int? = null
      var brushingDuration: Int? = null
      var cleanTongue: UserPoll? = null
      var coveragePercentage: Double? = null
      var flossTeeth: UserPoll? = null
      var sessionStartTime: String? = null
      var gumBleeding: UserPoll? = null
      var handleSessionId: Int? = null
      var gatewayModel: Int? = null
      var brushModel: Int? = null
      var onEventCount: Int? = null
      var pressureDistribution: String? = null
      var pressureDuration: Int? = null
      var pressureEventCount: Int? = null
      var primaryBrushingMode: BrushingMode? = null
      var rinseMouth: UserPoll? = null
      // These are untyped because the fields may carry any JSON shape, which NullableAnyAdapter
      // decodes into plain Kotlin values such as maps, lists, strings or numbers.
      var zonedBrushTime: Any? = null
      var zonedPressureTime: Any? = null
      var clientVersion: String? = null
      var client: Client? = null
      var operatingSystem: OperatingSystem? = null
      var operatingSystemVersion: String? = null
      var receivedTime: String? = null
      // Loops once per field of the object. A repeated field name overwrites the earlier value, so
      // the last occurrence wins.
      while(true) {
        // selectName gives the position of the next field name within RESPONSE_NAMES, and any
        // result outside 0 to 27 falls to the else branch and ends the loop. Given
        // {"deviceId":"d1","sessionType":...}, it returns 1 and then 0, so fields may arrive in
        // any order.
        when(reader.selectName(RESPONSE_NAMES)) {
          // Required fields are read with non-null adapters. Optional ones use nullable variants
          // (Adapters.nullable, NullableIntAdapter and the like), which return null for a JSON
          // null.
          0 -> _sessionType = SessionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> deviceType = DeviceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> batteryLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> brushScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> brushingDuration = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> cleanTongue = UserPoll_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> coveragePercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> flossTeeth = UserPoll_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The AWSDateTime scalar is decoded by whichever adapter is registered for
          // AWSDateTime.scalarType in customScalarAdapters. The result is typed as String here, so the
          // registered adapter must produce one.
          10 -> sessionStartTime =
              customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).fromJson(reader, customScalarAdapters)
          11 -> gumBleeding = UserPoll_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          12 -> handleSessionId = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> gatewayModel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> brushModel = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> onEventCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> pressureDistribution = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> pressureDuration = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> pressureEventCount = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> primaryBrushingMode = BrushingMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          20 -> rinseMouth = UserPoll_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          21 -> zonedBrushTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          22 -> zonedPressureTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> clientVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> client = Client_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          25 -> operatingSystem = OperatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          26 -> operatingSystemVersion = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // This uses the same AWSDateTime adapter as sessionStartTime, wrapped in
          // Adapters.nullable so that an explicit JSON null yields null instead of reaching the
          // scalar adapter.
          27 -> receivedTime =
              customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Builds the result after the object is exhausted. Each !! throws NullPointerException when
      // its field never appeared. For instance, input without "brushingDuration" leaves that
      // variable null, and the call fails at brushingDuration!!. Optional properties pass through
      // as read.
      return com.pg.oralbplatform.fragment.SessionFields(
        sessionType = _sessionType!!,
        deviceId = deviceId!!,
        deviceType = deviceType,
        sessionId = sessionId!!,
        batteryLevel = batteryLevel,
        brushScore = brushScore,
        brushingDuration = brushingDuration!!,
        cleanTongue = cleanTongue,
        coveragePercentage = coveragePercentage,
        flossTeeth = flossTeeth,
        sessionStartTime = sessionStartTime!!,
        gumBleeding = gumBleeding,
        handleSessionId = handleSessionId!!,
        gatewayModel = gatewayModel,
        brushModel = brushModel!!,
        onEventCount = onEventCount!!,
        pressureDistribution = pressureDistribution,
        pressureDuration = pressureDuration!!,
        pressureEventCount = pressureEventCount!!,
        primaryBrushingMode = primaryBrushingMode!!,
        rinseMouth = rinseMouth,
        zonedBrushTime = zonedBrushTime,
        zonedPressureTime = zonedPressureTime,
        clientVersion=clientVersion,
        client=client,
        operatingSystem=operatingSystem,
        operatingSystemVersion=operatingSystemVersion,
        receivedTime=receivedTime
      )
    }

    /**
     * Writes every property as a name/value pair into an object the caller has already opened. It
     * uses the same adapter per field as fromJson, so the output can be read back. Nothing is
     * skipped, and null properties are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.pg.oralbplatform.fragment.SessionFields
    ) {
      // Output order mirrors RESPONSE_NAMES. fromJson accepts fields in any order, so this
      // sequence is not needed for reading back.
      writer.name("sessionType")
      SessionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionType)

      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

      writer.name("deviceType")
      DeviceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.deviceType)

      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("batteryLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)

      writer.name("brushScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brushScore)

      writer.name("brushingDuration")
      IntAdapter.toJson(writer, customScalarAdapters, value.brushingDuration)

      writer.name("cleanTongue")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.cleanTongue)

      writer.name("coveragePercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coveragePercentage)

      writer.name("flossTeeth")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.flossTeeth)

      writer.name("sessionStartTime")
      // The written form of the timestamp depends on the AWSDateTime adapter in the supplied
      // CustomScalarAdapters, just as reading does.
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).toJson(writer, customScalarAdapters,
          value.sessionStartTime)

      writer.name("gumBleeding")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.gumBleeding)

      writer.name("handleSessionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.handleSessionId)

      writer.name("gatewayModel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gatewayModel)

      writer.name("brushModel")
      IntAdapter.toJson(writer, customScalarAdapters, value.brushModel)

      writer.name("onEventCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.onEventCount)

      writer.name("pressureDistribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.pressureDistribution)

      writer.name("pressureDuration")
      IntAdapter.toJson(writer, customScalarAdapters, value.pressureDuration)

      writer.name("pressureEventCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pressureEventCount)

      writer.name("primaryBrushingMode")
      BrushingMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.primaryBrushingMode)

      writer.name("rinseMouth")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rinseMouth)

      writer.name("zonedBrushTime")
      // Writes whatever untyped value was read, such as a map or list, back out as JSON.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zonedBrushTime)

      writer.name("zonedPressureTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zonedPressureTime)

      writer.name("clientVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientVersion)

      writer.name("client")
      Client_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.client)

      writer.name("operatingSystem")
      OperatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.operatingSystem)

      writer.name("operatingSystemVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.operatingSystemVersion)

      writer.name("receivedTime")
      // The nullable wrapper writes JSON null for a missing receivedTime and otherwise passes the
      // string to the AWSDateTime adapter.
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.scalarType).nullable().toJson(writer, customScalarAdapters,
        value.receivedTime)
    }
  }
}
