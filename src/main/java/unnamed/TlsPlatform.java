package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Performs TLS socket setup for one host and a list of protocols, and reports ALPN support and the
 * protocol that was chosen.
 */
public interface TlsPlatform {
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean supportsAlpn(SSLSocket socket);

    boolean isSupported();

    void configureTlsSocket(SSLSocket socket, String host, List protocols) throws IOException, NoSuchMethodException;
}
