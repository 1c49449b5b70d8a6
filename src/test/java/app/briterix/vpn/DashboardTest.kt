/*
 * Robolectric UI tests of the Dashboard tab of an activated phone, run from MainActivity against a
 * local ServiceStandIn. In start, the activity is launched once with an activation link and the
 * terms are accepted; the view model is then captured in a field, which holds because no test here
 * relaunches. The tests read cards by text, save and copy a new device's config through shadowed
 * activity results and content streams, and remove devices. Some steps call the view model
 * directly (log, showError, switchAddedNode, state.update) to reach states the service alone does
 * not produce. Each check goes through the same 15-second await loop.
 */
package app.briterix.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import unnamed.PlanFormatter
import unnamed.SetupState
import unnamed.VpnViewModel
import unnamed.copy

// The Dashboard tab of a set-up phone, from MainActivity against the service stand-in.
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val service = ServiceStandIn()
    private val app = RuntimeEnvironment.getApplication() as VpnApp
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Captured once in start; it stays valid only while the same activity runs.
     */
    private lateinit var vm: VpnViewModel

    // Activated through a link and the terms accepted, then on the Dashboard tab.
    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        runBlocking { app.store.updateConfig { AppSettings(apiUrl = service.url) } }
        runBlocking { withTimeout(15_000) { while (app.apiBaseUrl != service.url) delay(10) } }
        val link = "securetunnel://activate?code=${service.newActivationCode()}&api=${service.url}"
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
        scenario.onActivity { vm = it.viewModel.value as VpnViewModel }
        val agree = "I agree to the Terms of Service and Privacy Policy"
        await(agree) { shows(agree) && !vm.state.value.busy }
        compose.onNodeWithText(agree).performClick()
        compose.onNode(hasText("Activate", substring = true) and hasClickAction()).performClick()
        // One device means only this phone is registered; the 1 of 5 text and the Remove indices
        // later rely on that.
        await("set up") { vm.state.value.getSetupState() == SetupState.READY && vm.state.value.me?.devices?.size == 1 }
        compose.onNode(hasText("Dashboard") and hasClickAction()).performClick()
        // Waiting for Account ID with busy cleared makes sure the cards are filled before a test
        // reads them.
        await("the Dashboard") { shows("Account ID") && !vm.state.value.busy }
    }

    @After
    fun stop() {
        scenario.close()
        service.close()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what: ${vm.state.value}" }
            Thread.sleep(20)
        }
    }

    /**
     * Scrolls first, since the Dashboard cards can reach below the screen; the text must match
     * exactly one clickable node.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    @Test
    fun showsAccountStatusPlanAndDevicesRefreshesAndDismissesAnError() {
        // A snapshot taken at the start; later checks compare with it after me is cleared and
        // loaded again.
        val state = vm.state.value
        assertTrue(shows(state.me!!.accountId) && shows("Connection status") && shows("Nothing yet. Tap the power button"))
        // describeStatus returns an array whose first element is the status text, hence the cast
        // to String.
        assertTrue(shows(PlanFormatter.describeStatus(state.me)[0] as String) && shows("This phone") && shows("1 of 5 devices"))
        // A phone set up with a code sees no payments: the service answers 403.
        assertTrue(shows("to see your payments"))
        // The first clickable Copy belongs to the account card.
        compose.onAllNodes(hasText("Copy") and hasClickAction()).onFirst().performScrollTo().performClick()
        assertEquals(state.me!!.accountId, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // Logs a step directly, without a tunnel, to see the status panel list it.
        vm.log("Connecting to Frankfurt", true)
        await("the step") { shows("Connecting to Frankfurt") }
        // The status panel's button asks for Android's VPN settings.
        click("Open VPN settings")
        scenario.onActivity { assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(it).nextStartedActivity.action) }

        // Refresh waits while busy, and brings back what the cards lost.
        val refresh = compose.onNodeWithContentDescription("Refresh")
        // busy and me change in one update, so the card shows Loading while Refresh is disabled.
        vm.state.update { it.copy(busy = true, me = null) }
        await("busy") { shows("Loading") }
        refresh.assertIsNotEnabled()
        // Dropping busy while me is still null leaves the card on its error text until Refresh
        // loads the account again.
        vm.state.update { it.copy(busy = false) }
        await("not busy") { shows("Account details could not be loaded. Tap refresh.") }
        refresh.assertIsEnabled().performScrollTo().performClick()
        // Compares with the snapshot's account id, so the reload brought back the same account.
        await("the account") { shows(state.me!!.accountId) }

        vm.showError("The service did not answer")
        await("the error") { shows("The service did not answer") }
        click("Dismiss")
        await("no error") { !shows("The service did not answer") }
        // Dismiss clears the error in the state, not only on screen.
        assertNull(vm.state.value.error)

        // While the Dashboard shows, its effect brings the tunnel's statistics to the status panel.
        vm.onConnectClicked()
        // Each round moves the Compose clock 2 s ahead, so timed work in the effect runs without
        // real waiting; it ends once stats are set and Traffic shows.
        await("the statistics") { compose.mainClock.advanceTimeBy(2_000); vm.state.value.stats != null && shows("Traffic") }
    }

    @Test
    fun addsADeviceSharesItsConfigThenRemovesItAndThisPhone() {
        // The name typed here, Laptop, is the one the share screen, QR description and file name
        // use next.
        compose.onNode(hasText("Device name", substring = true)).performScrollTo().performTextInput("Laptop")
        click("Add device")
        await("the share screen") { shows("Laptop is ready") }
        compose.onNode(hasContentDescription("QR code with the tunnel settings for Laptop")).assertExists()
        // added holds the draft: configs maps location ids to config text, and locationId is the
        // one shown, so config is the text being shared.
        val draft = vm.state.value.added!!
        val config = draft.configs.getValue(draft.locationId)

        // Save: the document picker gets the file name, and the config lands in the file picked.
        click("Save examplevpn-Laptop.conf")
        // An invented content URI; the shadow content resolver sends whatever is written to it
        // into the byte buffer.
        val file = Uri.parse("content://documents/laptop.conf")
        val written = ByteArrayOutputStream()
        scenario.onActivity { activity ->
            val asked = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals("examplevpn-Laptop.conf", asked.getStringExtra(Intent.EXTRA_TITLE))
            // The stream is registered before the result is delivered, so the write that follows
            // the result lands in the buffer.
            shadowOf(activity.contentResolver).registerOutputStream(file, written)
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(file))
        }
        // The write happens after the result returns, so it is awaited; the file must match the
        // config text exactly.
        await("the saved file") { written.toString() == config }
        // The account card above has a Copy button too.
        compose.onAllNodes(hasText("Copy") and hasClickAction()).onLast().performClick()
        assertEquals(config, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        compose.onNode(hasText("Amsterdam", substring = true) and hasClickAction()).performScrollTo().performClick()
        // Waits for the Amsterdam config to arrive and for busy to drop before reading it.
        await("Amsterdam's config") { vm.state.value.added?.locationId == "nl-ams" && !vm.state.value.busy }
        // The new location's config keeps the draft's private key, so it is still the same device.
        assertTrue(vm.state.value.added!!.configs.getValue("nl-ams").contains("PrivateKey = ${draft.privateKey}"))
        // Two switches in a row: the last one asked stays, and the first one's config is kept too.
        vm.switchAddedNode("us-nyc")
        vm.switchAddedNode("nl-ams")
        // Finding us-nyc among the configs while locationId is nl-ams shows that the later request
        // set the location and the earlier one's config was still stored.
        await("both switches") { vm.state.value.added!!.let { it.configs.containsKey("us-nyc") && it.locationId == "nl-ams" } }
        click("Done")
        // Done returns to the card, and the account now lists two devices.
        await("the card again") { shows("Add another device") && vm.state.value.me?.devices?.size == 2 }

        // Removing asks first; Cancel keeps the device.
        compose.onAllNodes(hasText("Remove") and hasClickAction())[1].performScrollTo().performClick()
        await("the dialog") { shows("Remove Laptop?") }
        compose.onNode(hasText("Cancel") and hasClickAction()).performClick()
        await("no dialog") { !shows("Remove Laptop?") }
        assertEquals(2, vm.state.value.me!!.devices.size)
        compose.onAllNodes(hasText("Remove") and hasClickAction())[1].performScrollTo().performClick()
        // While the dialog is open, the dialog ancestor picks its Remove over the card buttons
        // with the same text.
        compose.onNode(hasText("Remove") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // Both the state and the screen must have dropped Laptop.
        await("one device") { vm.state.value.me?.devices?.size == 1 && !shows("Laptop") }

        // Removing this phone returns to activation.
        compose.onAllNodes(hasText("Remove") and hasClickAction())[0].performScrollTo().performClick()
        await("the dialog") { shows("Remove this phone?") }
        compose.onNode(hasText("Remove") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        await("the activation screen") { shows("Set up from Acme Wallet") }
        // Removing this phone puts the setup back to ACTIVATE, not only the screen.
        assertEquals(SetupState.ACTIVATE, vm.state.value.getSetupState())
    }

    @Test
    fun createsAndClearsAnActivationCode() {
        click("Create code")
        await("the code") { vm.state.value.activationCode != null }
        val code = vm.state.value.activationCode!!.code
        // An activation code has eight characters.
        assertEquals(8, code.length)
        await("the code shown") { shows(code) }
        click("Clear code")
        // Clearing hides the code and sets activationCode back to null.
        await("no code") { !shows(code) && vm.state.value.activationCode == null }
    }
}
