// Stand-in written for this project: the brush firmware servers (global and China) can't be had, so
// this small HTTP server on this machine does their work. It answers the manifest request that the
// app makes (util/OTAUtils.buildManifestUrl: <firmware address>/<device type>.json) with the
// manifest of the firmware released for that device type, signed (SHA256withRSA, base64, after the
// separator that the app splits on) with the private half of the placeholder key pair whose public
// half ships as res/raw/manifest_public.pem; and it serves each released image at the address that
// its manifest entry names. An image is this stand-in's own format, which SimulatedBrush installs:
// its first byte is the program version that it brings, the rest is filler. Outside code: the host
// or a test starts it and points the app's firmware address setting (the developer manifest
// location) at [manifestLocation].
package backend

import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

class FirmwareServer {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /** Released firmware: the hardware mapping entries per device type ("0x0000"), the images by name. */
    private val releases = HashMap<String, JSONArray>()
    private val images = HashMap<String, ByteArray>()
    /** When set, manifests are signed with a key of someone else's, as a forged manifest would be. */
    var forged = false

    /** The firmware address to give the app. */
    val manifestLocation: String
        get() = "http://localhost:${server.address.port}/brush"

    init {
        server.createContext("/brush/") { exchange -> answer(exchange) }
    }

    fun start(): FirmwareServer = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * Releases firmware with program [version] for the hardware of [brush] (its versions as the app
     * formats them), installable from any earlier program version.
     */
    fun release(brush: Brush, version: Int): FirmwareServer = apply {
        val image = ByteArray(IMAGE_SIZE) { if (it == 0) version.toByte() else (it % 251).toByte() }
        val type = String.format("0x%04X", brush.deviceType.value)
        val name = "${type}_${hex(version)}.bin"
        images[name] = image
        val checksum = MessageDigest.getInstance("SHA-256").digest(image).joinToString("") { "%02x".format(it) }
        val entry = JSONObject()
            .put("version", hex(version))
            .put("minRequiredVersion", hex(0))
            .put("countries", JSONArray().put("*"))
            .put("supportedBootloaderVersions", JSONArray().put(hex(brush.bootloaderVersion)))
            .put("supported2ndControllerVersions", JSONArray().put(hex(brush.secondControllerVersion)))
            .put("supportedInfoSectorVersions", JSONArray().put(hex(brush.infoSectorVersion)))
            .put("supportedMemoryMapVersions", JSONArray().put(hex(brush.memoryMapVersion)))
            .put("supportedMediaContentVersions", JSONArray().put(hex(brush.mediaContentVersion)))
            .put("url", manifestLocation + "/" + name)
            .put("fileChecksum", checksum)
            .put("fileChecksumType", "SHA-256")
        releases.getOrPut(type) { JSONArray() }.put(JSONObject()
            .put("PCBA", JSONArray().put(hex(brush.hardwareVersion)))
            .put("hardwareConfiguration", JSONArray().put(hex(brush.hardwareConfiguration)))
            .put("images", JSONArray().put(entry)))
    }

    private fun hex(value: Int?) = String.format("0x%02X", value ?: -1)

    private fun answer(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        val body = if (name.endsWith(".json")) manifest(name.removeSuffix(".json")) else images[name]
        if (body == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        exchange.close()
    }

    /** The signed manifest of a device type: its JSON, the separator, the signature of the JSON. */
    private fun manifest(type: String): ByteArray {
        val manifest = JSONObject()
            .put("signatureAlgorithm", "SHA256withRSA")
            .put("signatureEncoding", "base64")
            .put("hardwareMapping", releases[type] ?: JSONArray())
            .toString()
        val key = if (forged) KeyPairGenerator.getInstance("RSA").genKeyPair().private else PRIVATE_KEY
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(key)
            update(manifest.toByteArray(Charsets.UTF_8))
            Base64.getEncoder().encodeToString(sign())
        }
        return "$manifest\n---------- SIGNATURE ----------\n$signature".toByteArray(Charsets.UTF_8)
    }

    private companion object {
        const val IMAGE_SIZE = 480

        /** The private half (PKCS#8) of the placeholder pair whose public half is res/raw/manifest_public.pem. */
        val PRIVATE_KEY: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQD34peN8Gt/Ae6dSsN+rmNTl1MpA0ggM2fOcPh27zudBrWLovs1tyTtDDtMaR9BpaKa6Yq+QUgvn1Ot6kLWoVg+udDxug+LRFeaYW8ULavo6CRDOUnq5niq79zV7HcDq1IO3b4Vglu3TV8UR/hX6NBF5bMFTvcE9GnkpxgmarzGPwMz+rk9uIMV3eX2NDbU1YBPKuTFpkb7f4ICjNeZWrxjgf3giwe8AGf/S4mUoW+eJ1FubBWqbI6FqXnHpKDB519rF5VBtrOlyZN34Lv1xk7MXAmYT1XIe31cYHzGoLwvbATATFYm4g/3WngQMBw2LPtyZ2yHTBmInI0GFDFscDyRAgMBAAECggEAAL9ORV9qUUKzzU8E0dtgcZDIgdNJtRck3kF0pShJeUq2ma680JDIorbhcJkaPuCPqxMHvHmqw51q605NWGyVhjwHK/EZOXgdIcfe1/+6rV+AEjM9A2FGNCNu+pIeo3IM6pCOkW2/CMBJ9hb6Bor2a309EexQBOY7uutzLjAuwl0XUdYPmk2Q3aa93h0ZA2/Ku92POizFO0yjyDT0gci6nMaBoxe3zQyNj1bX0dnD+ScN6v3eYijVIYmd5GlebMz7DgdXaxTvCkVQyXYimJF01vZps/mC1ljn1oc6xYN25LVXaaTN8Z72gqt5PYEiYEuSUK56ZKcz9dJufC8lo+tjNQKBgQD8ahBvDfDKS+WJJ6gvBeDa28II2vG6Xh1OdbFKpCXUV02JXZBOfe9rHQbrllDHZiqnj1QqydoM5m1qusn2SQqst7foQJOrGg3qvxdMaUyHxXEovFyzTcqm89hPckpzbGIl1FZvDYFV0M6/IvaYo4NbeARfcVysom91c+adJw+8OwKBgQD7aA6OkvaFDGBGOfPlDoOC6PD54LZtzALzs+KVz4KBxYapmdexB46gGdUpxjXcJ3oSxCjU0DA1nqLKVu2Svn29y3qtYaz2siTor9FSIZoyldyA18h9RYdRrmn8nAl+Z0re8Ny1H/oxphqOAsRP7W6GqTVrIk4lC8zPUpvCRqL5owKBgD4wl7n08lW1W2luhuaHCT6DFIx//TzQwWG6Z6MfTF7D38uvbMWaC6oVbcYPs/lc97du/erI7ttszpqUSPxQRLwHS92CQ5/NfI5Q5Jmj/AIbqGTD/AcFbJ+zxqDUZPmJQ6lUZrNX3XzaRIYdRCqZZtzbdiBZ2t6B6vpCQxiHLj5PAoGBAPo8iMDA5z9nIizEYk8MMzqKQdF2Kh7/gbCwzEfxVCV3RqJpzpcWvo/9Jn9+Gv4XDRrAxSOOVW4JiF9+RtpZYS8Y6fLJ1i93AeXZmq/1YlYXdHOKVLTcD+TthfE6HvkCNzPQ6t4eBhqFCslvV5d27Rx8L/+DFeUp6aIyx3aIeI+hAoGBAPxWYubH295wPOt5dhFAd56TtpBtN631tqSGeB8OeiCwaRy5JE5KaJrPxUoJ4pSEgZOVOQFgHxkuCjlMGTpMTcWs/H7iaBikWlzpYQINDs98WOzUaiYwFIXB5FpdrPXY3bO9AyON95KqPm7LoCAurqxPX2VPnzYozD0gpvqnT1+v")))
    }
}
