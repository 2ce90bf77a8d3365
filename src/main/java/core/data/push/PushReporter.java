/*
 * Sends two push statistics events through StatisticsAgent, each carrying the push channel read by
 * PushChannelHelper: one when the app activates and one when a push is tapped.
 */
package core.data.push;

import android.content.Context;

import com.elrovio.statistics.StatisticsAgent;
import com.jalvilin.kotbo.nobo.info.PushChannel;
import com.jalvilin.kotbo.nobo.info.PushInfo;

import java.util.HashMap;
import java.util.Map;

import lib.app.push.PushChannelHelper;

/** Push reports: the app's activation and a tap on a push, with the channel it came through. */
public final class PushReporter {

    private PushReporter() {
    }

    public static PushChannel getPushChannel(Context context) {
        return PushChannelHelper.getPushChannel(context);
    }

    public static void reportActivation(Context context) {
        PushChannel channel = getPushChannel(context);
        // With no registered channel, the value "none" is logged in place of a channel id.
        StatisticsAgent.logEvent("push_activation", "channel",
                channel == null ? "none" : String.valueOf(channel.getPushChannelId()));
    }

    public static void reportClick(Context context, PushInfo pushInfo, PushChannel channel) {
        Map<String, String> params = new HashMap<>(4);
        // Both pushInfo and channel must be non-null, because their getters are called without
        // checks.
        params.put("push_id", pushInfo.getId());
        params.put("channel", String.valueOf(channel.getPushChannelId()));
        StatisticsAgent.logEvent("push_click", params);
    }
}
