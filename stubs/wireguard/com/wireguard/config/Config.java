/*
 * Stand-in for the WireGuard library's Config (the real library is not served from Maven): a
 * wg-quick INI text, one [Interface] section and any number of [Peer] sections. Keys are case
 * insensitive, '#' starts a comment, and a repeated key adds to a list ("Address", "AllowedIPs",
 * "DNS") or makes a single value malformed.
 */
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike the WireGuard library's Config, which also has a Builder and can write itself back out
 * with toWgQuickString, this one can only be parsed and read.
 */
public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = Collections.unmodifiableList(peers);
    }

    public Interface getInterface() {
        return iface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    /**
     * Errors here carry only a message string; the library's BadConfigException instead records
     * the section, location and reason of the fault.
     */
    public static Config parse(InputStream stream) throws IOException, BadConfigException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        Map<String, String> iface = null;
        List<Map<String, String>> peers = new ArrayList<>();
        Map<String, String> section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int hash = line.indexOf('#');
            line = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("[")) {
                section = new LinkedHashMap<>();
                if (line.equalsIgnoreCase("[Interface]")) {
                    if (iface != null) {
                        throw new BadConfigException("More than one [Interface] section");
                    }
                    iface = section;
                } else if (line.equalsIgnoreCase("[Peer]")) {
                    peers.add(section);
                } else {
                    throw new BadConfigException("Unknown section " + line);
                }
                continue;
            }
            if (section == null) {
                throw new BadConfigException("Line outside a section: " + line);
            }
            int eq = line.indexOf('=');
            if (eq < 0) {
                throw new BadConfigException("Line without '=': " + line);
            }
            String key = line.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(eq + 1).trim();
            section.merge(key, value, (a, b) -> a + "," + b);
        }
        if (iface == null) {
            throw new BadConfigException("No [Interface] section");
        }
        List<Peer> parsedPeers = new ArrayList<>();
        for (Map<String, String> peer : peers) {
            parsedPeers.add(new Peer(peer));
        }
        return new Config(new Interface(iface), parsedPeers);
    }

    // Helpers for Interface and Peer.

    static String required(Map<String, String> section, String key) throws BadConfigException {
        String value = section.remove(key);
        if (value == null || value.isEmpty()) {
            throw new BadConfigException("Missing " + key);
        }
        return value;
    }

    static void noneLeft(Map<String, String> section) throws BadConfigException {
        if (!section.isEmpty()) {
            throw new BadConfigException("Unknown key " + section.keySet().iterator().next());
        }
    }

    static Key key(String value) throws BadConfigException {
        try {
            return Key.fromBase64(value);
        } catch (KeyFormatException e) {
            // Only the key error's message is kept, not the exception itself; the library's
            // BadConfigException can hold the KeyFormatException as its cause.
            throw new BadConfigException(e.getMessage());
        }
    }

    static int number(String value, int min, int max) throws BadConfigException {
        if (value == null) {
            return 0;
        }
        try {
            int n = Integer.parseInt(value);
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new BadConfigException("Not a number from " + min + " to " + max + ": " + value);
    }

    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return Collections.unmodifiableList(items);
    }

    /** "address" or "address/prefix", IPv4 or IPv6. */
    static List<String> networks(String value) throws BadConfigException {
        List<String> items = list(value);
        for (String item : items) {
            int slash = item.indexOf('/');
            String ip = slash < 0 ? item : item.substring(0, slash);
            if (!isIp(ip)) {
                throw new BadConfigException("Bad address " + item);
            }
            if (slash >= 0) {
                number(item.substring(slash + 1), 0, ip.contains(":") ? 128 : 32);
            }
        }
        return items;
    }

    /** "host:port" or "[ipv6]:port". */
    static String endpoint(String value) throws BadConfigException {
        if (value == null) {
            return null;
        }
        int colon = value.lastIndexOf(':');
        String host = colon < 0 ? "" : value.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
            if (!isIp(host) || !host.contains(":")) {
                throw new BadConfigException("Bad endpoint " + value);
            }
        } else if (host.isEmpty() || host.contains(":") || host.contains(" ")) {
            throw new BadConfigException("Bad endpoint " + value);
        }
        number(value.substring(colon + 1), 1, 65535);
        return value;
    }

    static boolean isIp(String ip) {
        if (ip.contains(":")) {
            // Only hex digits, ':' and '.', so InetAddress parses a literal and looks nothing up.
            if (!ip.matches("[0-9A-Fa-f:.]+")) {
                return false;
            }
            try {
                InetAddress.getByName(ip);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
