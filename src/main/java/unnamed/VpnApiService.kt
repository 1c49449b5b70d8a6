/*
 * Wraps the VPN backend's JSON HTTP API as suspend functions for devices, payments, trials and
 * terms. Each public call builds a URL with buildUrl and passes a request builder and a body
 * parser to execute. The blocking OkHttp call runs on Dispatchers.IO. execute adds a bearer token
 * from tokenProvider, reads the whole response body as text and hands it to the parser, so every
 * typed result is decoded from that string with the shared Json instance.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer
import app.briterix.vpn.VpnApp
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keys the model does not know are skipped instead of failing decoding, so extra fields in a
 * response do not break parsing.
 */
private val json = Json { ignoreUnknownKeys = true }

private val jsonMediaType = "application/json".toMediaType()

class VpnApiService(
    private val appHolder: AppHolder,
    private val tokenProvider: ApiTokenProvider,
    private val httpClient: OkHttpClient,
    private val sessionTokenProvider: ApiTokenProvider,
) {

    suspend fun registerDevice(deviceName: String, publicKey: String): DeviceResponse {
        val body = json.encodeToString(DeviceRequest.serializer(), DeviceRequest(publicKey, deviceName))
        return postRequest("/v1/devices", body, DeviceResponse.serializer())
    }

    suspend fun getPayments(): List<Payment> {
        val serializer = ListSerializer(Payment.serializer())
        return withContext(Dispatchers.IO) {
            execute(true, { Request.Builder().url(buildUrl("/v1/payments")).build() }) { body ->
                json.decodeFromString(serializer, body)
            }
        }
    }

    suspend fun fetchNodes() = getPayments()

    suspend fun connect(deviceId: String, node: String) = getDeviceConfig(deviceId, node)

    suspend fun fetchDeviceConfig(deviceId: String, node: String) = getDeviceConfig(deviceId, node)

    suspend fun getDeviceConfig(
        deviceId: String,
        deviceKey: String,
    ): String {
        // toHttpUrl throws if the joined base URL is not a valid http or https URL. The device key
        // goes out percent-encoded as the node query parameter.
        val url = buildUrl("/v1/devices/$deviceId/config").toHttpUrl().newBuilder()
            .addQueryParameter("node", deviceKey)
            .build()
            .toString()
        return withContext(Dispatchers.IO) {
            // The config comes back as the raw body text, with no decoding.
            execute(true, { Request.Builder().url(url).build() }) { body -> body }
        }
    }

    suspend fun unregisterDevice(deviceId: String) {
        withContext(Dispatchers.IO) {
            execute(true, { Request.Builder().url(buildUrl("/v1/devices/$deviceId")).delete().build() }) { }
        }
    }

    // Sends an empty JSON object as the body and returns only the trial field of the decoded
    // response.
    suspend fun startTrial() =
        postRequest("/v1/trial/start", "{}", TrialResponse.serializer()).trial

    suspend fun getTerms() =
        withContext(Dispatchers.IO) {
            execute(true, { Request.Builder().url(buildUrl("/v1/terms")).build() }) { body ->
                json.decodeFromString(TermsResponse.serializer(), body)
            }
        }.terms

    suspend inline fun <reified T> get(path: String): T = get(path, serializer<T>())

    suspend fun <T> get(path: String, serializer: KSerializer<T>): T =
        withContext(Dispatchers.IO) {
            execute(true, { Request.Builder().url(buildUrl(path)).build() }) { body -> json.decodeFromString(serializer, body) }
        }

    // Redeems an activation code for this phone's API token; the only call made without a token.
    suspend fun activate(code: String): String {
        val body = buildJsonObject { put("code", code) }.toString()
        return withContext(Dispatchers.IO) {
            execute(false, { Request.Builder().url(buildUrl("/v1/activate")).post(body.toRequestBody(jsonMediaType)).build() }) { responseBody ->
                json.decodeFromString(ApiToken.serializer(), responseBody)
            }
        }.token
    }

    // A null version accepts the terms the service shows now.
    suspend fun acceptTerms(version: String?) =
        postRequest("/v1/terms/accept", buildJsonObject { put("version", version) }.toString(), TermsResponse.serializer()).terms

    // A code that another device can activate with, on this account.
    suspend fun createActivationCode() = postRequest("/v1/activation-codes", "{}", ActivationCode.serializer())

    private suspend fun <T> postRequest(path: String, body: String, serializer: KSerializer<T>): T =
        withContext(Dispatchers.IO) {
            execute(
                true,
                { Request.Builder().url(buildUrl(path)).post(body.toRequestBody(jsonMediaType)).build() },
            ) { responseBody ->
                json.decodeFromString(serializer, responseBody)
            }
        }

    // Runs the request on the HTTP client, adding the API token when the call is authorized.
    private suspend fun <T> execute(
        authorized: Boolean,
        buildRequest: () -> Request,
        parseResponse: (String) -> T,
    ): T {
        // A token is fetched again for every request.
        val request = if (authorized) {
            buildRequest().newBuilder()
                .header("Authorization", "Bearer " + tokenProvider.getToken())
                .build()
        } else {
            buildRequest()
        }
        // use closes the response even when parsing throws. A missing body becomes an empty string
        // before it reaches the parser.
        // An answer outside 2xx throws HttpException with the service's text.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, response.body?.string().orEmpty().ifBlank { response.message })
            return parseResponse(response.body?.string().orEmpty())
        }
    }

    // trimEnd drops every trailing slash, so a base of api/ or api// joined with /v1/terms gives
    // api/v1/terms with a single slash.
    fun buildUrl(path: String): String = appHolder.app.apiBaseUrl.trimEnd('/') + path
}

class AppHolder(@JvmField val app: VpnApp)
