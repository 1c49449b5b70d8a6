/*
 * The signed-in person's ID token, kept in secure storage as "id_tokens". obtain gives its access
 * token, refreshed through the sign-in service when it is about to expire or when forced.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IdTokenSource(val storage: SecureStorage, private val client: IdClient) {
    var idToken: IdToken? = storage.getString("id_tokens")?.let {
        runCatching { IdToken.json.decodeFromString(IdToken.serializer(), it) }.getOrNull()
    }
    private val lock = Mutex()

    suspend fun obtain(forceRefresh: Boolean): String = lock.withLock {
        val current = idToken ?: error("This phone is not signed in")
        if (!forceRefresh && current.expiresAt > System.currentTimeMillis() + 60_000) return current.accessToken
        val refreshToken = current.refreshToken ?: error("The sign-in has expired; sign in again")
        val fresh = client.refresh(refreshToken)
        idToken = fresh
        storage.putString("id_tokens", IdToken.json.encodeToString(IdToken.serializer(), fresh))
        fresh.accessToken
    }
}
