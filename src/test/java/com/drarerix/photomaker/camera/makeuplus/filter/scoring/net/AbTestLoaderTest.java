/*
 * Runs AbTestLoader against an in-process HttpServer on a free loopback port, overriding buildUrl
 * in an anonymous subclass so the loader asks that server. Each test sets the status and body the
 * server sends, calls load and waits until the loader's callback has stored a list. The successful
 * case checks the parsed list and that the raw body was saved in AbTestPrefs; the failing case
 * seeds AbTestPrefs first and expects that stored JSON to be parsed instead.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model.AbTestItem;
import com.drarerix.photomaker.camera.makeuplus.filter.scoring.prefs.AbTestPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The AB test list comes from the local server, and from the stored answer when the server fails. */
@RunWith(RobolectricTestRunner.class)
public class AbTestLoaderTest {
    private HttpServer server;
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, read back later through getAddress; a backlog
        // of 0 uses the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/abtest", exchange -> {
            // status and body are read on each request, so a test must set both before calling
            // load.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent must equal the number of bytes written afterwards.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        // AbTestPrefs keeps the first context it gets; each test has a new application.
        Field instance = AbTestPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private List<AbTestItem> load(Context context) throws Exception {
        AtomicReference<List<AbTestItem>> result = new AtomicReference<>();
        String url = "http://localhost:" + server.getAddress().getPort() + "/abtest";
        // result::set is the callback; the wait ends only once it has received a non-null list.
        AbTestLoader loader = new AbTestLoader(context, result::set) {
            @Override
            protected String buildUrl(Context c) {
                return url;
            }
        };
        loader.load();
        Waits.until(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void loadsTheListFromTheServerAndKeepsTheAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        status = 200;
        body = "{\"status_code\":0,\"data\":[{\"id\":7,\"title_d\":\"t\"}]}";

        List<AbTestItem> list = load(context);

        assertNotNull(list);
        assertEquals(1, list.size());
        assertEquals(7, list.get(0).id);
        // The whole body as sent, status_code included, is what getOnlineData returns afterwards.
        assertEquals(body, AbTestPrefs.getOnlineData(context));
    }

    @Test
    public void aFailedRequestDeliversTheStoredList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the request; it holds two entries, so the size of the list shows it came
        // from here and not from the error body.
        AbTestPrefs.saveOnlineData(context, "{\"data\":[{\"id\":3},{\"id\":4}]}");
        status = 500;
        body = "error";

        List<AbTestItem> list = load(context);

        assertNotNull(list);
        assertEquals(2, list.size());
        assertEquals(4, list.get(1).id);
    }
}
