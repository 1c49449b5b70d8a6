package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.viewModelScope
import app.briterix.vpn.VpnApp
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreStandIn
import standin.ServiceStandIn

@RunWith(RobolectricTestRunner::class)
class VpnViewModelTest {
    private val service = ServiceStandIn()
    private lateinit var app: VpnApp
    private lateinit var vm: VpnViewModel

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        app = RuntimeEnvironment.getApplication() as VpnApp
        // The preference store is one per process, so it is emptied of the earlier tests' settings.
        runBlocking { app.store.updateConfig { AppSettings() } }
        runBlocking { withTimeout(15_000) { while (app.apiBaseUrl != AppSettings().apiUrl) delay(10) } }
        vm = VpnViewModel(app)
    }

    @After
    fun stop() {
        runCatching { service.close() }
    }

    // Runs the main looper, where the view model's coroutines resume, until the condition holds.
    private fun await(condition: (UiState) -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition(vm.state.value)) {
            check(System.currentTimeMillis() < end) { "Timed out at ${vm.state.value}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    // An activation link that brings the stand-in's address, then the terms.
    private fun activate() {
        vm.launchAction(DeepLinkAction(service.url, vm, service.newActivationCode(), null, 0))
        await { it.termsRequired }
    }

    private fun setUpPhone() {
        activate()
        vm.acceptTerms()
        await { it.getSetupState() == SetupState.READY && it.nodes.isNotEmpty() && !it.busy }
    }

    @Test
    fun activationStoresTheTokenAndTermsFinishTheSetup() {
        assertEquals(SetupState.ACTIVATE, vm.state.value.getSetupState())
        activate()
        // The account's terms are not accepted yet.
        assertNotNull(app.secureStorage.getString("api_token"))
        assertEquals(service.url, runBlocking { app.store.data.first() }.apiUrl)
        assertEquals(SetupState.FINISH_SETUP, vm.state.value.getSetupState())
        assertEquals("2024-06", vm.state.value.termsVersion)
        // The payments are asked for again with the token: a phone set up with a code may not see them.
        await { !it.busy && it.paymentsUnavailable }
        assertNull(vm.state.value.paymentsError)

        // A 428 from registering another device marks the terms as required too.
        vm.state.update { it.copy(termsRequired = false) }
        TwoArgFunctionReference(2, vm, VpnViewModel::class.java, "addOtherDevice",
            "addOtherDevice(Ljava/lang/String;Ljava/lang/String;)V", 0, 0).invoke("Laptop", "de-fra")
        await { it.termsRequired }
        assertNull(vm.state.value.added)

        vm.acceptTerms()
        await { it.getSetupState() == SetupState.READY }
        assertFalse(vm.state.value.termsRequired)
        // The phone is registered under its own public key and name.
        val key = KeyPair(Key.fromBase64(app.secureStorage.getString("device_private_key"))).publicKey.toBase64()
        assertEquals(key, vm.state.value.prefs.device!!.publicKey)
        assertEquals(VpnViewModel.getDeviceName(), vm.state.value.prefs.device!!.name)
    }

    @Test
    fun connectBringsTheTunnelUpAtTheChosenLocationAndLogsEachStep() {
        setUpPhone()
        val amsterdam = vm.state.value.nodes.first { it.id == "nl-ams" }
        var closed = false
        ForgetPeerAction(vm, amsterdam) { closed = true }.invoke()
        assertTrue(closed)
        await { it.prefs.selectedNode == "nl-ams" }

        vm.onConnectClicked()
        await { it.isUp() && it.connectionLog.size == 3 }
        assertEquals(
            listOf("Tunnel is up, waiting for Amsterdam to answer", "Starting the tunnel on this phone", "Connecting to Amsterdam"),
            vm.state.value.connectionLog.map { it.message },
        )
        assertEquals(Tunnel.State.UP, app.tunnels.backend.getState(app.tunnels.tunnel))

        // The Dashboard's effect fills in the tunnel's statistics and leaves the locations alone.
        val poll = vm.viewModelScope.launch { RefreshEffect(vm, null, 0).invoke(this) }
        await { it.stats != null }
        poll.cancel()
        assertEquals(3, vm.state.value.nodes.size)
    }

    @Test
    fun reconnectAutomaticallyConnectsWhenTheAppStarts() {
        setUpPhone()
        vm.setAutoConnect(true)
        await { it.prefs.autoConnect }
        // The next start of the app: a new view model over the kept setting.
        vm = VpnViewModel(app)
        await { it.isUp() }
        assertEquals("Connecting to ${vm.state.value.findActiveNode()!!.displayName()}", vm.state.value.connectionLog.last().message)
    }

    @Test
    fun aConfigWithARealPrivateKeyIsRefused() {
        setUpPhone()
        // Offline, the cached config for the location is used, and it holds a key instead of the placeholder.
        service.close()
        val config = "[Interface]\nPrivateKey = ${KeyPair().privateKey.toBase64()}\nAddress = 10.8.0.2/32\n"
        runBlocking { app.store.updateConfig { it.copy(configCache = mapOf("de-fra" to config)) } }
        await { it.prefs.configCache.isNotEmpty() }

        vm.onConnectClicked()
        await { it.error != null }
        assertEquals("Unexpected configuration from the service", vm.state.value.error)
        assertFalse(vm.state.value.connectionLog.first().success)
        assertEquals(Tunnel.State.DOWN, vm.state.value.tunnel)
    }

    @Test
    fun aRejectedSessionSignsOut() {
        setUpPhone()
        app.secureStorage.putString("api_token", "expired")
        NoArgFunctionReference(0, vm, VpnViewModel::class.java, "refreshDashboard", "refreshDashboard()V", 0, 5).invoke()
        await { it.getSetupState() == SetupState.ACTIVATE }
        assertEquals(AuthMode.NONE, app.auth.tokenMode)
        assertNull(runBlocking { app.store.data.first() }.device)
    }

    @Test
    fun theLogKeepsTheNewest30Steps() {
        repeat(31) { vm.log("Step $it", true) }
        val log = vm.state.value.connectionLog
        assertEquals(30, log.size)
        assertEquals("Step 30", log.first().message)
        assertEquals("Step 1", log.last().message)
    }
}
