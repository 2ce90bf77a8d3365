package com.drarerix.photomaker.camera.makeuplus.filter.web.config;

import core.lib.net.ApiClient;

/**
 * Addresses of the web pages the app opens, under the app's server (ApiClient's base URL).
 */
public final class UrlConfig {

    private UrlConfig() {
    }

    public static String getPrivacyUrl() {
        return ApiClient.baseUrl() + "/privacy";
    }

    public static String getTermsUrl() {
        return ApiClient.baseUrl() + "/terms";
    }
}
