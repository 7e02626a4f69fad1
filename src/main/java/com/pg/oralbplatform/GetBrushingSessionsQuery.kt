/*
 * Describes one named GraphQL query for Apollo that takes four optional variables and reads back
 * brushing sessions. serializeVariables hands the variables to a variables adapter that writes the
 * request body. adapter() supplies the parser that turns the response into Data, then Sessions,
 * then a list of Item entries. Each Item pairs the object's __typename with the values read
 * through the SessionFields fragment. equals and hashCode cover all four variables, so two queries
 * built with the same arguments are interchangeable.
 */
package com.pg.oralbplatform

import com.pg.oralbplatform.selections.GetBrushingSessionsQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pg.oralbplatform.adapter.GetBrushingSessionsQuery_ResponseAdapter
import com.pg.oralbplatform.adapter.GetBrushingSessionsQuery_VariablesAdapter
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.type.Sort

/**
 * Each argument is an Apollo Optional; when start or end is absent, the server can apply the
 * default written in the query text.
 */
class GetBrushingSessionsQuery(
      val limit: Optional<Int?>,
      val sort: Optional<Sort?>,
      val start: Optional<Any?>,
      val end: Optional<Any?>,
) : Query<GetBrushingSessionsQuery.Data> {
  /**
   * The query text
   */
  override fun document(): String = queryText()

  /**
   * A unique identifier for this Query. Implementation can choose their own depending on their need.
   */
  override fun id(): String = "c920a667ba71dba89c8adb40628def103e3843e4af411fe0d0b43958f1b15849"

  /**
   * A human readable name for this Query. Implementation can chose their own depending on their need.
   */
  override fun name(): String = "GetBrushingSessions"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetBrushingSessionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object, nested fields included.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pg.oralbplatform.type.Query.getQueryType()
  )
  .selections(selections = GetBrushingSessionsQuerySelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = GetBrushingSessionsQuery_ResponseAdapter.Data.obj()

  /**
   * Two queries are equal only when all four Optional arguments are equal, which keeps equals
   * consistent with hashCode for use as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetBrushingSessionsQuery) return false
    if (limit != other.limit) return false
    if (sort != other.sort) return false
    if (start != other.start) return false
    if (end != other.end) return false
    return true
  }

  /**
   * Folds the four argument hashes with the usual multiplier 31, in the same order equals compares
   * them.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + start.hashCode()
    result = 31 * result + end.hashCode()
    return result
  }

  override fun toString(): String =
      "GetBrushingSessionsQuery(limit=$limit, sort=$sort, start=$start, end=$end)"

  /**
   * sessions and items are nullable, and items may hold null entries, so readers must check every
   * level.
   */
  data class Data(
    val sessions: Sessions?,
  ) : Query.Data

  data class Sessions(
    val items: List<Item?>?,
  )

  /**
   * __typename comes back beside the fragment; SessionFields holds the session values themselves.
   */
  data class Item(
    val __typename: String,
    val sessionFields: SessionFields,
  )

  /**
   * Each dollar sign stands as its own string piece so Kotlin does not read it as a template
   * reference; start and end default to a very wide range, so leaving them out asks for all
   * sessions.
   */
  companion object {
    /**
     * @return The minified Apollo query used by this class.
     */
    fun queryText(): String = "query GetBrushingSessions($" + "limit: Int, $" + "sort: Sort, $" +
        "start: AWSDateTime = \"1970-01-01T00:00:00+00:00\" , $" +
        "end: AWSDateTime = \"2999-01-01T00:00:00+00:00\" ) { " +
        "sessions(limit: $" + "limit, orderBySessionStartTime: $" + "sort, start: $" + "start, " +
        "end: $" + "end) { " + "items { " + "__typename ...sessionFields } } }  " +
        "fragment sessionFields on Session { sessionType deviceId deviceType sessionId " +
        "batteryLevel brushScore brushingDuration cleanTongue coveragePercentage flossTeeth " +
        "sessionStartTime gumBleeding handleSessionId gatewayModel brushModel onEventCount " +
        "pressureDistribution pressureDuration pressureEventCount primaryBrushingMode rinseMouth " +
        "zonedBrushTime zonedPressureTime clientVersion client operatingSystem " +
        "operatingSystemVersion receivedTime }"
  }
}
