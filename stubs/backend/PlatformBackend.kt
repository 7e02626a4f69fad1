// Stand-in written for this project: the app's cloud backend can't be had, so this small HTTP
// server on this machine does its work. It answers the region lookup that awskit's Discovery.Version3
// fetches (GET api/v3/app, at codes.alchemy.awskit.BuildConfig.DISCOVERY_V3_URL) with the
// environment the host gives it, its apiUrl pointing at this server's GraphQL endpoint; and it
// serves the GraphQL operations that the app's codes.alchemy.oralbplatform client sends, by
// operation name, keeping each signed-in user's profile, devices and brushing sessions in memory.
// The user is the one that the Authorization header's ID token names (its "sub" and "email"
// claims). Outside code: the host or a test starts it, never the app.
package backend

import codes.alchemy.awskit.BuildConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves two paths on the host and port of the discovery URL. The lookup answers with a copy of
 * the host's environment JSON whose apiUrl is this server's /graphql, and /graphql runs the
 * operation named in the request body. A GraphQL request without an Authorization header gets 401.
 * Otherwise the token's middle segment is read as base64url JSON, and its sub claim picks the
 * in-memory account, which is created on first use; when sub is absent, a UUID derived from the
 * whole token is used instead. Each operation runs while holding the accounts lock, and its
 * records come back with __typename plus only the fields that the document's fragments select for
 * that type, with missing ones as null. A GraphQLError comes back with status 200 and an errors
 * array, and all data lives only in this instance.
 */
class PlatformBackend(private val environment: JSONObject) {

    private class Account(val user: JSONObject) {
        val devices = LinkedHashMap<String, JSONObject>()
        val sessions = LinkedHashMap<String, JSONObject>()
    }

    private class GraphQLError(message: String) : Exception(message)

    private val lookupUrl = URI(BuildConfig.DISCOVERY_V3_URL)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(lookupUrl.host), lookupUrl.port), 0)
    private val accounts = HashMap<String, Account>()

    init {
        server.createContext("/api/v3/app") { exchange -> lookup(exchange) }
        server.createContext("/graphql") { exchange -> graphql(exchange) }
    }

    fun start(): PlatformBackend = apply { server.start() }

    fun stop() = server.stop(0)

    private fun respond(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun lookup(exchange: HttpExchange) {
        val answer = JSONObject(environment.toString())
            .put("apiUrl", lookupUrl.resolve("/graphql").toString())
        respond(exchange, 200, answer)
    }

    private fun graphql(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")
        if (token.isNullOrEmpty()) {
            return respond(exchange, 401, errors("Unauthorized"))
        }
        val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val variables = request.optJSONObject("variables") ?: JSONObject()
        val fields = fragmentFields(request.optString("query"))
        val body = try {
            synchronized(accounts) {
                JSONObject().put("data", execute(request.optString("operationName"), variables, account(token), fields))
            }
        } catch (e: GraphQLError) {
            errors(e.message!!)
        }
        respond(exchange, 200, body)
    }

    private fun errors(message: String) =
        JSONObject().put("errors", JSONArray().put(JSONObject().put("message", message)))

    /** The fields that each fragment of the document selects, by the type it is on. */
    private fun fragmentFields(document: String): Map<String, List<String>> =
        Regex("""fragment\s+\w+\s+on\s+(\w+)\s*\{([^}]*)\}""").findAll(document).associate {
            it.groupValues[1] to it.groupValues[2].trim().split(Regex("\\s+"))
        }

    /** The account of the user that the ID token names; a first request creates it. */
    private fun account(token: String): Account {
        val claims = token.split(".").getOrNull(1)
            ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it))) }.getOrNull() }
            ?: JSONObject()
        val consumerId = claims.optString("sub").ifEmpty { UUID.nameUUIDFromBytes(token.toByteArray()).toString() }
        return accounts.getOrPut(consumerId) {
            Account(
                JSONObject().put("consumerId", consumerId).put("email", claims.opt("email"))
                    .put("givenName", claims.opt("given_name")).put("familyName", claims.opt("family_name"))
                    .put("createdAt", now())
            )
        }
    }

    private fun now() = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun project(record: JSONObject, type: String, fields: Map<String, List<String>>): JSONObject {
        val result = JSONObject().put("__typename", type)
        fields[type].orEmpty().forEach { result.put(it, record.opt(it) ?: JSONObject.NULL) }
        return result
    }

    /** Copies the values of [keys] (all of [source]'s when none are named) that are not null in [source]. */
    private fun JSONObject.update(source: JSONObject, vararg keys: String) = apply {
        val names = if (keys.isEmpty()) source.keys().asSequence().toList() else keys.toList()
        names.filter { !source.isNull(it) }.forEach { put(it, source.get(it)) }
    }

    private fun time(value: String) = OffsetDateTime.parse(value).toInstant()

    private fun execute(
        operation: String,
        variables: JSONObject,
        account: Account,
        fields: Map<String, List<String>>
    ): JSONObject {
        fun device() = account.devices[variables.getString("deviceId")]
            ?: throw GraphQLError("Device ${variables.getString("deviceId")} not found")
        fun sessions(items: List<JSONObject>) = JSONObject().put(
            "items", JSONArray(items.map { project(it, "Session", fields) })
        )
        return when (operation) {
            "GetUser" -> JSONObject().put("user", project(account.user, "User", fields))
            "UpdateUser" -> JSONObject().put(
                "updateUser",
                project(account.user.update(variables, "givenName", "familyName", "email", "marketingOptIn"), "User", fields)
            )
            "DeleteUser" -> {
                val consumerId = account.user.getString("consumerId")
                accounts.remove(consumerId)
                JSONObject().put("deleteUser", consumerId)
            }
            "GetDevices" -> JSONObject().put(
                "devices", JSONArray(account.devices.values.map { project(it, "Device", fields) })
            )
            "CreateDevice" -> {
                val device = account.devices.getOrPut(variables.getString("deviceId")) {
                    JSONObject().update(variables, "deviceId", "deviceType").put("status", "PROVISIONED")
                }
                JSONObject().put(
                    "createDevice",
                    JSONObject().put("cert", JSONObject.NULL).put("privateKey", JSONObject.NULL)
                        .put("device", project(device, "Device", fields))
                )
            }
            "UpdateBrush" -> JSONObject().put(
                "updateDevice",
                project(device().update(variables, "macAddress", "name", "protocolVersion", "firmwareVersion", "ringColor"), "Device", fields)
            )
            "DeleteDevice" -> {
                if (device().getString("deviceType") != variables.getString("deviceType")) {
                    throw GraphQLError("Device ${variables.getString("deviceId")} is no ${variables.getString("deviceType")}")
                }
                account.devices.remove(variables.getString("deviceId"))
                JSONObject().put("deleteDevice", variables.getString("deviceId"))
            }
            "CreateBrushingSession" -> {
                val session = JSONObject().update(variables).put("receivedTime", now())
                account.sessions[session.getString("sessionId")] = session
                JSONObject().put("createSession", project(session, "Session", fields))
            }
            "UpdateBrushingSession" -> {
                val input = variables.getJSONObject("input")
                val session = account.sessions[input.getString("sessionId")]
                    ?: throw GraphQLError("Session ${input.getString("sessionId")} not found")
                JSONObject().put(
                    "updateBrushingSession",
                    project(session.update(input), "Session", fields)
                )
            }
            "DeleteBrushingSession" -> {
                account.sessions.remove(variables.getString("sessionId"))
                    ?: throw GraphQLError("Session ${variables.getString("sessionId")} not found")
                JSONObject().put("deleteSession", variables.getString("sessionId"))
            }
            "GetBrushingSessionById" -> {
                val id = variables.optJSONObject("id")?.optString("eq")
                JSONObject().put("sessions", sessions(account.sessions.values.filter { it.getString("sessionId") == id }))
            }
            "GetBrushingSessions" -> {
                val start = time(variables.optString("start", "1970-01-01T00:00:00+00:00"))
                val end = time(variables.optString("end", "2999-01-01T00:00:00+00:00"))
                val inRange = account.sessions.values.filter {
                    time(it.getString("sessionStartTime")).let { t -> !t.isBefore(start) && !t.isAfter(end) }
                }
                val sorted = when (variables.optString("sort")) {
                    "ASC" -> inRange.sortedBy { time(it.getString("sessionStartTime")) }
                    "DESC" -> inRange.sortedByDescending { time(it.getString("sessionStartTime")) }
                    else -> inRange
                }
                val limit = if (variables.isNull("limit")) sorted.size else variables.getInt("limit")
                JSONObject().put("sessions", sessions(sorted.take(limit)))
            }
            else -> throw GraphQLError("Operation $operation is not served")
        }
    }
}
