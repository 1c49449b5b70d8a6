/*
 * Puts the key made on this phone into a tunnel config from the service, whose PrivateKey lines
 * hold only the __PRIVATE_KEY__ placeholder. Encryption.decrypt is the same step.
 */
package unnamed

object TunnelConfigFormatter {
    fun withPrivateKey(config: String, privateKey: String): String {
        for (line in config.lineSequence().map { it.trim() }.filter { it.startsWith("PrivateKey", ignoreCase = true) }) {
            if (line.substringAfter('=', line).trim() != PLACEHOLDER) error("Unexpected configuration from the service")
        }
        require(config.contains(PLACEHOLDER)) { "Configuration has no private key placeholder" }
        require(privateKey.isNotBlank()) { "No device key" }
        return config.replace(PLACEHOLDER, privateKey.trim())
    }

    private const val PLACEHOLDER = "__PRIVATE_KEY__"
}

object Encryption {
    fun decrypt(config: String, privateKey: String): String = TunnelConfigFormatter.withPrivateKey(config, privateKey)
}
