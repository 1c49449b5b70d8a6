/*
 * Registers the device under a new key pair, decrypts its config for one location, stores it as a
 * draft, then refreshes the account.
 */
package unnamed

import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.flow.update

internal suspend fun VpnViewModel.registerDevice(name: String, locationCode: String) {
    val keyPair = KeyPair()
    val response = try {
        api.registerDevice(
            deviceName = name.trim().ifEmpty { "Device" }.take(40),
            publicKey = keyPair.publicKey.toBase64()
        ).device
    } catch (error: HttpException) {
        // A 428 response clears the error and returns without storing a draft, while other HTTP
        // errors propagate.
        if (error.code == 428) {
            setError(null)
            return
        }
        throw error
    }
    val privateKey = keyPair.privateKey.toBase64()
    val response1 = api.fetchDeviceConfig(response.id, locationCode);
    // Decrypts with the private half of the same pair whose public key was just registered.
    val decryptedConfig = Encryption.decrypt(response1, privateKey);
    state.update {
        it.copy(
            added = ConfigDraft(
                device = response,
                locationId = locationCode,
                privateKey = privateKey,
                configs = mapOf(
                    locationCode to decryptedConfig
                )
            )
        )
    }
    refreshAccount()
}
