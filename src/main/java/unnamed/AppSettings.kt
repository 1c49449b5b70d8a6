/*
 * The settings kept in the preference store: the service URL, this phone's registered device, the
 * account label, the chosen node id, auto-connect and the last tunnel config per location id.
 */
package unnamed

data class AppSettings(
    @JvmField val apiUrl: String = "https://api.service.example",
    @JvmField val device: Device? = null,
    @JvmField val account: String? = null,
    @JvmField val selectedNode: String? = null,
    @JvmField val autoConnect: Boolean = false,
    @JvmField val configCache: Map<String, String> = emptyMap(),
)
