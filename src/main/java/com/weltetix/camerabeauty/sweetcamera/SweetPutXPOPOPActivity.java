/*
 * Receives push-notification and deep-link intents, records the link and push statistics, then
 * forwards to IPUpActivity and finishes itself. onResume handles the current intent once per
 * instance. If an edit is in progress, it first shows a discard dialog: the exit button clears the
 * edit state before forwarding, and the cancel button just finishes. launchIPUpActivity turns a
 * bare beautyplus deep link into a NotificationBarPush, so the next screen gets a push extra even
 * for a plain link.
 */
package com.weltetix.camerabeauty.sweetcamera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvilin.kotbo.nobo.info.PushChannel;
import com.jalvilin.kotbo.nobo.info.PushInfo;
import com.weltetix.camerabeauty.sweetcamera.hgfhfg.IPUpActivity;
import com.elrovio.push.NotificationBarPush;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.util.ImageLoader;
import com.elrovio.util.LanguageUtil;
import com.elrovio.widget.dialog.alert.AlertDialogHelper;
import com.renvozo.library.util.Debug.Debug;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseActivity;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.ShareRefreshEvent;

import core.data.prefs.AdSwitchHelper;
import core.data.prefs.DebugSettings;
import core.data.push.PushReporter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class SweetPutXPOPOPActivity extends BaseActivity {
    /**
     * Starts true so that only the first onResume handles an intent; it is never set back, so an
     * intent delivered later through onNewIntent is stored but not handled by this instance.
     */
    private boolean hasCheckPush = true;

    @Override
    protected void applyStatusBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setExitCleanup(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasCheckPush) {
            handlePushIntent(getIntent());
            hasCheckPush = false;
        }
    }

    private void handlePushIntent(Intent pushIntent) {
        if (pushIntent == null) {
            return;
        }
        String dataStr = pushIntent.getDataString();
        Debug.f("zdf", "Push Data : " + dataStr);

        try {
            if (!TextUtils.isEmpty(dataStr)) {
                // An empty data string is skipped; otherwise the value returned by
                // ImageLoader.decode is saved with the current time, and any failure is swallowed
                // so push handling still continues.
                AdSwitchHelper.saveDeepLink(ImageLoader.decode(dataStr), System.currentTimeMillis());
            }
        } catch (Exception e) {
            Debug.b(e);
        }

        NotificationBarPush push = null;
        try {
            // Deserializing the extra can throw; catching Throwable leaves push null, and the flow
            // continues as for a plain deep link.
            push = (NotificationBarPush) pushIntent.getSerializableExtra("PUSH_NOTIFICATION");
        } catch (Throwable e) {
            Debug.c(e);
        }

        if (push != null) {
            // Only push type 0 is counted: the click is reported only when both a channel and a
            // PUSH_INFO extra are present, while the enter event is logged regardless.
            if (push.getPushType() == 0) {
                Debug.h("MLog", "onClick:" + push.getTaskId() + "," + push.getTitle());
                PushChannel p = PushReporter.getPushChannel(SweetPutXPOPOPActivity.this);
                PushInfo mPushInfo = (PushInfo) pushIntent.getSerializableExtra("PUSH_INFO");
                if (p != null && mPushInfo != null) {
                    PushReporter.reportClick(SweetPutXPOPOPActivity.this, mPushInfo, p);
                }
                reportPushEnter(this, push.getTaskId());
            }
            if (DebugSettings.isEditing(SweetPutXPOPOPActivity.this)) {
                if (push.getUri() != null) {
                    // finish() only marks the activity for finishing; the method still goes on to
                    // the edit-type check below.
                    if (push.getUri().startsWith("beautyplus://feedback")) {
                        finish();
                    }
                }
            }
        }


        int editType = DebugSettings.getEditType(this);
        // Edit type 0 with no edit in progress forwards at once; any other combination, such as
        // type 2 or an active edit, shows the discard dialog.
        if (editType == 0 && !DebugSettings.isEditing(this)) {
            launchIPUpActivity(pushIntent);
        } else {
            String title;
            String content;
            if (editType == 2) {
                title = getString(R.string.alert_dialog_img_edit_back_title);
            } else {
                title = getString(R.string.sure_want_to_discard_video);
            }
            if (DebugSettings.isEditing(this)) {
                content = getString(R.string.alert_dialog_edit_back_tips);
            }
            AlertDialogHelper.show(getString(R.string.alert_dialog_img_edit_back_title),
                    getString(R.string.exit),
                    dialog -> {
                        dialog.dismiss();
                        // The exit path resets the edit type to 0 and the editing flag to false
                        // before forwarding, so the discarded edit is not seen as open afterwards.
                        if (DebugSettings.getEditType(this) != 0) {
                            DebugSettings.setEditType(this, 0);
                        }
                        if (DebugSettings.isEditing(this)) {
                            DebugSettings.setEditing(this, false);
                        }

                        launchIPUpActivity(pushIntent);
                    }, getString(com.renvozo.shortcut.R.string.cancel),
                    dialog -> finish()
            );
        }
    }

    private void reportDeepLinkAdId(String deepLinkUri) {
        if (TextUtils.isEmpty(deepLinkUri)) {
            return;
        }
        try {
            Uri uri = Uri.parse(deepLinkUri);
            // getQueryParameter throws on opaque URIs such as mailto:x, which the Throwable catch
            // covers; for a link ending in ?ad_id=7, the event is tracked with 7.
            String adId = uri.getQueryParameter("ad_id");
            if (!TextUtils.isEmpty(adId)) {
                StatisticsAgent.trackEvent("deeplink_ad_id", "ad_id", adId);
            }
        } catch (Throwable e) {
            Debug.a(e);
        }

    }

    private void launchIPUpActivity(Intent pushIntent) {
        Intent intent = new Intent(SweetPutXPOPOPActivity.this, IPUpActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a running IPUpActivity and drops the activities above
        // it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationBarPush linkUri = null;
        try {
            linkUri = (NotificationBarPush) pushIntent.getSerializableExtra("PUSH_NOTIFICATION");
        } catch (Throwable e) {
            Debug.c(e);
        }

        if (linkUri == null
                && !TextUtils.isEmpty(pushIntent.getDataString())
                && pushIntent.getDataString().startsWith("beautyplus://")) {
            linkUri = new NotificationBarPush();
            final Uri data = pushIntent.getData();
            linkUri.setUri(pushIntent.getDataString());
            if (data != null) {
                try {
                    linkUri.setUrl(data.getQueryParameter("url"));
                } catch (Exception e) {
                    Debug.c(e);
                }
            }
        }
        reportDeepLinkAdId(pushIntent.getDataString());
        EventBus.getDefault().post(new ShareRefreshEvent());
        intent.putExtra("EXTRA_SCHEME", linkUri);
        startActivity(intent);
        finish();
    }


    private static void reportPushEnter(Context context, String id) {
        // Capacity 4 holds the three entries without resizing.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("event_key", "进入量");
        params.put("event_value", id);
        params.put("language", LanguageUtil.getLanguage(context));
        EventStatistics.logEvent(context, "outpushenter", params);
    }

}
