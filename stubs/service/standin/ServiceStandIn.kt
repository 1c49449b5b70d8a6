/*
 * Stand-in for the VPN service's HTTP API and its sign-in service, which cannot be had: a small
 * HTTP server on the loopback address, on a free port, with its state in memory. It serves exactly
 * the calls the app makes, answers with the status codes the app handles (401, 402, 403, 404, 405,
 * 428) and computes every answer from what it is sent. Device configs carry the __PRIVATE_KEY__
 * placeholder, never a private key. Accounts are unpaid: a free plan
 * (unless built without), and a trial on request.
 * Tests and the start run it and point the app's api_url at [url].
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class ServiceStandIn(private val freePlan: Boolean = true) : AutoCloseable {
    private class Fail(val code: Int, message: String) : Exception(message)

    private class Account(val id: String, var email: String?) {
        var termsAccepted = false
        var trialEnds: Instant? = null
        val devices = LinkedHashMap<String, JsonObject>()
    }

    private class Session(val account: Account, val signedIn: Boolean)

    private class Node(val id: String, val name: String, val country: String) {
        val publicKey: Key = KeyPair().publicKey
    }

    private val random = SecureRandom()
    private val accounts = ArrayList<Account>()
    private val codes = HashMap<String, Pair<Account, Instant>>()
    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Account>()
    private val signInRequests = HashMap<String, Pair<String, String>>()
    private var deviceCount = 0
    private val nodes = listOf(
        Node("de-fra", "Frankfurt", "DE"),
        Node("nl-ams", "Amsterdam", "NL"),
        Node("us-nyc", "New York", "US"),
    )

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { handle(it) }
        start()
    }

    /** The base URL to store as the app's api_url. */
    val url: String = "http://${server.address.hostString}:${server.address.port}"

    /**
     * An activation code for a new account, as the purse that sells codes would hand it out; the
     * start passes the code of the link it was given.
     */
    @Synchronized
    fun newActivationCode(given: String? = null): String = issueCode(Account(token(6), null).also { accounts.add(it) }, given)

    /** The sign-in link that the sign-in service would e-mail to [email]. */
    @Synchronized
    fun signInLink(email: String): String {
        val request = token(12)
        val code = buildString { repeat(8) { append(CODE_CHARS[random.nextInt(CODE_CHARS.length)]) } }
        signInRequests[request] = email to code
        return "securetunnel://signin?req=$request&code=$code"
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body, type) = try {
            synchronized(this) { route(exchange) }
        } catch (e: Fail) {
            Triple(e.code, e.message!!, "text/plain")
        } catch (e: Exception) {
            Triple(400, "Bad request: ${e.message}", "text/plain")
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Triple<Int, String, String> {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimEnd('/').split('/').drop(1)
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        fun body() = Json.parseToJsonElement(text).jsonObject
        fun field(name: String) = body()[name]?.jsonPrimitive?.content ?: throw Fail(400, "Missing $name")
        fun only(allowed: String) { if (method != allowed) throw Fail(405, "$method is not allowed here") }
        fun session(): Session {
            val header = exchange.requestHeaders.getFirst("Authorization") ?: throw Fail(401, "Sign in first")
            return sessions[header.removePrefix("Bearer ")] ?: throw Fail(401, "The sign-in has expired")
        }
        fun json(o: Any) = Triple(200, o.toString(), "application/json")

        when (path.joinToString("/")) {
            "v1/activate" -> { only("POST"); return json(redeem(field("code"))) }
            "v1/signin/token" -> { only("POST"); return json(exchangeSignIn(field("requestId"), field("code"))) }
            "v1/signin/refresh" -> {
                only("POST")
                val account = refreshTokens.remove(field("refreshToken")) ?: throw Fail(401, "Sign in again")
                return json(idTokens(account))
            }
            "v1/me" -> { only("GET"); return json(me(session().account)) }
            "v1/nodes" -> { only("GET"); session(); return json(JsonArray(nodes.map { node(it) })) }
            "v1/payments" -> {
                only("GET")
                // Payments belong to a signed-in person; a phone set up with a code sees none.
                if (!session().signedIn) throw Fail(403, "Sign in to see payments")
                return json(JsonArray(emptyList()))
            }
            "v1/terms" -> { only("GET"); return json(buildJsonObject { put("terms", terms(session().account)) }) }
            "v1/terms/accept" -> {
                only("POST")
                val account = session().account
                // No version means the current one.
                val version = body()["version"]?.jsonPrimitive?.contentOrNull ?: TERMS_VERSION
                if (version != TERMS_VERSION) throw Fail(428, "Accept terms version $TERMS_VERSION")
                account.termsAccepted = true
                return json(buildJsonObject { put("terms", terms(account)) })
            }
            "v1/trial/start" -> {
                only("POST")
                val account = session().account
                if (!account.termsAccepted) throw Fail(428, "Accept the terms first")
                if (account.trialEnds != null) throw Fail(405, "The trial was already used")
                account.trialEnds = Instant.now().plus(Duration.ofDays(TRIAL_DAYS))
                return json(buildJsonObject { put("trial", true) })
            }
            "v1/activation-codes" -> {
                only("POST")
                val code = issueCode(session().account)
                return json(buildJsonObject { put("code", code); put("expiresAt", codes[code]!!.second.toString()) })
            }
            "v1/devices" -> { only("POST"); return json(register(session().account, field("publicKey"), field("name"))) }
        }
        if (path.size >= 3 && path[0] == "v1" && path[1] == "devices") {
            val account = session().account
            val device = account.devices[path[2]] ?: throw Fail(404, "No such device")
            if (path.size == 3) {
                only("DELETE")
                account.devices.remove(path[2])
                return Triple(204, "", "text/plain")
            }
            if (path.size == 4 && path[3] == "config") {
                only("GET")
                val node = nodes.firstOrNull { it.id == query["node"] } ?: throw Fail(404, "No such location")
                val trial = account.trialEnds?.isAfter(Instant.now()) == true
                if (!trial && !freePlan) throw Fail(402, "Your plan has ended")
                val host = exchange.requestHeaders.getFirst("Host").substringBeforeLast(':')
                return Triple(200, config(device, node, host), "text/plain")
            }
        }
        throw Fail(404, "No such call")
    }

    private fun redeem(code: String): JsonObject {
        val (account, expires) = codes.remove(code.uppercase()) ?: throw Fail(404, "Unknown or used code")
        if (expires.isBefore(Instant.now())) throw Fail(404, "The code has expired")
        val token = token(24)
        sessions[token] = Session(account, false)
        return buildJsonObject { put("token", token) }
    }

    private fun exchangeSignIn(request: String, code: String): JsonObject {
        val (email, expected) = signInRequests[request] ?: throw Fail(404, "Unknown sign-in request")
        if (code != expected) throw Fail(401, "Wrong sign-in code")
        signInRequests.remove(request)
        val account = accounts.firstOrNull { it.email == email } ?: Account(token(6), email).also { accounts.add(it) }
        return idTokens(account)
    }

    private fun idTokens(account: Account): JsonObject {
        val token = token(24)
        val refresh = token(24)
        sessions[token] = Session(account, true)
        refreshTokens[refresh] = account
        return buildJsonObject {
            put("email", account.email)
            put("accessToken", token)
            put("refreshToken", refresh)
            put("expiresAt", Instant.now().plus(Duration.ofHours(1)).toEpochMilli())
        }
    }

    private fun register(account: Account, publicKey: String, name: String): JsonObject {
        if (!account.termsAccepted) throw Fail(428, "Accept the terms first")
        Key.fromBase64(publicKey)
        // The same key registers once: asking again answers with the device already there.
        val device = account.devices.values.firstOrNull { it["publicKey"]?.jsonPrimitive?.content == publicKey }
            ?: run {
                if (account.devices.size >= MAX_DEVICES) throw Fail(403, "This account already has $MAX_DEVICES devices")
                val n = ++deviceCount
                val id = "dev-" + token(8)
                buildJsonObject {
                    put("id", id)
                    put("name", name)
                    put("address", "10.8.${n / 250}.${n % 250 + 1}/32")
                    put("ipv6Address", "fd00:8::${Integer.toHexString(n + 1)}/128")
                    put("publicKey", publicKey)
                }.also { account.devices[id] = it }
            }
        return buildJsonObject { put("device", device) }
    }

    private fun config(device: JsonObject, node: Node, host: String) = """
        [Interface]
        PrivateKey = __PRIVATE_KEY__
        Address = ${device["address"]!!.jsonPrimitive.content}, ${device["ipv6Address"]!!.jsonPrimitive.content}
        DNS = 10.8.0.1

        [Peer]
        PublicKey = ${node.publicKey.toBase64()}
        AllowedIPs = 0.0.0.0/0, ::/0
        Endpoint = $host:51820
        PersistentKeepalive = 25
    """.trimIndent() + "\n"

    private fun me(account: Account) = buildJsonObject {
        put("accountId", account.id)
        put("subscription", subscription(account))
        if (freePlan) putJsonObject("freePlan") {
            put("limited", true)
            put("usedBytes", 0L)
            put("monthlyBytes", 10L shl 30)
            put("rateMbit", 10)
            put("resetsAt", LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC).toString())
            put("usedUp", false)
        }
        put("maxDevices", MAX_DEVICES)
        put("devices", JsonArray(account.devices.values.toList()))
        put("terms", terms(account))
        putJsonObject("billing") {
            val days = account.trialEnds?.let { (Duration.between(Instant.now(), it).toMinutes() + 1439).coerceAtLeast(0) / 1440 } ?: 0
            put("active", days > 0)
            put("balance", days)
            putJsonArray("upcoming") { }
        }
    }

    private fun subscription(account: Account) = buildJsonObject {
        val ends = account.trialEnds
        put("active", ends?.isAfter(Instant.now()) == true)
        put("trial", ends != null)
        if (ends != null) {
            put("plan", "Trial")
            put("endsAt", ends.toString())
        }
    }

    private fun terms(account: Account) = buildJsonObject {
        put("accepted", account.termsAccepted)
        put("version", TERMS_VERSION)
    }

    private fun node(node: Node) = buildJsonObject {
        put("id", node.id)
        put("name", node.name)
        put("country", node.country)
        put("online", true)
        // The load follows the devices that use the service, one per cent each.
        put("load", accounts.sumOf { it.devices.size } / 100.0)
    }

    private fun issueCode(account: Account, given: String? = null): String {
        val code = given ?: buildString { repeat(8) { append(CODE_CHARS[random.nextInt(CODE_CHARS.length)]) } }
        codes[code] = account to Instant.now().plus(Duration.ofMinutes(30))
        return code
    }

    private fun token(bytes: Int): String {
        val b = ByteArray(bytes).also { random.nextBytes(it) }
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    private companion object {
        const val TERMS_VERSION = "2024-06"
        const val MAX_DEVICES = 5
        const val TRIAL_DAYS = 7L
        const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
