/*
 * Stand-in for the feedback server: a tiny HTTP server on a free localhost port. It takes
 * POST {base}/feedback/send and {base}/feedback/post (form fields content, contact, access_token)
 * and {base}/feedback/upload (a photo, the multipart "image" field), keeps each message and answers
 * it as kept ({"chat": {...}}, {"feedback": {...}} for post); a photo is kept as its picture, its
 * message's content the link {base}/feedback/image/N.jpg that then serves it (GET). An empty content
 * or an upload without a picture is refused with 400 and
 * {"error_code": 20001, "error": "..."}. POST {base}/feedback/list (last_id, access_token) answers
 * {"data": [...]}: up to 15 of that token's messages, oldest first, the newest ones for a last_id
 * below 1, else those before the message last_id. Point the app at it with the "base_url" setting of
 * core.lib.net.ApiClient (baseUrl()). Any other request goes to answer(): 404 here, the app's other
 * addresses in server.app.AppServer.
 */
package server.feedback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class FeedbackServer {

    /** One kept message. */
    public static class Message {
        public final String content;
        public final String contact;
        public final String accessToken;
        final JsonObject chat;

        Message(String content, String contact, String accessToken, JsonObject chat) {
            this.content = content;
            this.contact = contact;
            this.accessToken = accessToken;
            this.chat = chat;
        }
    }

    private final ServerSocket socket;
    private final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    private final List<byte[]> pictures = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private static final int PAGE = 15;

    public FeedbackServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "feedback-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The base url to give the app, e.g. http://localhost:PORT/api. */
    public String baseUrl() {
        return "http://localhost:" + socket.getLocalPort() + "/api";
    }

    public List<Message> messages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException e) {
                // closed, or one broken connection
            }
        }
    }

    private void handle(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) {
            return;
        }
        int length = 0;
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                length = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        byte[] body = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        String[] parts = requestLine.split(" ");
        String method = parts[0];
        String path = parts.length > 1 ? parts[1] : "/";
        OutputStream out = client.getOutputStream();
        boolean post = path.endsWith("/feedback/post");
        boolean upload = path.endsWith("/feedback/upload");
        boolean list = path.endsWith("/feedback/list");
        if ("GET".equals(method) && path.matches(".*/feedback/image/[1-9]\\d{0,8}\\.jpg")
                && Integer.parseInt(path.replaceAll(".*/(\\d+)\\.jpg", "$1")) <= pictures.size()) {
            respond(out, 200, "image/jpeg", pictures.get(Integer.parseInt(path.replaceAll(".*/(\\d+)\\.jpg", "$1")) - 1));
            return;
        }
        if (!"POST".equals(method) || !(post || upload || list || path.endsWith("/feedback/send"))) {
            answer(method, path, java.util.Arrays.copyOf(body, read), out);
            return;
        }
        Map<String, String> form = upload ? new HashMap<>()
                : parseForm(new String(body, 0, read, StandardCharsets.UTF_8));
        if (list) {
            respond(out, 200, page(form));
            return;
        }
        // An upload is kept as its picture; its content is the link that serves it.
        byte[] picture = upload ? picture(java.util.Arrays.copyOf(body, read)) : null;
        if (picture != null) {
            pictures.add(picture);
        }
        String content = upload ? (picture != null ? baseUrl() + "/feedback/image/" + pictures.size() + ".jpg" : null)
                : form.get("content");
        if (content == null || content.trim().isEmpty()) {
            respond(out, 400, error(20001, "empty content"));
            return;
        }
        JsonObject chat = new JsonObject();
        synchronized (messages) {
            chat.addProperty("id", (float) (messages.size() + 1));
            messages.add(new Message(content, form.get("contact"), form.get("access_token"), chat));
        }
        chat.addProperty("role", 0);
        chat.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        chat.addProperty("content", content);
        chat.addProperty("hasimg", upload ? 1 : 0);
        chat.addProperty("chatFail", false);
        chat.addProperty("uploadState", 2);
        JsonObject reply = new JsonObject();
        reply.add(post ? "feedback" : "chat", chat);
        respond(out, 200, gson.toJson(reply));
    }

    /** Answers a request that is not the feedback's: 404 here (server.app.AppServer answers the app's others). */
    protected void answer(String method, String path, byte[] body, OutputStream out) throws IOException {
        respond(out, 404, error(404, "not found"));
    }

    private String page(Map<String, String> form) {
        float lastId;
        try {
            lastId = Float.parseFloat(form.getOrDefault("last_id", "-1"));
        } catch (NumberFormatException e) {
            lastId = -1f;
        }
        String token = form.get("access_token");
        List<JsonObject> mine = new ArrayList<>();
        synchronized (messages) {
            for (Message m : messages) {
                boolean sameToken = token == null ? m.accessToken == null : token.equals(m.accessToken);
                if (sameToken && (lastId < 1f || m.chat.get("id").getAsFloat() < lastId)) {
                    mine.add(m.chat);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject chat : mine.subList(Math.max(0, mine.size() - PAGE), mine.size())) {
            data.add(chat);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return gson.toJson(reply);
    }

    private String error(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error_code", code);
        json.addProperty("error", message);
        return gson.toJson(json);
    }

    /** The content of the multipart body's "image" field, or null. */
    protected static byte[] picture(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int field = text.indexOf("name=\"image\"");
        int lineEnd = text.indexOf("\r\n");
        if (field < 0 || lineEnd < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", field) + 4;
        int end = text.indexOf("\r\n" + text.substring(0, lineEnd), start);
        return start < 4 || end < 0 ? null : java.util.Arrays.copyOfRange(body, start, end);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    private static void respond(OutputStream out, int status, String json) throws IOException {
        respond(out, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    protected static void respond(OutputStream out, int status, String type, byte[] bytes) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }
}
