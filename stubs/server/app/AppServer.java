/*
 * Stand-in for the app's own server: the feedback server grown to answer every address the app asks,
 * on one free localhost port (url() is the app's server domain, baseUrl() its API with the feedback
 * under it). A request answers the data file of its path from a folder (stubs/server/app/data): the
 * file of that name with any extension, taken from the sub-folders named by the query's values where
 * they exist (GET /api/aiPreview?feature=f&kind=before answers api/aiPreview/before.png, GET
 * /home/modules?lang=en home/modules.json); the app's own address http://localhost:8080 in a text
 * file is answered as this server's. The posts do their work: POST /share/link keeps the picture of
 * its multipart "image" field and answers {"link": url()/share/N.jpg}, which then serves it; POST
 * /api/aiEdit, the cloud effect, hands the posted picture back unchanged. The feedback posts are
 * FeedbackServer's. Point the app at it with the settings of README "Settings that point at this
 * machine".
 */
package server.app;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.feedback.FeedbackServer;

public class AppServer extends FeedbackServer {

    private static final String APP_ADDRESS = "http://localhost:8080";

    private final File root;
    private final List<byte[]> shared = Collections.synchronizedList(new ArrayList<>());

    public AppServer(File root) throws IOException {
        this.root = root;
    }

    /** The server's address, e.g. http://localhost:PORT (the app's CameraSupportUtils domain). */
    public String url() {
        return baseUrl().substring(0, baseUrl().length() - "/api".length());
    }

    @Override
    protected void answer(String method, String target, byte[] body, OutputStream out) throws IOException {
        String[] parts = target.split("\\?", 2);
        String path = URLDecoder.decode(parts[0], "UTF-8");
        if ("POST".equals(method) && path.equals("/share/link")) {
            byte[] picture = picture(body);
            if (picture == null) {
                super.answer(method, target, body, out);
                return;
            }
            shared.add(picture);
            String link = "{\"link\": \"" + url() + "/share/" + shared.size() + ".jpg\"}";
            respond(out, 200, "application/json", link.getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equals(method) && path.equals("/api/aiEdit")) {
            respond(out, 200, "image/jpeg", body);
        } else if (path.matches("/share/[1-9]\\d{0,8}\\.jpg") && Integer.parseInt(path.replaceAll("\\D", "")) <= shared.size()) {
            respond(out, 200, "image/jpeg", shared.get(Integer.parseInt(path.replaceAll("\\D", "")) - 1));
        } else {
            File file = new File(root, path);
            for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                File next = find(file, URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
                file = next != null ? next : file;
            }
            file = file.isFile() ? file : withExtension(file);
            if (file == null || !file.isFile()) {
                super.answer(method, target, body, out);
                return;
            }
            String name = file.getName();
            String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                    : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (type.contains("charset")) {
                bytes = new String(bytes, StandardCharsets.UTF_8).replace(APP_ADDRESS, url()).getBytes(StandardCharsets.UTF_8);
            }
            respond(out, 200, type, bytes);
        }
    }

    /** The file or folder name, or else the file name.EXT, in folder; null when none. */
    private static File find(File folder, String name) {
        File exact = new File(folder, name);
        return exact.exists() ? exact : withExtension(exact);
    }

    /** The first file named like file with an extension added, or null. */
    private static File withExtension(File file) {
        File[] files = file.getParentFile().listFiles((dir, name) -> name.startsWith(file.getName() + "."));
        return files == null || files.length == 0 ? null : files[0];
    }
}
