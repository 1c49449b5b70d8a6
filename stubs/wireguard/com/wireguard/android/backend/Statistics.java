/*
 * Stand-in for the WireGuard library's Statistics (the real library is not served from Maven):
 * transfer counters and the latest handshake per peer public key.
 */
package com.wireguard.android.backend;

import com.wireguard.crypto.Key;

import java.util.LinkedHashMap;
import java.util.Map;

public class Statistics {
    /** Bytes received and sent, and the latest handshake in epoch ms (0 = none yet). */
    public record PeerStats(long rxBytes, long txBytes, long latestHandshakeEpochMillis) { }

    private final Map<Key, PeerStats> stats = new LinkedHashMap<>();

    /** Adds the peer or replaces its counters. */
    public synchronized void add(Key key, long rxBytes, long txBytes, long latestHandshake) {
        stats.put(key, new PeerStats(rxBytes, txBytes, latestHandshake));
    }

    /** The peer's counters, or null when the peer is not tracked. */
    public synchronized PeerStats peer(Key peer) {
        return stats.get(peer);
    }

    public synchronized Key[] peers() {
        return stats.keySet().toArray(new Key[0]);
    }

    public synchronized long totalRx() {
        long rx = 0;
        for (PeerStats s : stats.values()) {
            rx += s.rxBytes();
        }
        return rx;
    }

    public synchronized long totalTx() {
        long tx = 0;
        for (PeerStats s : stats.values()) {
            tx += s.txBytes();
        }
        return tx;
    }
}
