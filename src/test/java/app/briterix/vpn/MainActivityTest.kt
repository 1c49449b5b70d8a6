/*
 * Robolectric tests of activation and deep links on a phone that starts with no setup, run from
 * MainActivity against a local ServiceStandIn. Before each test, start only resets the view-model
 * factory and the settings; each test launches when it needs to, and some close the scenario and
 * launch again. activateByLink and acceptTerms split the setup into two steps, so a test can check
 * the state between them. Links arrive either as a launch intent or, through open, on the running
 * activity. The tests check the stored token, the saved apiUrl, the UiState and the screen.
 */
package app.briterix.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreStandIn
import standin.ServiceStandIn
import unnamed.AppSettings
import unnamed.AuthMode
import unnamed.SetupState
import unnamed.VpnViewModel
import unnamed.copy

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val service = ServiceStandIn()
    private val app = RuntimeEnvironment.getApplication() as VpnApp
    /**
     * Nullable because start launches nothing; stop closes it only if a test launched one.
     */
    private var scenario: ActivityScenario<MainActivity>? = null
    private val agree = "I agree to the Terms of Service and Privacy Policy"

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        // The default view-model factory keeps the process's first Application; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        useService(service.url)
    }

    @After
    fun stop() {
        scenario?.close()
        service.close()
    }

    // The preference store is one per process, so each test starts from empty settings.
    private fun useService(url: String?) {
        // A null url keeps AppSettings' default apiUrl, which lets a test start pointed away from
        // the local service.
        val settings = if (url == null) AppSettings() else AppSettings(apiUrl = url)
        runBlocking { app.store.updateConfig { settings } }
        // The awaited value is settings.apiUrl, so the loop also ends correctly when the default
        // was kept.
        runBlocking { withTimeout(15_000) { while (app.apiBaseUrl != settings.apiUrl) delay(10) } }
    }

    private fun launch(link: String? = null) {
        val action = if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW
        scenario = ActivityScenario.launch(Intent(action, link?.let { Uri.parse(it) }, app, MainActivity::class.java))
    }

    // A link that reaches the running app.
    private fun open(link: String) = scenario!!.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }

    private fun vm(): VpnViewModel {
        lateinit var vm: VpnViewModel
        scenario!!.onActivity { vm = it.viewModel.value as VpnViewModel }
        return vm
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what: ${vm().state.value}" }
            Thread.sleep(20)
        }
    }

    // The terms come up while the activation still runs; their box is enabled once it ends.
    private fun activateByLink() {
        launch("securetunnel://activate?code=${service.newActivationCode()}&api=${service.url}")
        // Ends once the terms show and busy has dropped, which is when their box becomes
        // clickable.
        await(agree) { shows(agree) && !vm().state.value.busy }
    }

    // The terms button waits for the box; then the setup finishes on the main screen.
    private fun acceptTerms() {
        // The button is found before the box is ticked, so the first check shows it stays disabled
        // until agreement.
        val button = compose.onNode(hasText("Activate", substring = true) and hasClickAction())
        button.assertIsNotEnabled()
        compose.onNodeWithText(agree).performClick()
        button.assertIsEnabled().performClick()
        // READY alone is not enough; the wait also needs the Dashboard label on screen.
        await("the main screen") { vm().state.value.getSetupState() == SetupState.READY && shows("Dashboard") }
    }

    @Test
    fun freshStartShowsActivationAndATypedCodeActivates() {
        launch()
        await("the activation screen") { shows("Set up from Acme Wallet") }
        // An exact match on Activate here, unlike the substring match in acceptTerms.
        val activate = compose.onNode(hasText("Activate") and hasClickAction())
        // The code field is the only node on screen that accepts text.
        val field = compose.onNode(hasSetTextAction())
        // Six letters and digits are too few for a code, so Activate stays disabled.
        field.performTextInput("abcd-12")
        activate.assertIsNotEnabled()
        // Eight characters that still are no code mark the field.
        field.performTextReplacement("ABCD 12#4")
        // The field carries the Error semantics key, which marks it as invalid.
        field.assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        activate.assertIsNotEnabled()

        // The real code, lowercased and grouped by four with dashes (ABCD1234 would be typed as
        // abcd-1234), is accepted, so case and dashes do not matter.
        field.performTextReplacement(service.newActivationCode().lowercase().chunked(4).joinToString("-"))
        activate.assertIsEnabled().performClick()
        await(agree) { shows(agree) && !vm().state.value.busy }
        // A completed activation leaves an api token in secure storage.
        assertNotNull(app.secureStorage.getString("api_token"))
    }

    @Test
    fun activationLinkActivatesAndASecondLinkOnASetUpPhoneIsKeptUntilDismissed() {
        // The app starts pointed elsewhere; the link brings the stand-in's address.
        useService(null)
        activateByLink()
        // The link's api parameter was written to the store, replacing the default address.
        assertEquals(service.url, runBlocking { app.store.data.first() }.apiUrl)
        acceptTerms()

        // Remembered, to show below that the second link does not set up the device anew.
        val device = vm().state.value.prefs.device
        // The wallet starts the app again with a new link.
        val code = service.newActivationCode()
        scenario!!.close()
        // This link has no api parameter, just as the app would be started again with a new code.
        launch("securetunnel://activate?code=$code")
        // The code shows on screen because the link is kept as pending rather than applied.
        await("the kept link") { shows(code) }
        assertEquals(device, vm().state.value.prefs.device)
        compose.onNodeWithText("Dismiss").performClick()
        await("the dismissed link") { !shows(code) }
        assertNull(vm().state.value.pendingLink)
        // Dismissing clears pendingLink and leaves the phone set up.
        assertEquals(SetupState.READY, vm().state.value.getSetupState())
    }

    @Test
    fun signInLinkSignsInAndASecondOnASetUpPhoneIsRefused() {
        launch(service.signInLink("ann@example.com"))
        await(agree) { shows(agree) && !vm().state.value.busy }
        // A sign-in link sets the auth mode to ID.
        assertEquals(AuthMode.ID, vm().state.value.authMode)
        acceptTerms()

        scenario!!.close()
        launch(service.signInLink("bob@example.com"))
        await("the refusal") { shows("This phone is already set up. Remove the device in Settings to sign in as someone else.") }
        // The first account's email stays after the refusal.
        assertEquals("ann@example.com", vm().state.value.signedInEmail)
    }

    @Test
    fun startOverReturnsToActivation() {
        activateByLink()
        compose.onNodeWithText("Start over").performClick()
        await("the activation screen") { shows("Set up from Acme Wallet") }
        // Start over also removes the stored token.
        assertNull(app.secureStorage.getString("api_token"))
    }

    @Test
    fun resumingASetUpPhoneRefreshesTheAccount() {
        activateByLink()
        acceptTerms()
        // Clearing me and then stepping the lifecycle back to STARTED and on to RESUMED makes the
        // activity resume, and the account must come back.
        vm().state.update { it.copy(me = null) }
        scenario!!.moveToState(Lifecycle.State.STARTED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        await("the account") { vm().state.value.me != null }
    }

    @Test
    fun linksWithAWrongSchemeHostCodeOrRequestIdAreIgnoredAndANonHttpApiIsDropped() {
        launch()
        await("the activation screen") { shows("Set up from Acme Wallet") }
        val code = service.newActivationCode()
        // Each link is wrong in one way: an https scheme, an activation host, a seven-character
        // code, or a signin request id containing a space (a%20b). Each must leave no token, no
        // busy flag and no error.
        for (link in listOf("https://activate?code=$code", "securetunnel://activation?code=$code",
                "securetunnel://activate?code=${code.take(7)}", "securetunnel://signin?req=a%20b&code=$code")) {
            open(link)
            // There is nothing to await for a link that is ignored, so a fixed 300 ms gives any
            // work it might start time to show.
            Thread.sleep(300)
            compose.waitForIdle()
            // The link serves as the assertion message, so a failure names the link that caused
            // it.
            assertNull(link, app.secureStorage.getString("api_token"))
            assertFalse(link, vm().state.value.busy)
            assertNull(link, vm().state.value.error)
        }
        // An upper-case host still activates, while the ftp api is dropped, so the stored apiUrl
        // remains the service's.
        open("securetunnel://ACTIVATE?code=$code&api=ftp://files.example")
        await(agree) { shows(agree) && !vm().state.value.busy }
        assertEquals(service.url, runBlocking { app.store.data.first() }.apiUrl)
    }
}
