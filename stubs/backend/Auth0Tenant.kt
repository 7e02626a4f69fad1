// Stand-in written for this project: the country's Auth0 tenant (the OAuth sign-in service) can't be
// had, so this small HTTPS server on this machine answers the calls that the Auth0 SDK makes, for the
// users it holds: the hosted login page (/authorize, the browser's step: its form posts the e-mail and
// password back and is answered with the redirect to the app, carrying a code or, for a wrong
// password, access_denied), the PKCE code exchange and the token refresh (/oauth/token), its signing
// keys (/.well-known/jwks.json) and the profile (/userinfo). Its ID and access tokens are RS256 JWTs
// whose "sub", "email" and "consumerId" claims name the user (the backend stand-in, PlatformBackend,
// reads them). It listens on a free port of localhost ([domain], which the country's tenant config
// names) with a certificate it makes for itself with the JDK's keytool and that this machine then
// trusts. Outside code: the host or a test starts it, never the app.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONArray
import org.json.JSONObject

class Auth0Tenant(private val clientId: String) {

    private class User(val email: String, val password: String, val givenName: String, val familyName: String) {
        val id = UUID.randomUUID().toString()
    }

    /** A code handed to the app, until it is exchanged with the verifier whose hash it was asked with. */
    private class Grant(val user: User, val challenge: String, val redirectUri: String, val nonce: String?)

    private class TenantError(val status: Int, val error: String, message: String) : Exception(message)

    private val random = SecureRandom()
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val keyId = UUID.randomUUID().toString()
    private val users = HashMap<String, User>()
    private val grants = HashMap<String, Grant>()
    private val sessions = HashMap<String, User>()
    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getByName("localhost"), 0), 0)

    /** The tenant's domain, as its config names it. */
    val domain: String get() = "localhost:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(tls())
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): Auth0Tenant = apply { server.start() }

    fun stop() = server.stop(0)

    fun addUser(email: String, password: String, givenName: String, familyName: String) = synchronized(users) {
        users[email] = User(email, password, givenName, familyName)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = form(exchange.requestURI.rawQuery)
        val request = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")) {
            JSONObject(body).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
        } else form(body)
        try {
            synchronized(users) {
                when (exchange.requestURI.path) {
                    "/authorize" -> authorize(exchange, query, request)
                    "/oauth/token" -> respond(exchange, 200, token(request))
                    "/.well-known/jwks.json" -> respond(exchange, 200, JSONObject().put("keys", JSONArray().put(jwk())))
                    "/userinfo" -> respond(exchange, 200, profile(signedIn(exchange)))
                    else -> throw TenantError(404, "not_found", "${exchange.requestURI.path} is not offered here")
                }
            }
        } catch (e: TenantError) {
            respond(exchange, e.status, JSONObject().put("error", e.error).put("error_description", e.message))
        }
    }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun respond(exchange: HttpExchange, status: Int, body: Any, type: String = "application/json") {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The login page; its form, posted back, ends at the app's redirect URI. */
    private fun authorize(exchange: HttpExchange, query: Map<String, String>, form: Map<String, String>) {
        if (query["client_id"] != clientId || query["response_type"] != "code" || query["code_challenge"] == null) {
            throw TenantError(400, "invalid_request", "Unknown client or missing PKCE challenge")
        }
        val redirectUri = query.getValue("redirect_uri")
        if (exchange.requestMethod == "GET") {
            return respond(exchange, 200, """<form method="post"><input name="username"><input name="password" type="password"><button>Log in</button></form>""", "text/html")
        }
        val user = users[form["username"]]?.takeIf { it.password == form["password"] }
        val answer = if (user == null) {
            "error=access_denied&error_description=" + URLEncoder.encode("Wrong email or password.", "UTF-8")
        } else {
            val code = secret()
            grants[code] = Grant(user, query.getValue("code_challenge"), redirectUri, query["nonce"])
            "code=$code"
        }
        exchange.responseHeaders.add("Location", "$redirectUri?$answer&state=${URLEncoder.encode(query["state"].orEmpty(), "UTF-8")}")
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun token(request: Map<String, String>): JSONObject = when (request["grant_type"]) {
        "authorization_code" -> {
            val grant = grants.remove(request["code"]) ?: throw TenantError(403, "invalid_grant", "Invalid authorization code")
            val verifier = request["code_verifier"].orEmpty()
            val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            if (request["client_id"] != clientId || request["redirect_uri"] != grant.redirectUri || challenge != grant.challenge) {
                throw TenantError(403, "invalid_grant", "Failed to verify code verifier")
            }
            tokens(grant.user, grant.nonce, refresh = true)
        }
        "refresh_token" -> tokens(sessions[request["refresh_token"]] ?: throw TenantError(403, "invalid_grant", "Unknown or invalid refresh token."), null, refresh = false)
        else -> throw TenantError(400, "unsupported_grant_type", "Unsupported grant type: ${request["grant_type"]}")
    }

    private fun signedIn(exchange: HttpExchange) =
        sessions[exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")]
            ?: throw TenantError(401, "invalid_token", "Invalid access token")

    private fun profile(user: User) = JSONObject().put("sub", user.id).put("consumerId", user.id).put("email", user.email)
        .put("email_verified", true).put("given_name", user.givenName).put("family_name", user.familyName)
        .put("name", "${user.givenName} ${user.familyName}").put("nickname", user.givenName)

    private fun tokens(user: User, nonce: String?, refresh: Boolean): JSONObject {
        val now = System.currentTimeMillis() / 1000
        val claims = profile(user).put("iss", "https://$domain/").put("iat", now).put("exp", now + 86400)
        val id = JSONObject(claims.toString()).put("aud", clientId)
        nonce?.let { id.put("nonce", it) }
        val access = jwt(JSONObject(claims.toString()).put("aud", "CGW").put("azp", clientId).put("scope", "openid email offline_access"))
        sessions[access] = user
        val result = JSONObject().put("access_token", access).put("id_token", jwt(id)).put("token_type", "Bearer")
            .put("expires_in", 86400).put("scope", "openid email offline_access")
        if (refresh) result.put("refresh_token", secret().also { sessions[it] = user })
        return result
    }

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun secret() = base64(ByteArray(32).also { random.nextBytes(it) })

    private fun jwt(claims: JSONObject): String {
        val body = base64(JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", keyId).toString().toByteArray()) +
            "." + base64(claims.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update(body.toByteArray()) }.sign()
        return body + "." + base64(signature)
    }

    private fun jwk(): JSONObject {
        val key = keys.public as RSAPublicKey
        fun unsigned(value: BigInteger) = base64(value.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
        return JSONObject().put("kty", "RSA").put("alg", "RS256").put("use", "sig").put("kid", keyId)
            .put("n", unsigned(key.modulus)).put("e", unsigned(key.publicExponent))
    }

    /** A certificate for localhost, which this machine's HTTPS clients (the SDK's and the host's browser) trust. */
    private fun tls(): SSLContext {
        val password = "tenant".toCharArray()
        val file = File.createTempFile("auth0-tenant", ".p12").apply { delete(); deleteOnExit() }
        ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12",
            "-storepass", String(password), "-alias", "tenant", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2"
        ).inheritIO().start().waitFor()
        val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("tenant", store.getCertificate("tenant")) }
        val trustFile = File.createTempFile("auth0-tenant-trust", ".p12").apply { deleteOnExit() }
        trustFile.outputStream().use { trusted.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
        val keyManager = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        return SSLContext.getInstance("TLS").apply { init(keyManager.keyManagers, null, null) }
    }
}
