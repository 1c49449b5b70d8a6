/*
 * Takes a WireGuard tunnel down while holding the holder's lock, so state changes from other
 * callers cannot interleave.
 */
package unnamed

import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.sync.withLock

private class TunnelDownAction(private val tunnelHolder: SessionManager) {
    suspend fun run() {
        tunnelHolder.lock.withLock {
            try {
                val state =
                    tunnelHolder.backend.setState(
                        tunnelHolder.tunnel,
                        Tunnel.State.DOWN,
                        null,
                    )
                tunnelHolder.update(state)
            } catch (e: Exception) {
                // On failure the holder is still marked DOWN, and then the error is rethrown to
                // the caller.
                tunnelHolder.update(Tunnel.State.DOWN)
                throw e
            }
        }
    }
}

suspend fun SessionManager.down() = TunnelDownAction(this).run()
