/*
 * WireGuard tunnel with a fixed name that forwards each state change, unchanged, to the listener
 * it was built with.
 */
package unnamed;

import com.wireguard.android.backend.Tunnel;

public final class VectaTunnel implements Tunnel {
    public final SessionManager listener;

    public VectaTunnel(SessionManager listener) {
        this.listener = listener;
    }

    @Override
    public final String getName() {
        return "vecta";
    }

    @Override
    public final void onStateChange(Tunnel.State state) {
        this.listener.onState(state);
    }
}
