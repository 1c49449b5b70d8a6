/*
 * Robolectric test that SessionManager keeps its tunnel state DOWN when the WireGuard backend
 * fails. It passes in a backend whose setState always throws and expects both start and down to
 * rethrow the IOException, with the state ending DOWN each time.
 */
package unnamed

import android.app.Application
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SessionManagerTest {
    /**
     * getState reports UP, so a DOWN state can only come from the failed setState call, not from
     * what the backend reports.
     */
    private val failing = object : Backend {
        override fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State = throw IOException("no VPN interface")
        override fun getState(tunnel: Tunnel) = Tunnel.State.UP
        override fun getStatistics(tunnel: Tunnel) = Statistics()
    }

    @Test
    fun failingBackendLeavesTheTunnelDownAndRethrows() {
        val manager = SessionManager(RuntimeEnvironment.getApplication(), failing)
        // A fresh random private key gives a config that Config.parse accepts without any peer.
        val config = Config.parse(ByteArrayInputStream(
            "[Interface]\nPrivateKey = ${com.wireguard.crypto.KeyPair().privateKey.toBase64()}\nAddress = 10.8.0.2/32\n".toByteArray()))
        assertThrows(IOException::class.java) { runBlocking { manager.start(config) } }
        assertEquals(Tunnel.State.DOWN, manager.state.value)
        // Setting UP first means the DOWN checked next is caused by the failed down() call.
        manager.update(Tunnel.State.UP)
        assertThrows(IOException::class.java) { runBlocking { manager.down() } }
        assertEquals(Tunnel.State.DOWN, manager.state.value)
    }
}
