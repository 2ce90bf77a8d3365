package com.drarerix.photomaker.camera.makeuplus.filter.config.web;

/** Addresses of the legal pages shown in the in-app browser. */
public final class WebUrls {
    private static final String BASE_URL = "http://api.company.example/public/";

    private WebUrls() {
    }

    public static String getUserProtocolUrl() {
        return BASE_URL + "user_agreement.html";
    }

    public static String getTermsOfServiceUrl() {
        return BASE_URL + "terms_of_service.html";
    }

    public static String getPrivacyPolicyUrl() {
        return BASE_URL + "privacy_policy.html";
    }
}
