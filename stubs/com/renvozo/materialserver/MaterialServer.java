// Replacement for the material server: serves the files of one folder over HTTP on a free
// localhost port (GET /<path> answers the file, or 404), so material downloads run on this machine.
package com.renvozo.materialserver;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class MaterialServer implements Closeable {

    private final File root;
    private final ServerSocket socket;
    private final Thread thread;

    /** Starts serving root on a free port of the loopback address. */
    public MaterialServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.thread = new Thread(this::acceptAll, "MaterialServer");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    /** The address to point the material downloads at, ending with "/". */
    public String getUrl() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
    }

    private void acceptAll() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                // the socket was closed, or one client went away
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // headers are not needed
        }
        OutputStream out = client.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        if (parts.length < 2 || !"GET".equals(parts[0])) {
            status(out, "405 Method Not Allowed");
            return;
        }
        String path = URLDecoder.decode(parts[1].split("\\?")[0], "UTF-8");
        File file = new File(root, path).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
            status(out, "404 Not Found");
            return;
        }
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                + file.length() + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        try (InputStream fin = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = fin.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        out.flush();
    }

    private static void status(OutputStream out, String status) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
