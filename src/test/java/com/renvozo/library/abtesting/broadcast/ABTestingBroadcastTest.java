/*
 * Checks the A/B testing broadcasts by catching every local broadcast with the three watched
 * actions in one list. A receiver gets a code request and answers with the JSON kept in the
 * "renvozo_abtesting" preferences, and it ignores an intent with no action. Two joining calls with
 * different flags send, between them, two event posts with different ids and one joining
 * broadcast. Each test runs the main looper before reading the list, because local broadcasts are
 * delivered through it.
 */
package com.renvozo.library.abtesting.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ABTestingBroadcastTest {

    private static final String INFO = "com.renvozo.library.abtesting.ACTION_ABTESTING_INFO";
    private static final String JOINING = "com.renvozo.library.abtesting.ACTION_ABTESTING_NEW_JOINING";
    private static final String EVENT = "com.jalvilin.rary.aloci.ACTION_EVENT_POST";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so every test starts with its own empty
     * list.
     */
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void listen() {
        IntentFilter filter = new IntentFilter(INFO);
        filter.addAction(JOINING);
        filter.addAction(EVENT);
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, filter);
    }

    @Test
    public void codeRequestIsAnsweredWithTheKeptCodes() {
        String kept = "{\"ab_codes\":[{\"code\":1024,\"count\":1}]}";
        // The stored JSON is what the code request must return unchanged as EXTRA_DATA.
        context.getSharedPreferences("renvozo_abtesting", Context.MODE_PRIVATE).edit().putString("ab_info", kept).commit();

        // An intent without an action gets no answer; only the code request below adds the single
        // INFO broadcast.
        new ABTestingBroadcastReceiver().onReceive(context, new Intent());
        new ABTestingBroadcastReceiver().onReceive(context, new Intent("com.renvozo.library.abtesting.ACTION_GET_ABTESTING_CODE"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(INFO, received.get(0).getAction());
        assertEquals(kept, received.get(0).getStringExtra(ABTestingBroadcastSender.EXTRA_DATA));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void joiningPostsTheEnterEventOfItsPath() {
        // The call with both flags false sends only an event post, with the id
        // "abcode_enter_test_2" and the code as the text "42".
        ABTestingBroadcastSender.sendNewJoiningABTesting(context, "{}", 42, false, false);
        // The call with both flags true sends the joining broadcast with code 43, then an event
        // post with the id "abcode_enter_test", for three broadcasts in all.
        ABTestingBroadcastSender.sendNewJoiningABTesting(context, "{}", 43, true, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, received.size());
        assertEquals(EVENT, received.get(0).getAction());
        assertEquals("abcode_enter_test_2", received.get(0).getStringExtra("KEY_LOG_EVENT_ID"));
        HashMap<String, String> params = (HashMap<String, String>) received.get(0).getSerializableExtra("KEY_LOG_EVENT_PARAMS");
        assertEquals("42", params.get("current_abcode"));

        assertEquals(JOINING, received.get(1).getAction());
        assertEquals(43, received.get(1).getIntExtra(ABTestingBroadcastSender.EXTRA_CURRENT_ABCODE, 0));
        assertEquals("abcode_enter_test", received.get(2).getStringExtra("KEY_LOG_EVENT_ID"));
        // Only the event from the second call is checked for a type extra.
        assertTrue(received.get(2).hasExtra("KEY_LOG_EVENT_TYPE"));
    }
}
