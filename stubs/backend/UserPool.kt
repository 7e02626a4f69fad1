// Stand-in written for this project: the sign-in service (an Amazon Cognito user pool) can't be had,
// so this small HTTP server on this machine answers the user-pool calls that the app's AWSMobileClient
// makes (AWS JSON 1.1, named by the X-Amz-Target header) at the user-pool setting
// (codes.alchemy.awskit.BuildConfig.COGNITO_USER_POOL_ENDPOINT): sign-up and its confirmation code,
// the SDK's SRP sign-in (USER_SRP_AUTH, then the PASSWORD_VERIFIER challenge), token refresh,
// forgotten and changed passwords, and the user's attributes. Accounts live in memory; a code that
// the service would e-mail is printed and kept in [mailbox]. The ID and access tokens are JWTs whose
// "sub" and "email" claims name the user, which the backend stand-in (PlatformBackend) reads.
// Outside code: the host or a test starts it, never the app.
package backend

import codes.alchemy.awskit.BuildConfig
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.Hkdf
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers every path by the X-Amz-Target suffix after its first dot, running the call while
 * holding the accounts lock and turning a CognitoError into status 400 with __type and message. A
 * password is never stored: setPassword keeps only a fresh random salt and the SRP verifier g^x
 * mod n, where x hashes the salt with the pool name (the part of poolId after '_'), the user name
 * and the password. SignUp and ForgotPassword put a six-digit code in mailbox, and the confirming
 * call must match it once. USER_SRP_AUTH parks the server's secret under a random secret block,
 * and RespondToAuthChallenge removes it, so each challenge can be answered only once. A passing
 * claim yields JWTs whose access and refresh tokens are recorded in sessions, which GetUser,
 * UpdateUserAttributes, ChangePassword and the refresh flow look up.
 */
class UserPool(private val poolId: String) {

    private class Account(val username: String, val attributes: LinkedHashMap<String, String>) {
        var confirmed = false
        var code: String? = null
        lateinit var salt: BigInteger
        lateinit var verifier: BigInteger
    }

    /** An SRP sign-in between its start and the password claim, found by the secret block it was given. */
    private class Verification(val account: Account, val a: BigInteger, val b: BigInteger, val bPublic: BigInteger)

    private class CognitoError(val type: String, message: String) : Exception(message)

    private val endpoint = URI(BuildConfig.COGNITO_USER_POOL_ENDPOINT)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(endpoint.host), endpoint.port), 0)
    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }
    private val accounts = HashMap<String, Account>()
    private val verifications = HashMap<String, Verification>()
    private val sessions = HashMap<String, Account>()

    /** The last code sent to each user name, as the user would read it in the e-mail. */
    val mailbox = HashMap<String, String>()

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): UserPool = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val (status, body) = try {
            200 to synchronized(accounts) { call(target, request) }
        } catch (e: CognitoError) {
            400 to JSONObject().put("__type", e.type).put("message", e.message)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun call(target: String, request: JSONObject): JSONObject = when (target) {
        "SignUp" -> {
            val username = request.getString("Username")
            if (username in accounts) throw CognitoError("UsernameExistsException", "An account with the given email already exists.")
            val account = Account(username, attributes(request.optJSONArray("UserAttributes")))
            account.attributes["sub"] = UUID.randomUUID().toString()
            account.attributes["email_verified"] = "false"
            setPassword(account, request.getString("Password"))
            accounts[username] = account
            JSONObject().put("UserConfirmed", false).put("UserSub", account.attributes["sub"])
                .put("CodeDeliveryDetails", send(account))
        }
        "ConfirmSignUp" -> {
            val account = checkCode(request)
            account.confirmed = true
            account.attributes["email_verified"] = "true"
            JSONObject()
        }
        "ResendConfirmationCode", "ForgotPassword" -> JSONObject().put("CodeDeliveryDetails", send(account(request.getString("Username"))))
        "ConfirmForgotPassword" -> JSONObject().also { setPassword(checkCode(request), request.getString("Password")) }
        "InitiateAuth" -> {
            val parameters = request.getJSONObject("AuthParameters")
            when (request.getString("AuthFlow")) {
                "USER_SRP_AUTH" -> challenge(account(parameters.getString("USERNAME")), BigInteger(parameters.getString("SRP_A"), 16))
                "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> JSONObject().put("AuthenticationResult", tokens(
                    sessions[parameters.getString("REFRESH_TOKEN")] ?: throw CognitoError("NotAuthorizedException", "Invalid Refresh Token"),
                    request.getString("ClientId"), refresh = false
                ))
                else -> throw CognitoError("InvalidParameterException", "Auth flow not offered here")
            }
        }
        "RespondToAuthChallenge" -> {
            val responses = request.getJSONObject("ChallengeResponses")
            val account = verify(responses)
            if (!account.confirmed) throw CognitoError("UserNotConfirmedException", "User is not confirmed.")
            JSONObject().put("ChallengeParameters", JSONObject())
                .put("AuthenticationResult", tokens(account, request.getString("ClientId"), refresh = true))
        }
        "GetUser" -> signedIn(request).let { account ->
            JSONObject().put("Username", account.username).put("UserAttributes", JSONArray(account.attributes.map { (name, value) ->
                JSONObject().put("Name", name).put("Value", value)
            }))
        }
        "UpdateUserAttributes" -> JSONObject().put("CodeDeliveryDetailsList", JSONArray()).also {
            signedIn(request).attributes.putAll(attributes(request.getJSONArray("UserAttributes")))
        }
        "ChangePassword" -> JSONObject().also {
            val account = signedIn(request)
            if (verifier(account, request.getString("PreviousPassword")) != account.verifier) {
                throw CognitoError("NotAuthorizedException", "Incorrect username or password.")
            }
            setPassword(account, request.getString("ProposedPassword"))
        }
        else -> throw CognitoError("InvalidActionException", "$target is not offered here")
    }

    private fun attributes(list: JSONArray?) = LinkedHashMap<String, String>().apply {
        for (i in 0 until (list?.length() ?: 0)) list!!.getJSONObject(i).let { put(it.getString("Name"), it.getString("Value")) }
    }

    private fun account(username: String) =
        accounts[username] ?: throw CognitoError("UserNotFoundException", "User does not exist.")

    /**
     * Looks the token up in sessions only, ignoring its exp claim and never dropping it, so an
     * access token keeps working for as long as this server runs; Cognito rejects an expired
     * access token with NotAuthorizedException.
     */
    private fun signedIn(request: JSONObject) = sessions[request.getString("AccessToken")]
        ?: throw CognitoError("NotAuthorizedException", "Invalid Access Token")

    private fun send(account: Account): JSONObject {
        val code = (random.nextInt(900000) + 100000).toString()
        account.code = code
        mailbox[account.username] = code
        println("UserPool: code for ${account.username}: $code")
        return JSONObject().put("Destination", account.attributes["email"]).put("DeliveryMedium", "EMAIL").put("AttributeName", "email")
    }

    private fun checkCode(request: JSONObject): Account {
        val account = account(request.getString("Username"))
        if (account.code == null || account.code != request.getString("ConfirmationCode")) {
            throw CognitoError("CodeMismatchException", "Invalid verification code provided, please try again.")
        }
        account.code = null
        return account
    }

    // SRP-6a over the group and hashing that the SDK's AuthenticationHelper uses
    private val n = BigInteger(
        "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
        16
    )
    private val g = BigInteger.valueOf(2)
    private val k = BigInteger(1, sha256(n.toByteArray(), g.toByteArray()))
    private val poolName = poolId.substringAfter('_')

    private fun sha256(vararg parts: ByteArray) = MessageDigest.getInstance("SHA-256").run { parts.forEach { update(it) }; digest() }

    private fun verifier(account: Account, password: String): BigInteger {
        val identity = sha256("$poolName${account.username}:$password".toByteArray())
        return g.modPow(BigInteger(1, sha256(account.salt.toByteArray(), identity)), n)
    }

    private fun setPassword(account: Account, password: String) {
        account.salt = BigInteger(128, random)
        account.verifier = verifier(account, password)
    }

    private fun challenge(account: Account, a: BigInteger): JSONObject {
        if (a.mod(n) == BigInteger.ZERO) throw CognitoError("InvalidParameterException", "SRP_A cannot be zero")
        val b = BigInteger(1024, random).mod(n)
        val bPublic = k.multiply(account.verifier).add(g.modPow(b, n)).mod(n)
        val secretBlock = Base64.getEncoder().encodeToString(ByteArray(64).also { random.nextBytes(it) })
        verifications[secretBlock] = Verification(account, a, b, bPublic)
        return JSONObject().put("ChallengeName", "PASSWORD_VERIFIER").put(
            "ChallengeParameters", JSONObject().put("SALT", account.salt.toString(16)).put("SRP_B", bPublic.toString(16))
                .put("SECRET_BLOCK", secretBlock).put("USERNAME", account.username).put("USER_ID_FOR_SRP", account.username)
        )
    }

    /** The account whose password the claim proves: the client's key must sign what the server's key signs. */
    private fun verify(responses: JSONObject): Account {
        val secretBlock = responses.getString("PASSWORD_CLAIM_SECRET_BLOCK")
        val verification = verifications.remove(secretBlock) ?: throw CognitoError("NotAuthorizedException", "Invalid session.")
        val account = verification.account
        val u = BigInteger(1, sha256(verification.a.toByteArray(), verification.bPublic.toByteArray()))
        val s = verification.a.multiply(account.verifier.modPow(u, n)).modPow(verification.b, n)
        val key = Hkdf.getInstance("HmacSHA256").apply { init(s.toByteArray(), u.toByteArray()) }.deriveKey("Caldera Derived Key", 16)
        val signature = hmac(
            key, poolName.toByteArray(), account.username.toByteArray(), Base64.getDecoder().decode(secretBlock),
            responses.getString("TIMESTAMP").toByteArray()
        )
        if (!MessageDigest.isEqual(signature, Base64.getDecoder().decode(responses.getString("PASSWORD_CLAIM_SIGNATURE")))) {
            throw CognitoError("NotAuthorizedException", "Incorrect username or password.")
        }
        return account
    }

    private fun hmac(key: ByteArray, vararg parts: ByteArray) =
        Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); parts.forEach { update(it) }; doFinal() }

    private fun tokens(account: Account, clientId: String, refresh: Boolean): JSONObject {
        val now = System.currentTimeMillis() / 1000
        val issuer = "${endpoint.toString().trimEnd('/')}/$poolId"
        val common = JSONObject().put("sub", account.attributes["sub"]).put("iss", issuer).put("iat", now).put("exp", now + 3600)
        val id = JSONObject(common.toString()).put("token_use", "id").put("aud", clientId).put("cognito:username", account.username)
        account.attributes.forEach { (name, value) -> if (name != "sub") id.put(name, value) }
        val access = JSONObject(common.toString()).put("token_use", "access").put("client_id", clientId).put("username", account.username)
        val accessToken = jwt(access)
        sessions[accessToken] = account
        val result = JSONObject().put("AccessToken", accessToken).put("IdToken", jwt(id)).put("ExpiresIn", 3600).put("TokenType", "Bearer")
        if (refresh) {
            val refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(48).also { random.nextBytes(it) })
            sessions[refreshToken] = account
            result.put("RefreshToken", refreshToken)
        }
        return result
    }

    /**
     * Signs with HS256 under signingKey, which is random for each server instance, whereas Cognito
     * signs its tokens with RS256 keys it publishes for verification; a check against Cognito's
     * published keys would fail on these tokens.
     */
    private fun jwt(claims: JSONObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val body = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray())
        return body + "." + encoder.encodeToString(hmac(signingKey, body.toByteArray()))
    }
}
