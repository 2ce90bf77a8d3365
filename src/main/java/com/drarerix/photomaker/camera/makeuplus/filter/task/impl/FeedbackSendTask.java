/*
 * Sends user feedback text. It skips empty text, picks the stored contact email or a fixed
 * fallback address, and wraps the text in a chat record. Both go to the feedback sender, and then
 * success is reported.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.task.impl;

import android.text.TextUtils;

import com.jalvilin.palte.bean.Chat;
import com.jalvilin.palte.confirm.util.ContactUtils;
import com.jalvilin.palte.confirm.util.FeedbackSender;
import com.drarerix.photomaker.camera.makeuplus.filter.base.c.UseCase;

import app.core.base.AppContext;

public class FeedbackSendTask extends UseCase<FeedbackSendTask.FeedbackInput, FeedbackSendTask.FeedbackResult> {

    @Override
    protected void executeUseCase(FeedbackInput param) {
        // Empty or null text returns without calling any callback.
        if (TextUtils.isEmpty(param.text)) {
            return;
        }
        String email = ContactUtils.getContactEmail(AppContext.getContext());
        // The fallback constant is used only when no contact email is stored.
        if (TextUtils.isEmpty(email)) {
            email = FeedbackInput.SUPPORT_EMAIL;
        }
        // The chat record fields are fixed values; only the content comes from the input.
        Chat chat = new Chat();
        chat.setRole(0);
        chat.setTime("");
        chat.setId(0.0F);
        chat.setChatFail(false);
        chat.setHasimg(1);
        chat.setContent(param.text);
        chat.setUploadState(0);
        FeedbackSender.send(AppContext.getContext(), param.text, email, chat);
        // Success is reported with an empty result once send returns.
        getUseCaseCallback().onSuccess(new FeedbackResult());
    }

    public static class FeedbackInput implements RequestValues {
        private static final String SUPPORT_EMAIL = "support@help.example";

        private String text;

        public FeedbackInput(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class FeedbackResult implements ResponseValue {
    }
}
