/*
 * UiState's computed state: the setup step, the activate label, the display id and the node the
 * status card shows; and decoding an account with absent properties.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UiStateTest {
    /**
     * ignoreUnknownKeys lets the last test pass an extra property.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The all-default state: empty settings, AuthMode.NONE, and false, null or zero for the rest.
     * Tests copy it with one or two fields changed.
     */
    private val empty = UiState(AppSettings(), false, AuthMode.NONE, null, 0, null, 0)
    private fun me(text: String): Me = json.decodeFromString(serializer<Me>(), text)

    @Test
    fun setupStateNeedsTokenThenDevice() {
        val device = AppSettings(device = Device("d1"))
        assertEquals(SetupState.ACTIVATE, empty.setupState)
        // A device without a token still needs activation, because the token is checked first.
        assertEquals(SetupState.ACTIVATE, empty.copy(prefs = device).setupState)
        // With a token but no device, setup is not finished.
        assertEquals(SetupState.FINISH_SETUP, empty.copy(hasToken = true).setupState)
        assertEquals(SetupState.READY, empty.copy(hasToken = true, prefs = device).setupState)
    }

    @Test
    fun activateLabelAndDisplayId() {
        assertEquals("Activate", empty.activateLabel())
        val account = me("""{"accountId":"abcdef123456","billing":{"active":true,"balance":30}}""")
        // A billing balance of 30 gives the label a 1 month offer.
        assertEquals("Activate 1 month free", empty.copy(me = account).activateLabel())
        assertNull(empty.displayId)
        // With no email, displayId uses the first eight characters of accountId, so "abcdef123456"
        // gives "abcdef12".
        assertEquals("Acme ID · abcdef12", empty.copy(me = account).displayId)
        // A signed-in email takes the place of the account id.
        assertEquals("a@b.example", empty.copy(me = account, signedInEmail = "a@b.example").displayId)
    }

    @Test
    fun activeNodePrefersStoredIdThenOnlineThenLast() {
        val paris = Node("fr-1", "Paris", online = false)
        val oslo = Node("no-1", "Oslo", online = true)
        val rome = Node("it-1", "Rome", online = false)
        val state = empty.copy(nodes = listOf(paris, oslo, rome))
        // The stored selection wins even when that node is offline.
        assertEquals(paris, state.copy(prefs = AppSettings(selectedNode = "fr-1")).findActiveNode())
        // With no selection, the online node is chosen over the earlier offline one.
        assertEquals(oslo, state.findActiveNode())
        // With no node online the last one is chosen, and with no nodes the result is null.
        assertEquals(rome, state.copy(nodes = listOf(paris, rome)).findActiveNode())
        assertNull(empty.findActiveNode())
    }

    @Test
    fun meDecodesWithDefaultsForAbsentProperties() {
        val account = me("""{"accountId":"a1","freePlan":{"limited":true,"monthlyBytes":5000000000},"extra":1}""")
        assertEquals("a1", account.accountId)
        // Absent maxDevices defaults to 5, absent lists default to empty, and absent billing stays
        // null.
        assertEquals(5, account.maxDevices)
        assertEquals(emptyList<Device>(), account.devices)
        assertEquals(Subscription(), account.subscription)
        assertEquals(5_000_000_000L, account.freePlan.monthlyBytes)
        assertNull(account.freePlan.resetsAt)
        assertNull(account.billing)
        val full = me("""{"maxDevices":2,"devices":[{"id":"d1","name":"Pixel"}],"terms":{"accepted":true}}""")
        assertEquals(listOf(Device("d1", "Pixel")), full.devices)
        // Encoding and then decoding gives back an equal account.
        assertEquals(full, json.decodeFromString(Me.Companion.serializer(), json.encodeToString(Me.Companion.serializer(), full)))
    }
}
