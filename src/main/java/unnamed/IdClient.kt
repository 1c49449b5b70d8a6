/*
 * The sign-in service's client: trades a sign-in link's request id and code for ID tokens, and a
 * refresh token for new ones. The service lives under the app's service URL.
 */
package unnamed

import app.briterix.vpn.VpnApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ClientOptions(val app: VpnApp) {
    /**
     * Computed on each read, with every trailing slash removed, so a base ending "api//" joined
     * with "/v1/signin/token" gives "api/v1/signin/token".
     */
    val baseUrl: String get() = app.apiBaseUrl.trimEnd('/')
}

class IdClient(private val options: ClientOptions, private val httpClient: OkHttpClient) {
    suspend fun exchange(requestId: String, code: String): IdToken =
        post("/v1/signin/token", buildJsonObject { put("requestId", requestId); put("code", code) })

    suspend fun refresh(refreshToken: String): IdToken =
        post("/v1/signin/refresh", buildJsonObject { put("refreshToken", refreshToken) })

    /**
     * Both exchange and refresh go through here: the blocking OkHttp execute runs on the IO
     * dispatcher, and use closes the response even when the status check or decoding throws.
     */
    private suspend fun post(path: String, body: JsonObject): IdToken = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(options.baseUrl + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A non-2xx status throws HttpException with the body text, or with the status message
            // when the body is blank or missing; a 2xx body that isn't valid IdToken JSON throws
            // from the decoder instead.
            if (!response.isSuccessful) throw HttpException(response.code, text.ifBlank { response.message })
            IdToken.json.decodeFromString(IdToken.serializer(), text)
        }
    }
}
