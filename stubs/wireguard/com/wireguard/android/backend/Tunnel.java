/*
 * Stand-in for the WireGuard library's Tunnel (the real library is not served from Maven): a named
 * tunnel that the backend tells about each state change.
 */
package com.wireguard.android.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    // Callers use ordinal(), so the order is fixed.
    enum State { DOWN, TOGGLE, UP }
}
