/*
 * Checks that feedback sent while the server can't be reached still ends up stored as a failed
 * chat. The API base URL is pointed at a ClosedPort address through shared preferences, and
 * FeedbackSendTask runs with a callback that records success. The test then waits on ChatDbHelper
 * until a chat appears before it checks the chat's content and failed flag.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;
import com.jalvilin.palte.bean.Chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.base.AppContext;
import core.lib.net.ApiClient;
import core.lib.net.ClosedPort;
import core.lib.storage.db.ChatDbHelper;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTaskTest {

    /** A message the server never got is still kept, marked failed, so the chat can offer a resend. */
    @Test
    public void messageThatFailsToSendIsKeptAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ClosedPort closed = new ClosedPort();
        // commit() writes before returning, so the address is in place when the task reads the
        // base URL.
        app.getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.KEY_BASE_URL, closed.baseUrl()).commit();
        FeedbackSendTask task = new FeedbackSendTask();
        // A one-element array lets the anonymous callback set a flag, since captured locals must
        // be effectively final.
        boolean[] reported = new boolean[1];
        task.setUseCaseCallback(new UseCase.UseCaseCallback<FeedbackSendTask.FeedbackResult>() {
            @Override
            public void onSuccess(FeedbackSendTask.FeedbackResult result) {
                reported[0] = true;
            }

            @Override
            public void onError(Integer code) {
            }
        });

        task.executeUseCase(new FeedbackSendTask.FeedbackInput("camera freezes"));
        ChatDbHelper store = new ChatDbHelper(app);
        Waits.until(() -> !store.loadChats(null).isEmpty());

        closed.close();

        // Even a failed send reaches onSuccess, not onError, and this assertion needs that.
        assertTrue(reported[0]);
        List<Chat> kept = store.loadChats(null);
        assertEquals(1, kept.size());
        assertEquals("camera freezes", kept.get(0).getContent());
        assertTrue(kept.get(0).getChatFail());
    }
}
