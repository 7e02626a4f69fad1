/*
 * Lists brushing sessions through Apollo, with a caller-set limit, sort order, and start and end
 * of the time window. The four Optional fields go to the variables adapter in serializeVariables.
 * In the document, sort feeds orderBySessionStartTime, and start and end default to 1970 and 2999
 * when no value is sent for them. Replies are parsed by the response adapter into Data, a nullable
 * sessions wrapper whose items each carry the shared session fragment.
 */
package codes.alchemy.oralbplatform

import codes.alchemy.oralbplatform.selections.GetBrushingSessionsQuerySelections
import codes.alchemy.oralbplatform.adapter.GetBrushingSessionsQuery_ResponseAdapter
import codes.alchemy.oralbplatform.adapter.GetBrushingSessionsQuery_VariablesAdapter
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.type.Sort
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GetBrushingSessions
 */
data class GetBrushingSessionsQuery(
  val limit: Optional<Int?>,
  val sort: Optional<Sort?>,
  val start: Optional<Any?>,
  val end: Optional<Any?>
) : Query<GetBrushingSessionsQuery.Data> {
  /**
   * As with the single-session query, sessions, items and each item can all be null.
   */
  data class Data(
    val sessions: Sessions?
  ) : Query.Data

  data class Sessions(
    val items: List<Item?>?
  )

  data class Item(
    val __typename: String,
    val sessionFields: SessionFields
  )

  override fun id(): String = ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = codes.alchemy.oralbplatform.type.Query.type
  )
  .selections(selections = GetBrushingSessionsQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = GetBrushingSessionsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // start and end are typed Any? because the document declares them as AWSDateTime. Whatever
    // object is passed must be one the custom scalar adapters can write.
    GetBrushingSessionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * GetBrushingSessions
     */
    const val OPERATION_NAME: String = "GetBrushingSessions"

    /**
     * GetBrushingSessions
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBrushingSessions(\$limit: Int, \$sort: Sort, \$start: AWSDateTime = \"1970-01-01T00:00:00+00:00\" , \$end: AWSDateTime = \"2999-01-01T00:00:00+00:00\" ) { sessions(limit: \$limit, orderBySessionStartTime: \$sort, start: \$start, end: \$end) { items { __typename ...sessionFields } } }  fragment sessionFields on Session { sessionType deviceId deviceType sessionId batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth zonedBrushTime zonedPressureTime clientVersion client operatingSystem operatingSystemVersion receivedTime }"

    /**
     * Not derived from OPERATION_DOCUMENT at run time; it stays the same if the document text is
     * edited.
     */
    const val ID: String = "c920a667ba71dba89c8adb40628def103e3843e4af411fe0d0b43958f1b15849"
  }
}
