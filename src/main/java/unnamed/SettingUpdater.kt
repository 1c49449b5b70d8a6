/*
 * Switches the device config to another node key. The first time a key is used, that node's tunnel
 * config is fetched and cached in the settings map.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class SettingUpdater(private val owner: VpnViewModel) {

    // Switches run one at a time, in the order asked, so the last one asked is the one that stays.
    suspend fun run(key: String) = owner.switchLock.withLock {
        // With no device config there is nothing to switch, so the call returns without changes.
        val currentConfig = owner.state.value.added ?: return@withLock
        // A cached entry avoids the network call. Otherwise the fetched config has the locally
        // held private key filled in.
        val currentValue = currentConfig.configs[key]
            ?: TunnelConfigFormatter.withPrivateKey(
                owner.api.getDeviceConfig(currentConfig.device.id, key),
                currentConfig.privateKey,
            )
        owner.state.update { current ->
            // The draft is read again: one cleared or replaced while the config was fetched stays so.
            val added = current.added
            if (added?.device != currentConfig.device) return@update current
            current.copy(
                added = ConfigDraft(
                    added.device,
                    key,
                    added.privateKey,
                    added.configs + (key to currentValue),
                ),
            )
        }
    }
}
