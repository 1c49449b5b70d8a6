/*
 * Robolectric tests of the application object: it builds each of its services at start, follows
 * the api_url setting to a local HTTP server, and its API client redeems an activation code, sends
 * the resulting token and turns refusals into an HttpException that carries the status code. Each
 * test reaches the server through useStandIn, which must run before any API call. The server is
 * shut after each test.
 */
package app.briterix.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreStandIn
import standin.ServiceStandIn
import unnamed.AuthMode
import unnamed.HttpException
import unnamed.Me

@RunWith(RobolectricTestRunner::class)
class VpnAppTest {
    private val service = ServiceStandIn()
    private val app = RuntimeEnvironment.getApplication() as VpnApp

    @After
    fun stop() = service.close()

    // Points the app at the stand-in the way a user or a link does: through the api_url setting.
    private fun useStandIn() = runBlocking {
        // install() adds the provider only once per JVM, so calling it in every test does no harm.
        AndroidKeyStoreStandIn.install()
        app.store.updateConfig { it.copy(apiUrl = service.url) }
        // The test treats the base URL as following the setting some time after the write, so it
        // polls every 20 ms and fails with a timeout after 5 seconds if the URL never matches.
        withTimeout(5_000) { while (app.apiBaseUrl != service.url) delay(20) }
    }

    @Test
    fun startsWithEveryServiceAndFollowsTheStoredServiceUrl() {
        listOf(app.store, app.secureStorage, app.idClient, app.auth, app.api, app.tunnels).forEach { assertNotNull(it) }
        // With no token stored yet, the auth mode is expected to be NONE.
        assertEquals(AuthMode.NONE, app.auth.tokenMode)
        useStandIn()
    }

    @Test
    fun serviceClientSendsTheTokenAndThrowsOnRefusals() = runBlocking {
        useStandIn()
        // An activation code is redeemed without a token; the token it gives is sent from then on.
        app.secureStorage.putString("api_token", app.api.activate(service.newActivationCode()))
        // A token got from a code is expected to give the CODE mode.
        assertEquals(AuthMode.CODE, app.auth.tokenMode)
        assertFalse(app.api.get<Me>("/v1/me").terms!!.accepted)
        val terms = runCatching { app.api.registerDevice("Pixel", "pAD14oPbJ2K+QoCgrlO/10LXVWcKtG7ftMoIrMOqWWs=") }.exceptionOrNull()
        // The server answers 428 to registration until the terms are accepted, and the client is
        // expected to throw with that code.
        assertEquals(428, (terms as HttpException).code)
        // A null version accepts the server's current terms.
        app.api.acceptTerms(null)
        val device = app.api.registerDevice("Pixel", "pAD14oPbJ2K+QoCgrlO/10LXVWcKtG7ftMoIrMOqWWs=").device
        assertEquals("Pixel", device.name)
        // The config comes back with the placeholder, not with a private key.
        assertTrue(app.api.getDeviceConfig(device.id, "de-fra").contains("PrivateKey = __PRIVATE_KEY__"))

        // Any value the server does not hold as a session is refused with 401.
        app.secureStorage.putString("api_token", "not-a-token")
        val refused = runCatching { app.api.get<Me>("/v1/me") }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code)
    }
}
