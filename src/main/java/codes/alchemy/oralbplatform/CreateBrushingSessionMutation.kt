/*
 * Describes the CreateBrushingSession GraphQL mutation for Apollo Kotlin. The constructor holds
 * the variables, serializeVariables hands them to the generated variables adapter, and adapter()
 * parses the reply into Data. id(), document() and name() return the companion's constants. The
 * document packs every variable into one input object for createSession and selects __typename
 * plus the sessionFields fragment, which CreateSession holds already parsed.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.CreateBrushingSessionMutationSelections
import codes.alchemy.oralbplatform.adapter.CreateBrushingSessionMutation_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.CreateBrushingSessionMutation_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property matches the $variable of the same name in the document. Variables declared
 * non-null there (brushingDuration: Int!) are plain Kotlin types. Nullable ones (batteryLevel:
 * Int) are wrapped in Apollo Optional, so a caller can leave them Absent or pass an explicit null.
 * AWSDateTime arrives as a String, and AWSJSON as Any?.
 */
public data class CreateBrushingSessionMutation(
  public val batteryLevel: Optional<Int?>,
  public val brushingDuration: Int,
  public val brushModel: Int,
  public val brushScore: Optional<Int?>,
  public val cleanTongue: Optional<UserPoll?>,
  public val coveragePercentage: Optional<Double?>,
  public val deviceId: String,
  public val flossTeeth: Optional<UserPoll?>,
  public val gatewayModel: Optional<Int?>,
  public val gumBleeding: Optional<UserPoll?>,
  public val handleSessionId: Int,
  public val onEventCount: Int,
  public val pressureDistribution: Optional<String?>,
  public val pressureDuration: Int,
  public val pressureEventCount: Int,
  public val primaryBrushingMode: BrushingMode,
  public val rinseMouth: Optional<UserPoll?>,
  public val sessionId: String,
  public val sessionStartTime: String,
  public val sessionType: SessionType,
  public val zonedBrushTime: Optional<Any?>,
  public val zonedPressureTime: Optional<Any?>,
  public val clientVersion: Optional<String?>,
  public val client: Optional<Client?>,
  public val operatingSystem: Optional<OperatingSystem?>,
  public val operatingSystemVersion: Optional<String?>,
  public val deviceType: Optional<DeviceType?>
) : Mutation<CreateBrushingSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // customScalarAdapters is passed through so the adapter can write the custom scalar variables
    // such as AWSJSON.
    CreateBrushingSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The schema type is fully qualified because the short name Mutation already means the imported
   * Apollo interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Mutation.type
  )
  .selections(selections = CreateBrushingSessionMutationSelections.__root)
  .build()

  /**
   * obj() turns the generated response adapter into the Adapter<Data> that reads the reply's data
   * object.
   */
  override fun adapter(): Adapter<Data> =
      CreateBrushingSessionMutation_ResponseAdapter.Data.obj()

  public companion object {
    public const val OPERATION_NAME: String = "CreateBrushingSession"

    // This is a getter, not a const, yet it returns the same literal each time. Each \$ stops
    // Kotlin from reading the variable names as string templates. The fragment also selects
    // receivedTime, which is not among the input fields.
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateBrushingSession(\$batteryLevel: Int, \$brushingDuration: Int!, \$brushModel: Int!, \$brushScore: Int, \$cleanTongue: UserPoll, \$coveragePercentage: Float, \$deviceId: ID!, \$flossTeeth: UserPoll, \$gatewayModel: Int, \$gumBleeding: UserPoll, \$handleSessionId: Int!, \$onEventCount: Int!, \$pressureDistribution: String, \$pressureDuration: Int!, \$pressureEventCount: Int!, \$primaryBrushingMode: BrushingMode!, \$rinseMouth: UserPoll, \$sessionId: ID!, \$sessionStartTime: AWSDateTime!, \$sessionType: SessionType!, \$zonedBrushTime: AWSJSON, \$zonedPressureTime: AWSJSON, \$clientVersion: String, \$client: Client, \$operatingSystem: OperatingSystem, \$operatingSystemVersion: String, \$deviceType: DeviceType) { createSession(input: { sessionType: \$sessionType deviceId: \$deviceId deviceType: \$deviceType sessionId: \$sessionId batteryLevel: \$batteryLevel brushScore: \$brushScore brushingDuration: \$brushingDuration cleanTongue: \$cleanTongue coveragePercentage: \$coveragePercentage flossTeeth: \$flossTeeth sessionStartTime: \$sessionStartTime gumBleeding: \$gumBleeding handleSessionId: \$handleSessionId gatewayModel: \$gatewayModel brushModel: \$brushModel onEventCount: \$onEventCount pressureDistribution: \$pressureDistribution pressureDuration: \$pressureDuration pressureEventCount: \$pressureEventCount primaryBrushingMode: \$primaryBrushingMode rinseMouth: \$rinseMouth zonedBrushTime: \$zonedBrushTime zonedPressureTime: \$zonedPressureTime clientVersion: \$clientVersion client: \$client operatingSystem: \$operatingSystem operatingSystemVersion: \$operatingSystemVersion } ) { __typename ...sessionFields } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"

    // id() returns this value. It is not derived from OPERATION_DOCUMENT here, so editing the
    // document text leaves it unchanged.
    public const val OPERATION_ID: String =
        "d06e58a963e1df644382f8e14b4b75ced47a1602dbb84272166586f258334024"
  }

  /**
   * createSession is nullable, so a reply that carries null here yields a Data whose field callers
   * must check.
   */
  public data class Data(
    public val createSession: CreateSession?
  ) : Mutation.Data

  /**
   * Mirrors the selection "__typename ...sessionFields". The fragment's fields are kept in one
   * SessionFields value rather than being flattened into this class.
   */
  public data class CreateSession(
    public val __typename: String,
    public val sessionFields: SessionFields
  )
}
