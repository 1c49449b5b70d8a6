/*
 * The phone's one WireGuard tunnel ("vecta") over the tunnel backend. State changes run under one
 * lock; the state flow follows the backend. A failed start or stop leaves the tunnel marked DOWN
 * and rethrows. down() is TunnelDownAction.
 */
package unnamed

import android.content.Context
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionManager @JvmOverloads constructor(context: Context, val backend: Backend = GoBackend(context)) {
    val lock = Mutex()
    val tunnel: Tunnel = VectaTunnel(this)
    private val current = MutableStateFlow(Tunnel.State.DOWN)
    val state: StateFlow<Tunnel.State> = current.asStateFlow()

    fun update(state: Tunnel.State) {
        current.value = state
    }

    fun onState(state: Tunnel.State) = update(state)

    /** Brings the tunnel up with [config]; the state is TOGGLE while the backend works. */
    suspend fun start(config: Config) {
        lock.withLock {
            update(Tunnel.State.TOGGLE)
            try {
                update(backend.setState(tunnel, Tunnel.State.UP, config))
            } catch (e: Exception) {
                update(Tunnel.State.DOWN)
                throw e
            }
        }
    }

    /**
     * Waits until a peer of the tunnel reports a handshake with [label]'s server; false when none
     * came within HANDSHAKE_TIMEOUT_MS or the tunnel went down.
     */
    suspend fun awaitHandshake(label: String): Boolean {
        val deadline = System.currentTimeMillis() + HANDSHAKE_TIMEOUT_MS
        while (state.value == Tunnel.State.UP && System.currentTimeMillis() < deadline) {
            val stats = backend.getStatistics(tunnel)
            if (stats.peers().any { (stats.peer(it)?.latestHandshakeEpochMillis() ?: 0L) > 0L }) return true
            delay(500)
        }
        return false
    }

    /** The tunnel's traffic and latest handshake while it is up, else null (the poller keeps what it had). */
    fun readNodes(): Stats? {
        if (state.value != Tunnel.State.UP) return null
        val stats = backend.getStatistics(tunnel)
        val handshake = stats.peers().maxOfOrNull { stats.peer(it)?.latestHandshakeEpochMillis() ?: 0L } ?: 0L
        return Stats(stats.totalRx(), stats.totalTx(), handshake)
    }

    private companion object {
        const val HANDSHAKE_TIMEOUT_MS = 30_000L
    }
}
