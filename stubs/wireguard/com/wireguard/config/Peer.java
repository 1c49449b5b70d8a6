/*
 * Stand-in for the WireGuard library's Peer (the real library is not served from Maven): one
 * [Peer] section of a config.
 */
package com.wireguard.config;

import com.wireguard.crypto.Key;

import java.util.List;
import java.util.Map;

public final class Peer {
    private final Key publicKey;
    private final Key preSharedKey;
    private final List<String> allowedIps;
    private final String endpoint;
    private final int persistentKeepalive;

    Peer(Map<String, String> section) throws BadConfigException {
        publicKey = Config.key(Config.required(section, "publickey"));
        String psk = section.remove("presharedkey");
        preSharedKey = psk == null ? null : Config.key(psk);
        allowedIps = Config.networks(section.remove("allowedips"));
        endpoint = Config.endpoint(section.remove("endpoint"));
        persistentKeepalive = Config.number(section.remove("persistentkeepalive"), 0, 65535);
        Config.noneLeft(section);
    }

    public Key getPublicKey() {
        return publicKey;
    }

    /** Null when not set. */
    public Key getPreSharedKey() {
        return preSharedKey;
    }

    public List<String> getAllowedIps() {
        return allowedIps;
    }

    /** "host:port", or null when not set. */
    public String getEndpoint() {
        return endpoint;
    }

    /** Seconds, 0 when not set. */
    public int getPersistentKeepalive() {
        return persistentKeepalive;
    }
}
