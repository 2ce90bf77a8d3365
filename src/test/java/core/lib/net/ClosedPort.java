package core.lib.net;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A loopback port held bound but not listening, for tests of an unreachable server: a connection to it is refused,
 * and while it is held no other socket on the machine can take the port and answer instead (as one may on the port
 * of a server that was stopped).
 */
public final class ClosedPort implements Closeable {

    private final Socket socket = new Socket();

    public ClosedPort() throws IOException {
        socket.setReuseAddress(false);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    /** A base url for ApiClient's "base_url" setting that no server answers. */
    public String baseUrl() {
        return "http://localhost:" + socket.getLocalPort() + "/api";
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
