/*
 * Small parts of the UI state: sign-in mode, setup step, traffic counters, log entries, deep links,
 * the pending e-mail sign-in, the offer and the ID token.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

// NONE: no token; ID: signed in with an ID token; CODE: set up with an activation code.
enum class AuthMode { NONE, ID, CODE }

enum class SetupState { ACTIVATE, FINISH_SETUP, READY }

// Tunnel traffic; lastHandshake is epoch milliseconds, 0 when there was none.
data class Stats(
    @JvmField val bytesReceived: Long,
    @JvmField val bytesSent: Long,
    @JvmField val lastHandshake: Long,
)

data class ConnectionLogEntry(
    @JvmField val timestamp: Long,
    @JvmField val message: String,
    @JvmField val success: Boolean,
)

// A parsed securetunnel://activate link: the code and an optional service URL.
@Serializable
data class ActivationLink(@JvmField val code: String, @JvmField val apiUrl: String? = null)

// A parsed securetunnel://signin link.
data class SignInLink(@JvmField val requestId: String, @JvmField val code: String)

// An e-mail sign-in that waits for its link.
data class EmailRequest(@JvmField val email: String)

// Carried across sign-out; nothing reads into it.
class Offer

@Serializable
data class IdToken(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String? = null,
    @JvmField val expiresAt: Long = 0,
    @JvmField val email: String? = null,
) {
    companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
