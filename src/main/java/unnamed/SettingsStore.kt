/*
 * Holds one process-wide preference store, which the first instance builds, and exposes its data
 * as a mapped flow. Writes go through the store's updateData (edit), either as a fixed preference
 * block or as a block that wraps a caller's transform. The companion defines the preference keys
 * and turns a snapshot into AppSettings. When a value is missing, blank or fails to decode, it
 * uses a default instead.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.briterix.vpn.VpnApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

private val Context.settingsDataStore by preferencesDataStore(name = "settings")

class SettingsStore(app: VpnApp) {
    val dataStore: DataStore<Preferences>
    val data: Flow<AppSettings>

    init {
        // The shared store is created once, by the delegate, for the application context.
        dataStore = app.applicationContext.settingsDataStore
        data = dataStore.data.map { loadSettings(it) }
    }

    suspend fun warmUp() {
        // Sign-out forgets the device, the account, the location and the cached configs; the
        // service URL and auto-connect stay.
        // The update suspends until the store finishes applying the wrapped block.
        dataStore.edit { it -= deviceKey; it -= accountKey; it -= selectedNodeKey; it -= configCacheKey }
    }

    suspend fun updateConfig(transform: (AppSettings) -> AppSettings) {
        // The block receives both the caller's transform and this store, so the transform runs
        // inside the store's update.
        dataStore.edit { saveSettings(it, transform(loadSettings(it))) }
    }

    companion object {
        val jsonFormat = Json { ignoreUnknownKeys = true }
        val mapSerializer = MapSerializer(String.serializer(), String.serializer())

        val apiUrlKey = stringPreferencesKey("api_url")
        val deviceKey = stringPreferencesKey("device")
        val accountKey = stringPreferencesKey("account")
        val selectedNodeKey = stringPreferencesKey("selected_node")
        val autoConnectKey = booleanPreferencesKey("auto_connect")
        val configCacheKey = stringPreferencesKey("config_cache")

        // Each field goes under its key; a null removes the key.
        fun saveSettings(preferences: MutablePreferences, settings: AppSettings) {
            preferences[apiUrlKey] = settings.apiUrl
            settings.device?.let { preferences[deviceKey] = jsonFormat.encodeToString(Device.serializer(), it) } ?: preferences.remove(deviceKey)
            settings.account?.let { preferences[accountKey] = it } ?: preferences.remove(accountKey)
            settings.selectedNode?.let { preferences[selectedNodeKey] = it } ?: preferences.remove(selectedNodeKey)
            preferences[autoConnectKey] = settings.autoConnect
            preferences[configCacheKey] = jsonFormat.encodeToString(mapSerializer, settings.configCache)
        }

        /**
         * Bad stored values never make this throw. Each field falls back on its own, so one
         * corrupt entry does not discard the others.
         */
        fun loadSettings(preferences: Preferences): AppSettings {
            val storedUrl = preferences.get(apiUrlKey) as String?
            val apiUrl = (if (storedUrl != null) {
                // A blank URL such as "   " counts as unset, so the default URL is used.
                if (storedUrl.isBlank()) null else storedUrl
            } else
                null)
                    ?: "https://api.service.example"

            val storedDevice = preferences.get(deviceKey) as String?
            val device = if (storedDevice != null) {
                try {
                    // If the device JSON is malformed, decoding throws and the device becomes
                    // null.
                    jsonFormat.decodeFromString(Device.serializer(), storedDevice)
                } catch (e: Throwable) {
                    null
                }
            } else
                null

            // Account and selected node are returned as stored, with no blank check.
            val account = preferences.get(accountKey) as String?
            val selectedNode = preferences.get(selectedNodeKey) as String?
            val autoConnect = (preferences.get(autoConnectKey) as Boolean?) ?: false

            val storedCache = preferences.get(configCacheKey) as String?
            val configCache = if (storedCache != null) {
                try {
                    (jsonFormat.decodeFromString(mapSerializer, storedCache) as Map<String, String>?) ?: emptyMap<String, String>()
                } catch (e: Throwable) {
                    emptyMap<String, String>()
                }
            } else
                emptyMap<String, String>()

            return AppSettings(
                apiUrl,
                device,
                account,
                selectedNode,
                autoConnect,
                configCache
            )
        }
    }
}
