/*
 * Converts between JSON and SessionFields for the Apollo client. fromJson walks the keys of an
 * object the reader is already inside. It matches each key against RESPONSE_NAMES, decodes it with
 * that field's adapter into a local variable, and builds SessionFields once the keys run out.
 * toJson does the reverse, writing every field as a name and value in list order. Neither method
 * opens or closes the JSON object, so the caller must do that around the call. The two date-time
 * fields are converted through the custom scalar adapters passed in rather than a fixed adapter.
 */
package codes.alchemy.oralbplatform.fragment

import codes.alchemy.oralbplatform.type.AWSDateTime
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import codes.alchemy.oralbplatform.type.adapter.BrushingMode_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.Client_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.DeviceType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.OperatingSystem_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.SessionType_ResponseAdapter
import codes.alchemy.oralbplatform.type.adapter.UserPoll_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

// @formatter:off
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "SpellCheckingInspection",
  "LocalVariableName",
  "PropertyName"
)
/**
 * Inside this object the simple name SessionFields means the inner adapter, so the data class is
 * always written by its full package path.
 */
object SessionFieldsImpl_ResponseAdapter {
  /**
   * Stateless Adapter that the Apollo runtime calls to parse or serialize this fragment's fields.
   */
  object SessionFields : Adapter<codes.alchemy.oralbplatform.fragment.SessionFields> {
    /**
     * Key names in the order that fromJson's when branches expect. selectName returns a key's
     * position in this list, so 0 is sessionType and 27 is receivedTime. Adding, removing or
     * reordering a name means renumbering the branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "sessionType",
      "deviceId",
      "deviceType",
      "sessionId",
      "batteryLevel",
      "brushScore",
      "brushingDuration",
      "cleanTongue",
      "coveragePercentage",
      "flossTeeth",
      "sessionStartTime",
      "gumBleeding",
      "handleSessionId",
      "gatewayModel",
      "brushModel",
      "onEventCount",
      "pressureDistribution",
      "pressureDuration",
      "pressureEventCount",
      "primaryBrushingMode",
      "rinseMouth",
      "zonedBrushTime",
      "zonedPressureTime",
      "clientVersion",
      "client",
      "operatingSystem",
      "operatingSystemVersion",
      "receivedTime"
    )

    /**
     * Reads one SessionFields from the fields at the reader's current position. Key order in the
     * JSON does not matter, since each key is routed by its index. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): codes.alchemy.oralbplatform.fragment.SessionFields {
      // Every field starts as null, required ones included, so the loop can fill them in any
      // order. The !! checks at construction then reveal which required keys never arrived.
      var sessionType: SessionType? = null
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
      var zonedBrushTime: Any? = null
      var zonedPressureTime: Any? = null
      var clientVersion: String? = null
      var client: Client? = null
      var operatingSystem: OperatingSystem? = null
      var operatingSystemVersion: String? = null
      var receivedTime: String? = null

      // Repeats until selectName gives a result with no branch, such as -1, which ends the read
      // for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use the plain adapters, so a JSON null there does not become a Kotlin
          // null. Optional fields use the Nullable adapters or .nullable(), which map a JSON null
          // to null.
          0 -> sessionType = SessionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // .nullable() wraps the enum adapter so that a JSON null yields null instead of being
          // handed to DeviceType_ResponseAdapter.
          2 -> deviceType = DeviceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> batteryLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> brushScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> brushingDuration = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> cleanTongue = UserPoll_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> coveragePercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> flossTeeth = UserPoll_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The date-time adapter is looked up in customScalarAdapters each time this key is read.
          // How the value becomes a String therefore depends on what the caller registered for
          // AWSDateTime.
          10 -> sessionStartTime = customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).fromJson(reader, customScalarAdapters)
          11 -> gumBleeding = UserPoll_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // handleSessionId, brushModel, onEventCount and both pressure counts are required Ints
          // read with IntAdapter. gatewayModel, between them, is optional.
          12 -> handleSessionId = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> gatewayModel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> brushModel = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> onEventCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> pressureDistribution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> pressureDuration = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> pressureEventCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // primaryBrushingMode is required, so its enum adapter is used without nullable().
          19 -> primaryBrushingMode = BrushingMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          20 -> rinseMouth = UserPoll_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps whatever JSON shape this key holds, with no typed model.
          // Callers must inspect zonedBrushTime and zonedPressureTime at run time.
          21 -> zonedBrushTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          22 -> zonedPressureTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> clientVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> client = Client_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          25 -> operatingSystem = OperatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          26 -> operatingSystemVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same custom scalar as sessionStartTime, but wrapped in nullable() because receivedTime
          // may be absent or null.
          27 -> receivedTime = customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The eleven non-null properties are unwrapped with !!, so any required key that never
      // arrived throws a NullPointerException here. For example, a body holding only sessionId and
      // deviceId fails at sessionType. The seventeen nullable properties pass through as read and
      // are null when absent.
      return codes.alchemy.oralbplatform.fragment.SessionFields(
        sessionType = sessionType!!,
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
        clientVersion = clientVersion,
        client = client,
        operatingSystem = operatingSystem,
        operatingSystemVersion = operatingSystemVersion,
        receivedTime = receivedTime
      )
    }

    /**
     * Writes value as name and value pairs into an object the caller has already begun. Each field
     * uses the same adapter choice as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: codes.alchemy.oralbplatform.fragment.SessionFields) {
      // Every key is written, nullable ones included, so a null property appears as an explicit
      // JSON null rather than being left out. Key order follows RESPONSE_NAMES.
      writer.name("sessionType")
      SessionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sessionType)
      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("deviceType")
      DeviceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.deviceType)
      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("batteryLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.batteryLevel)
      writer.name("brushScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brushScore)
      writer.name("brushingDuration")
      IntAdapter.toJson(writer, customScalarAdapters, value.brushingDuration)
      writer.name("cleanTongue")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cleanTongue)
      writer.name("coveragePercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coveragePercentage)
      writer.name("flossTeeth")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.flossTeeth)
      writer.name("sessionStartTime")
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).toJson(writer, customScalarAdapters, value.sessionStartTime)
      writer.name("gumBleeding")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gumBleeding)
      writer.name("handleSessionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.handleSessionId)
      writer.name("gatewayModel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gatewayModel)
      writer.name("brushModel")
      IntAdapter.toJson(writer, customScalarAdapters, value.brushModel)
      writer.name("onEventCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.onEventCount)
      writer.name("pressureDistribution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pressureDistribution)
      writer.name("pressureDuration")
      IntAdapter.toJson(writer, customScalarAdapters, value.pressureDuration)
      writer.name("pressureEventCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pressureEventCount)
      writer.name("primaryBrushingMode")
      BrushingMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.primaryBrushingMode)
      writer.name("rinseMouth")
      UserPoll_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rinseMouth)
      writer.name("zonedBrushTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zonedBrushTime)
      writer.name("zonedPressureTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zonedPressureTime)
      writer.name("clientVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientVersion)
      writer.name("client")
      Client_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.client)
      writer.name("operatingSystem")
      OperatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.operatingSystem)
      writer.name("operatingSystemVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.operatingSystemVersion)
      writer.name("receivedTime")
      // Last key written. The method returns without closing the object, leaving endObject to the
      // caller.
      customScalarAdapters.responseAdapterFor<String>(AWSDateTime.type).nullable().toJson(writer, customScalarAdapters, value.receivedTime)
    }
  }
}
