/*
 * Robolectric UI tests that drive MainActivity against a local ServiceStandIn, through the Connect
 * and Settings tabs of an already activated phone. Before each test, start resets process-wide
 * state (the view-model factory singleton and the preference store), then activates by deep link,
 * accepts the terms and waits for three nodes. The tests find Compose nodes by text, reach the
 * VpnViewModel through the activity scenario, and poll the screen and the UiState together with a
 * 15-second await loop. Afterwards, stop closes the scenario before the service.
 */
package app.briterix.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreStandIn
import standin.ServiceStandIn
import unnamed.AppSettings
import unnamed.SetupState
import unnamed.VpnViewModel

// The Connect and Settings tabs of a set-up phone, from MainActivity against the service stand-in.
@RunWith(RobolectricTestRunner::class)
class ConnectSettingsTest {
    /**
     * An empty compose rule attaches to whatever activity the scenario launches, so no compose
     * lookup works until launch has run.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A new service per test: its url goes into the settings and the activation link, and stop
     * closes it.
     */
    private val service = ServiceStandIn()
    private val app = RuntimeEnvironment.getApplication() as VpnApp
    /**
     * Assigned by launch, and assigned again whenever a test launches anew.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    // Activated through a link and the terms accepted; the main screen opens on the Connect tab.
    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The default view-model factory keeps the process's first Application; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The preference store is one per process, so each test starts from empty settings.
        runBlocking { app.store.updateConfig { AppSettings(apiUrl = service.url) } }
        // The store update reaches apiBaseUrl asynchronously. Polling every 10 ms until they match
        // keeps the link from being handled against an old address, and withTimeout fails start
        // after 15 s.
        runBlocking { withTimeout(15_000) { while (app.apiBaseUrl != service.url) delay(10) } }
        // Each run gets a new code from the service, and the api parameter carries the service's
        // address in the link itself.
        launch("securetunnel://activate?code=${service.newActivationCode()}&api=${service.url}")
        val agree = "I agree to the Terms of Service and Privacy Policy"
        // The box is clicked only after busy drops, because the terms show while the activation
        // still runs.
        await(agree) { shows(agree) && !vm().state.value.busy }
        compose.onNodeWithText(agree).performClick()
        compose.onNode(hasText("Activate", substring = true) and hasClickAction()).performClick()
        // Three is the number of nodes the service returns; the location picker test needs them
        // loaded.
        await("set up") { vm().state.value.getSetupState() == SetupState.READY && vm().state.value.nodes.size == 3 }
    }

    @After
    fun stop() {
        scenario.close()
        service.close()
    }

    private fun launch(link: String? = null) {
        // With no link this is a plain launcher start (ACTION_MAIN with null data); with one, it
        // is an ACTION_VIEW carrying the URI, the way a deep link arrives.
        val action = if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW
        scenario = ActivityScenario.launch(Intent(action, link?.let { Uri.parse(it) }, app, MainActivity::class.java))
    }

    /**
     * Read inside onActivity on every call, so after a relaunch it returns the new activity's view
     * model rather than one captured earlier.
     */
    private fun vm(): VpnViewModel {
        lateinit var vm: VpnViewModel
        scenario.onActivity { vm = it.viewModel.value as VpnViewModel }
        return vm
    }

    /**
     * Substring match over all nodes. It is true for one or many matches, where onNodeWithText
     * would throw on more than one.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Each round lets Compose settle, checks the condition, then fails if 15 s have passed, else
     * sleeps 20 ms. Because the check comes after the condition, a condition that turns true in
     * the last round still passes. On timeout, the message prints the whole UiState.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what: ${vm().state.value}" }
            Thread.sleep(20)
        }
    }

    /**
     * Needs exactly one clickable node with that exact text; onNode throws if none or several
     * match.
     */
    private fun tab(name: String) = compose.onNode(hasText(name) and hasClickAction()).performClick()

    /**
     * Reads the primary clip's first item; the double bangs make an empty clipboard fail the test
     * instead of yielding a blank string.
     */
    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aChosenLocationIsShownAndUsedAndThePowerButtonConnectsAndDisconnects() {
        compose.onNodeWithText("Change").performClick()
        compose.onNodeWithText("Amsterdam").performClick()
        // Checks the saved prefs rather than the screen, so the wait ends only once the choice
        // reached the settings.
        await("the chosen location") { vm().state.value.prefs.selectedNode == "nl-ams" }
        // The picker closes and the row shows the location; reopened, its row carries the check mark.
        assertEquals(1, compose.onAllNodesWithText("Amsterdam").fetchSemanticsNodes().size)
        // Reopened to find the Selected content description; Change is clicked once more before
        // the Connect button is looked up.
        compose.onNodeWithText("Change").performClick()
        compose.onNode(hasContentDescription("Selected")).assertExists()
        compose.onNodeWithText("Change").performClick()

        // Android asks for the VPN permission first; once given, the tunnel comes up.
        compose.onNode(hasText("Connect") and hasClickAction() and !isSelectable()).performClick()
        // The VPN permission request is the next activity started for result; returning RESULT_OK
        // with its own intent plays the user granting it.
        scenario.onActivity {
            val asked = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(asked.intent, Activity.RESULT_OK, null)
        }
        // Waits for both the label and isUp, so the screen has recomposed and the state reports
        // the tunnel up.
        await("connected") { shows("Connected") && vm().state.value.isUp() }
        assertEquals("Connecting to Amsterdam", vm().state.value.connectionLog.last().message)
        // Asks the backend itself, not the UiState, whether the tunnel is up.
        assertEquals(Tunnel.State.UP, app.tunnels.backend.getState(app.tunnels.tunnel))
        compose.onNodeWithText("Downloaded").assertExists()

        compose.onNode(hasText("Disconnect") and hasClickAction()).performClick()
        await("disconnected") { shows("Not connected") }
        assertEquals(Tunnel.State.DOWN, app.tunnels.backend.getState(app.tunnels.tunnel))
    }

    @Test
    fun settingsCopyTheKeyAndIdOpenTheAccountPageShowAboutAndKeepReconnectAutomaticallyForTheNextStart() {
        tab("Settings")
        await("the settings") { shows("This device") }
        val device = vm().state.value.prefs.device!!
        // Index 0 is the device key's Copy button and index 1 the account id's; each scroll brings
        // the button on screen before clicking.
        compose.onAllNodesWithText("Copy")[0].performScrollTo().performClick()
        assertEquals(device.publicKey, clipboard())
        compose.onNodeWithText(vm().state.value.me!!.accountId!!).assertExists()
        compose.onAllNodesWithText("Copy")[1].performScrollTo().performClick()
        assertEquals(vm().state.value.me!!.accountId, clipboard())
        // Deleting the account happens on the account page.
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        // Delete account opens an outside page, seen as the data of the next started activity.
        scenario.onActivity { assertEquals("https://acmevpn.example/account", shadowOf(it).nextStartedActivity.dataString) }
        // performScrollTo throws if no node has this text, so this line asserts that the version
        // label is shown.
        compose.onNodeWithText("0.2.8 (11)").performScrollTo()
        // The service host is shown without https://.
        runBlocking { app.store.updateConfig { it.copy(apiUrl = "https://vpn.service.example") } }
        await("the service host") { shows("vpn.service.example") && !shows("https://") }
        // Set back so that the relaunch later in this test talks to the local service.
        runBlocking { app.store.updateConfig { it.copy(apiUrl = service.url) } }

        // onNode throws unless exactly one toggleable node exists, so the switch must be the only
        // one on the page.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        // Reads the persisted store, not the UiState, since the relaunch below starts from the
        // store.
        await("the kept setting") { runBlocking { app.store.data.first() }.autoConnect }
        // The next start connects by itself.
        scenario.close()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // No link: a plain start that is expected to reconnect on its own.
        launch()
        await("connected on start") { vm().state.value.isUp() }
    }

    @Test
    fun signOutAsksFirstThenReturnsToActivation() {
        tab("Settings")
        await("the settings") { shows("Sign out") }
        compose.onNode(hasText("Sign out") and hasClickAction()).performScrollTo().performClick()
        // Cancel is taken only from inside the dialog; afterwards the setup must still be READY.
        compose.onNode(hasText("Cancel") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(SetupState.READY, vm().state.value.getSetupState())

        compose.onNode(hasText("Sign out") and hasClickAction()).performScrollTo().performClick()
        // With the dialog open, two clickable nodes read Sign out; the dialog ancestor picks the
        // confirming one.
        compose.onNode(hasText("Sign out") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        await("the activation screen") { shows("Set up from Acme Wallet") }
        // Signing out removes the stored api token.
        assertNull(app.secureStorage.getString("api_token"))
    }
}
