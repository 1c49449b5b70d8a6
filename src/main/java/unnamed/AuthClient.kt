/*
 * The phone's credentials: an api_token from an activation code (CODE mode), else the ID token of
 * a signed-in person (ID mode), else none.
 */
package unnamed

class AuthClient(val secureStorage: SecureStorage, val tokens: IdTokenSource) {
    val tokenMode: AuthMode
        get() = when {
            secureStorage.getString("api_token") != null -> AuthMode.CODE
            tokens.idToken != null -> AuthMode.ID
            else -> AuthMode.NONE
        }

    /** A fresh bearer token; an api_token is never refreshed. */
    suspend fun refreshToken(): String = secureStorage.getString("api_token") ?: tokens.obtain(forceRefresh = true)
}
