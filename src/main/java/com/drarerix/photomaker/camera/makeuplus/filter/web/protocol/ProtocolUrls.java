package com.drarerix.photomaker.camera.makeuplus.filter.web.protocol;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.LanguageUtil;

import app.core.base.AppContext;

/** The pages of the app's terms of service and privacy policy, in the user's language. */
public final class ProtocolUrls {

    private ProtocolUrls() {
    }

    public static String getTermsOfServiceUrl() {
        return url(R.string.protocol_terms_of_service_url);
    }

    public static String getPrivacyPolicyUrl() {
        return url(R.string.protocol_privacy_policy_url);
    }

    private static String url(int formatRes) {
        Context context = AppContext.getContext();
        return context.getString(formatRes, LanguageUtil.getLanguage(context));
    }
}
