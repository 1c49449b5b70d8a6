/*
 * A device registered on the account (this phone's, or one in the account's device list), the
 * registration request and response, and the draft shown after adding another device.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val address: String? = null,
    @JvmField val ipv6Address: String? = null,
    @JvmField val publicKey: String? = null,
)

@Serializable
data class DeviceRequest(@JvmField val publicKey: String, @JvmField val name: String)

@Serializable
data class DeviceResponse(@JvmField val device: Device)

/*
 * A device added from this phone: its private key (created here) and, per location id, the full
 * tunnel config with that key filled in. name is the device name made safe for a file name.
 */
data class ConfigDraft(
    @JvmField val device: Device,
    @JvmField val locationId: String,
    @JvmField val privateKey: String,
    @JvmField val configs: Map<String, String>,
) {
    @JvmField
    val name: String = device.name.orEmpty().trim().ifEmpty { "device" }.replace(Regex("[^A-Za-z0-9._-]+"), "-")
}
