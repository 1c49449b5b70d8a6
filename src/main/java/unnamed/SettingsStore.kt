/*
 * Holds one process-wide preference store, which the first instance builds, and exposes its data
 * through a FlowMapper. Writes go through the store's updateData, either as a fixed preference
 * block or as a block that wraps a caller's transform. The companion defines the preference keys
 * and turns a snapshot into AppSettings. When a value is missing, blank or fails to decode, it
 * uses a default instead.
 */
package unnamed

import app.briterix.vpn.VpnApp

class SettingsStore(app: VpnApp) {
    val dataStore: PreferenceStore
    val scope: FlowMapper

    init {
        val delegate = SettingsStoreDelegates.dataStoreDelegate
        val property = SettingsStoreDelegates.properties[0]
        var store = delegate.instance
        // The shared store is created once; the check is repeated under the delegate's lock.
        if (store == null) {
            synchronized(delegate.lock) {
                if (delegate.instance == null) {
                    val applicationContext = app.applicationContext
                    val produceMigrations = delegate.produceMigrations
                    val storeScope = delegate.scope

                    // The store is built from the delegate's migrations for the application
                    // context, the delegate's scope, and a file producer tied to that context and
                    // delegate.
                    delegate.instance = StoreFactory.create(produceMigrations(applicationContext), storeScope, StoreFileProducer(applicationContext, delegate))
                }
                // Inside the lock the instance has just been set or was already present, so it is
                // non-null here.
                store = delegate.instance!!
            }
        }
        dataStore = store!!
        // The store's core is assumed to be a StoreDataSource; any other core throws
        // ClassCastException during construction.
        val data = (dataStore.core as StoreDataSource).data()
        scope = FlowMapper(data, this, 4)
    }

    suspend fun warmUp() {
        val block = PreferenceLambda(2, null, 3)
        val wrapper = LambdaWrapper(block, null, 12)
        // The update suspends until the store finishes applying the wrapped block.
        dataStore.updateData(wrapper)
    }

    suspend fun updateConfig(transform: (Any?) -> Any?) {
        // The block receives both the caller's transform and this store, so the transform runs
        // inside the store's update.
        val block = ConfigLambda(transform, this, null, 3)
        val wrapper = LambdaWrapper(block, null, 12)
        dataStore.updateData(wrapper)
    }

    companion object {
        val jsonFormat = JsonFactory.build(JsonSetupLambda(27))
        val mapSerializer = StringMapSerializer(ConfigEntrySerializer.INSTANCE)

        val apiUrlKey = PreferenceKey("api_url")
        val deviceKey = PreferenceKey("device")
        val accountKey = PreferenceKey("account")
        val selectedNodeKey = PreferenceKey("selected_node")
        val autoConnectKey = PreferenceKey("auto_connect")
        val configCacheKey = PreferenceKey("config_cache")

        /**
         * Bad stored values never make this throw. Each field falls back on its own, so one
         * corrupt entry does not discard the others.
         */
        fun loadSettings(preferences: PreferenceSnapshot): AppSettings {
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
                    jsonFormat.decode(Device.serializer(), storedDevice)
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
                    (jsonFormat.decode(mapSerializer, storedCache) as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                } catch (e: Throwable) {
                    emptyMap<Any?, Any?>()
                }
            } else
                emptyMap<Any?, Any?>()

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
