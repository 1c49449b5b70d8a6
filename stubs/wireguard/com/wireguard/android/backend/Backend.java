/*
 * Stand-in for the WireGuard library's Backend (the real library is not served from Maven).
 */
package com.wireguard.android.backend;

import com.wireguard.config.Config;

public interface Backend {
    /** Sets the tunnel's state (TOGGLE flips it) and returns the new state. UP needs a config. */
    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception;

    Tunnel.State getState(Tunnel tunnel) throws Exception;

    Statistics getStatistics(Tunnel tunnel) throws Exception;
}
