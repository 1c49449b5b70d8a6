/*
 * Switches the device config to another node key. The first time a key is used, that node's tunnel
 * config is fetched and cached in the settings map.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SettingUpdater(private val owner: VpnViewModel) {

    suspend fun run(key: String) {
        // With no device config there is nothing to switch, so the call returns without changes.
        val currentConfig = owner.state.value.added ?: return
        // A cached entry avoids the network call. Otherwise the fetched config has the locally
        // held private key filled in.
        val currentValue = currentConfig.configs[key]
            ?: TunnelConfigFormatter.withPrivateKey(
                owner.api.getDeviceConfig(currentConfig.device.id, key),
                currentConfig.privateKey,
            )
        owner.state.update { current ->
            current.copy(
                added = ConfigDraft(
                    currentConfig.device,
                    key,
                    currentConfig.privateKey,
                    currentConfig.configs + (key to currentValue),
                ),
            )
        }
    }
}
