package com.jalvilin.palte.confirm.util;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.advert.ErrorBean;
import com.jalvilin.palte.api.APIException;
import com.jalvilin.palte.api.ApiCallback;
import com.jalvilin.palte.api.ApiClient;
import com.jalvilin.palte.api.RequestParams;
import com.jalvilin.palte.bean.Chat;
import com.jalvilin.palte.bean.Screen;
import com.jalvilin.palte.oauth.OAuthStore;

import com.elrovio.util.ThreadExecutor;
import com.weltetix.camerabeauty.sweetcamera.rwerwe.ChatSendTask;

/**
 * Sends a feedback text with its contact to the feedback server, then keeps the chat message in
 * the chat store: as the server kept it when sent, else the given chat marked failed.
 */
public final class FeedbackSender {

    private FeedbackSender() {
    }

    public static void send(Context context, String text, String contact, final Chat chat) {
        RequestParams params = new RequestParams();
        params.setContent(text);
        params.setContact(contact);
        new ApiClient(OAuthStore.getAccessToken(context)).send(context, params, new ApiCallback<Screen>() {
            @Override
            public void onSuccess(int code, Screen bean) {
                keep(bean != null && bean.getChat() != null ? bean.getChat() : chat, false);
            }

            @Override
            public void onApiError(APIException apiE) {
                keep(chat, true);
            }

            @Override
            public void onError(ErrorBean error) {
                keep(chat, true);
            }
        });
    }

    private static void keep(Chat chat, boolean failed) {
        chat.setChatFail(failed);
        ThreadExecutor.execute(new ChatSendTask(chat, "feedback-chat"));
    }
}
