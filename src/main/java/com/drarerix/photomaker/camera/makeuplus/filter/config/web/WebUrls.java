package com.drarerix.photomaker.camera.makeuplus.filter.config.web;

import core.lib.net.ApiClient;

/** Addresses of the legal pages shown in the in-app browser, under the app's server (ApiClient's base URL). */
public final class WebUrls {
    private WebUrls() {
    }

    public static String getUserProtocolUrl() {
        return ApiClient.baseUrl() + "/user_agreement.html";
    }

    public static String getTermsOfServiceUrl() {
        return ApiClient.baseUrl() + "/terms_of_service.html";
    }

    public static String getPrivacyPolicyUrl() {
        return ApiClient.baseUrl() + "/privacy_policy.html";
    }
}
