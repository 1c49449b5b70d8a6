/*
 * Stand-in for the WireGuard library's GoBackend (the real library is not served from Maven). It
 * drives no device and sends nothing: it only records each tunnel's state, by name, and its
 * counters. Bringing a tunnel up lists the config's peers with zero bytes and no handshake (0);
 * taking it down clears them.
 */
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;
import com.wireguard.config.Peer;

import java.util.HashMap;
import java.util.Map;

public final class GoBackend implements Backend {
    private final Map<String, Tunnel.State> states = new HashMap<>();
    private final Map<String, Statistics> stats = new HashMap<>();

    public GoBackend(Context context) {
    }

    @Override
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State current;
        synchronized (this) {
            current = getState(tunnel);
            if (state == Tunnel.State.TOGGLE) {
                state = current == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
            }
            if (state == Tunnel.State.UP) {
                if (config == null) {
                    throw new IllegalArgumentException("A config is needed to bring up " + tunnel.getName());
                }
                Statistics s = new Statistics();
                for (Peer peer : config.getPeers()) {
                    s.add(peer.getPublicKey(), 0, 0, 0);
                }
                stats.put(tunnel.getName(), s);
                states.put(tunnel.getName(), Tunnel.State.UP);
            } else {
                stats.remove(tunnel.getName());
                states.remove(tunnel.getName());
            }
        }
        if (state != current) {
            tunnel.onStateChange(state);
        }
        return state;
    }

    @Override
    public synchronized Tunnel.State getState(Tunnel tunnel) {
        Tunnel.State state = states.get(tunnel.getName());
        return state == null ? Tunnel.State.DOWN : state;
    }

    /** The tunnel's counters; empty when it is down. */
    @Override
    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics s = stats.get(tunnel.getName());
        return s == null ? new Statistics() : s;
    }
}
