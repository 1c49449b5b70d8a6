/*
 * Supplies the bearer token for API calls.
 */
package unnamed

import app.briterix.vpn.VpnApp

class ApiTokenProvider(private val app: VpnApp, private val refresh: Boolean) {

    suspend fun getToken(): String {
        val auth = app.auth
        // With refresh set, every call refreshes the token. Otherwise a stored api_token is
        // returned, and the token source is asked, without forcing a refresh, only when none is
        // stored.
        if (refresh) {
            return auth.refreshToken()
        }
        val cached = auth.secureStorage.getString("api_token")
        return cached ?: auth.tokens.obtain(forceRefresh = false)
    }
}
