/*
 * Checks that SettingsStore.loadSettings reads each preference on its own. A blank URL, truncated
 * device JSON or a cache that is not a map each falls back to that field's default, while valid
 * account and autoConnect values are kept.
 */
package unnamed

import androidx.datastore.preferences.core.preferencesOf
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsStoreTest {
    @Test
    fun loadSettingsFallsBackPerFieldOnBlankOrCorruptValues() {
        val blankAndCorrupt = preferencesOf(
            SettingsStore.apiUrlKey to "   ",
            SettingsStore.deviceKey to "{\"id\":",
            SettingsStore.accountKey to "a@example.org",
            SettingsStore.autoConnectKey to true,
            SettingsStore.configCacheKey to "[\"not a map\"]",
        )
        assertEquals(AppSettings(account = "a@example.org", autoConnect = true), SettingsStore.loadSettings(blankAndCorrupt))

        val device = Device("dev-1", "Pixel")
        val goodDeviceBadCache = preferencesOf(
            SettingsStore.deviceKey to SettingsStore.jsonFormat.encodeToString(Device.serializer(), device),
            SettingsStore.configCacheKey to "{\"de-fra\":",
        )
        // A valid device is kept alongside a truncated cache.
        assertEquals(AppSettings(device = device), SettingsStore.loadSettings(goodDeviceBadCache))
    }
}
