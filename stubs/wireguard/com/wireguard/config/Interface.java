/*
 * Stand-in for the WireGuard library's Interface (the real library is not served from Maven): the
 * [Interface] section of a config.
 */
package com.wireguard.config;

import com.wireguard.crypto.KeyPair;

import java.util.List;
import java.util.Map;

public final class Interface {
    private final KeyPair keyPair;
    private final List<String> addresses;
    private final List<String> dnsServers;
    private final int listenPort;
    private final int mtu;

    Interface(Map<String, String> section) throws BadConfigException {
        keyPair = new KeyPair(Config.key(Config.required(section, "privatekey")));
        addresses = Config.networks(section.remove("address"));
        dnsServers = Config.list(section.remove("dns"));
        listenPort = Config.number(section.remove("listenport"), 0, 65535);
        mtu = Config.number(section.remove("mtu"), 1, 65535);
        Config.noneLeft(section);
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    /** "address/prefix" entries. */
    public List<String> getAddresses() {
        return addresses;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    /** 0 when not set. */
    public int getListenPort() {
        return listenPort;
    }

    /** 0 when not set. */
    public int getMtu() {
        return mtu;
    }
}
