// Replacement for the material server: serves the files of one folder over HTTP on a free
// localhost port (GET /<path> answers the file, or 404), so material downloads run on this machine.
// A .zip asked for where only a folder of that name is (e.g. filter/2101/ for filter/2101.zip) is
// answered as that folder's files packed in a zip: the start command serves materials/ beside this
// file, whose packages are such folders of plain files.
package com.renvozo.materialserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
        File folder = new File(file.getPath().replaceAll("\\.zip$", ""));
        if (!file.getPath().startsWith(root.getPath() + File.separator)
                || !(file.isFile() || file.getName().endsWith(".zip") && folder.isDirectory())) {
            status(out, "404 Not Found");
            return;
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : zip(folder);
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : folder.listFiles()) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                Files.copy(file.toPath(), zip);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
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
