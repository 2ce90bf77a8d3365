/*
 * Runs BaseUpdateTask's update check against an in-process HttpServer that answers
 * /api/checkUpdate with whatever JSON the test has set and counts each request. setUp initialises
 * AppContext and writes the server's base URL into ApiClient's preferences so the task's request
 * reaches that server. RecordingTask keeps the bean passed to onUpdateResult and notes the call,
 * and runAndWait calls executeUseCase directly and waits for that call. The tests cover the
 * mapping of payload fields to UpdateBean, a result without an id, and a second check soon after
 * the first.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.elrovio.push.bean.UpdateBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.base.AppContext;
import core.lib.net.ApiClient;

/** The update check: the server's payload turned into its UpdateBean, and when a check is made. */
@RunWith(RobolectricTestRunner.class)
public class BaseUpdateTaskTest {

    private HttpServer server;
    /**
     * Incremented on the server's thread and read by the test once the checks are done.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * volatile because the server's handler thread reads it after the test thread has set it.
     */
    private volatile String answer;

    /** Keeps what the task hands over. */
    static class RecordingTask extends BaseUpdateTask {
        /**
         * Set together with bean, so called true with a null bean means the task reported no
         * update.
         */
        boolean called;
        UpdateBean bean;

        @Override
        protected void onUpdateResult(UpdateBean bean) {
            called = true;
            this.bean = bean;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Port 0 picks a free port; the port chosen goes into the base URL below.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/checkUpdate", exchange -> {
            requests.incrementAndGet();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base URL ends in /api and the server answers only /api/checkUpdate; commit writes it
        // before any test runs the task.
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, "http://localhost:" + server.getAddress().getPort() + "/api")
                .commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void runAndWait(RecordingTask task) throws InterruptedException {
        // executeUseCase is protected, and the test can call it because it shares the task's
        // package.
        task.executeUseCase(new BaseUpdateTask.UpdateInput());
        Waits.until(() -> task.called);
    }

    @Test
    public void thePayloadBecomesTheUpdateBean() throws Exception {
        answer = "{\"code\":0,\"result\":{\"id\":42,\"updatetype\":1,\"action\":2,"
                + "\"title\":\"New version\",\"content\":\"Faster\",\"url\":\"https://example.com/app\"}}";
        RecordingTask task = new RecordingTask();

        runAndWait(task);

        assertNotNull(task.bean);
        assertEquals(42, task.bean.getId());
        assertEquals(1, task.bean.getUpdatetype());
        assertEquals(2, task.bean.getAction());
        assertEquals("New version", task.bean.getTitle());
        assertEquals("Faster", task.bean.getContent());
        assertEquals("https://example.com/app", task.bean.getUrl());
    }

    @Test
    public void anAnswerNamingNoUpdateGivesNull() throws Exception {
        // A result without an id counts as no update: onUpdateResult is still called, with null.
        answer = "{\"code\":0,\"result\":{\"updatetype\":1,\"title\":\"no id\"}}";
        RecordingTask task = new RecordingTask();

        runAndWait(task);

        assertTrue(task.called);
        assertNull(task.bean);
    }

    @Test
    public void aSecondCheckSoonAfterAsksTheServerNothing() throws Exception {
        // Both checks run back to back within one test, so the second falls soon after the first.
        answer = "{\"code\":0,\"result\":{\"id\":1,\"updatetype\":1}}";
        runAndWait(new RecordingTask());
        RecordingTask second = new RecordingTask();

        runAndWait(second);

        // Only the first check's request reaches the server.
        assertEquals(1, requests.get());
        assertTrue(!second.called);
    }
}
