/*
 * Picks a Facebook or Instagram page address for the user's country. Each getter reads a country
 * code through LocationUtils and compares it in a fixed order against a list of codes, accepting
 * only the all-lowercase or all-uppercase spelling. Any other value gets the global page.
 * getInstagramAppUrl returns the profile form with the _u segment, getInstagramUrl the plain
 * profile address, getFacebookUrl a constant, and getFacebookAppUrl a string resource.
 */
package com.weltetix.camerabeauty.sweetcamera.setup.utils;

import android.content.Context;

import com.elrovio.util.LocationUtils;
import com.drarerix.photomaker.camera.makeuplus.filter.R;

public class SocialLinks {
    /**
     * Global Facebook page and the fallback of getFacebookUrl for any unmatched country. It holds
     * the same address as FACEBOOK_URL.
     */
    public static final String FACEBOOK_APP_URL = "https://www.facebook.com/ExampleCam";
    /**
     * INSTAGRAM, FACEBOOK and TWITTER are plain name keys, not addresses, and nothing in this
     * class reads them.
     */
    public static final String INSTAGRAM = "instagram";

    public static final String FACEBOOK_URL = "https://www.facebook.com/ExampleCam";
    public static final String FACEBOOK_JP_URL = "https://www.facebook.com/ExampleCamJapan";
    public static final String FACEBOOK_KR_URL = "https://www.facebook.com/ExampleCamSouthKorea";
    public static final String FACEBOOK_IN_URL = "https://www.facebook.com/ExampleCamIndia";
    public static final String FACEBOOK_ID_URL = "https://www.facebook.com/ExampleCamIndonesia";
    public static final String FACEBOOK_PH_URL = "https://www.facebook.com/ExampleCamPhilippines";
    public static final String FACEBOOK_VN_URL = "https://www.facebook.com/ExampleCamAppVietnam";
    public static final String FACEBOOK_TH_URL = "https://www.facebook.com/ExampleCamThailand";
    /**
     * Global Instagram profile and the default returned by getInstagramUrl.
     */
    public static final String INSTAGRAM_APP_URL = "https://www.instagram.com/examplecamapp/";
    public static final String INSTAGRAM_JP_URL = "https://www.instagram.com/examplecam_jp/";
    public static final String INSTAGRAM_KR_URL = "https://www.instagram.com/examplecam_kr/";
    public static final String INSTAGRAM_ID_URL = "https://www.instagram.com/examplecam_id/";
    public static final String INSTAGRAM_VN_URL = "https://www.instagram.com/examplecam_vn/";
    public static final String INSTAGRAM_TH_URL = "https://www.instagram.com/examplecam_th/";
    public static final String INSTAGRAM_PH_URL = "https://www.instagram.com/examplecam_ph/";
    public static final String INSTAGRAM_IN_URL = "https://www.instagram.com/examplecam_in/";
    public static final String INSTAGRAM_MY_URL = "https://www.instagram.com/examplecam_my/";
    public static final String INSTAGRAM_BR_URL = "https://www.instagram.com/examplecam_br/";
    /**
     * The _u forms are returned by getInstagramAppUrl, and each one mirrors the plain per-country
     * address above.
     */
    public static final String INSTAGRAM_JP_USER_URL = "https://www.instagram.com/_u/examplecam_jp/";
    public static final String INSTAGRAM_KR_USER_URL = "https://www.instagram.com/_u/examplecam_kr/";
    public static final String INSTAGRAM_ID_USER_URL = "https://www.instagram.com/_u/examplecam_id/";
    public static final String INSTAGRAM_VN_USER_URL = "https://www.instagram.com/_u/examplecam_vn/";
    public static final String INSTAGRAM_TH_USER_URL = "https://www.instagram.com/_u/examplecam_th/";
    public static final String INSTAGRAM_PH_USER_URL = "https://www.instagram.com/_u/examplecam_ph/";
    public static final String INSTAGRAM_IN_USER_URL = "https://www.instagram.com/_u/examplecam_in/";
    public static final String INSTAGRAM_MY_USER_URL = "https://www.instagram.com/_u/examplecam_my/";
    public static final String INSTAGRAM_BR_USER_URL = "https://www.instagram.com/_u/examplecam_br/";
    /**
     * Default for getInstagramAppUrl. Unlike the per-country forms, it has no www prefix and no
     * trailing slash.
     */
    public static final String INSTAGRAM_APP_USER_URL = "https://instagram.com/_u/examplecamapp";
    public static final String FACEBOOK = "facebook";

    public static final String TWITTER = "twitter";
    public static final String TWITTER_URL = "https://twitter.com/examplecamcom/";


    public static String getInstagramAppUrl(Context context) {
        // The code must be non-null, since the first equals call would otherwise throw
        // NullPointerException. A mixed-case value such as Jp matches no branch and gets the
        // global profile.
        String code = getCountryCode(context);
        String url;
        // Nine countries are matched here, including my and BR, which getFacebookUrl and
        // getFacebookAppUrl do not handle.
        if (code.equals("jp") || code.equals("JP")) {
            url = INSTAGRAM_JP_USER_URL;
        } else if (code.equals("KR") || code.equals("kr")) {
            url = INSTAGRAM_KR_USER_URL;
        } else if (code.equals("ID") || code.equals("id")) {
            url = INSTAGRAM_ID_USER_URL;
        } else if (code.equals("my") || code.equals("MY")) {
            url = INSTAGRAM_MY_USER_URL;
        } else if (code.equals("PH") || code.equals("ph")) {
            url = INSTAGRAM_PH_USER_URL;
        } else if (code.equals("VN") || code.equals("vn")) {
            url = INSTAGRAM_VN_USER_URL;
        } else if (code.equals("th") || code.equals("TH")) {
            url = INSTAGRAM_TH_USER_URL;
        } else if (code.equals("IN") || code.equals("in")) {
            url = INSTAGRAM_IN_USER_URL;
        } else if (code.equals("BR") || code.equals("br")) {
            url = INSTAGRAM_BR_USER_URL;
        } else {
            url = INSTAGRAM_APP_USER_URL;
        }

        return url;
    }

    private static final String getCountryCode(Context context) {
        // Returns the country code from the location LocationUtils reports. Its case and format
        // decide which branch each getter takes.
        return LocationUtils.getLocation(context).getCountry_code();
    }

    public static String getLanguage(Context context) {
        // Reads the language of the configuration's primary locale, such as en. The link getters
        // use the country code instead and never call this.
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        return lang;
    }

    public static String getFacebookAppUrl(Context context) {
        String code = getCountryCode(context);

        String url;

        // Resolves through string resources, so the address can vary with the resource
        // configuration. Codes outside the seven listed, including my and BR, get the general
        // resource.
        if (code.equals("jp") || code.equals("JP")) {
            url = context.getString(R.string.facebook_app_japan_url);
        } else if (code.equals("KR") || code.equals("kr")) {
            url = context.getString(R.string.facebook_app_keroea_url);
        } else if (code.equals("IN") || code.equals("in")) {
            url = context.getString(R.string.facebook_app_meIndia_url);
        } else if (code.equals("ID") || code.equals("id")) {
            url = context.getString(R.string.facebook_app_indonesia_url);
        } else if (code.equals("PH") || code.equals("ph")) {
            url = context.getString(R.string.facebook_app_indonesia_url);
        } else if (code.equals("VN") || code.equals("vn")) {
            url = context.getString(R.string.facebook_app_vietnam_url);
        } else if (code.equals("th") || code.equals("TH")) {
            url = context.getString(R.string.facebook_app_thailand_url);
        } else {
            url = context.getString(R.string.facebook_app_attention_url);
        }

        return url;
    }

    public static String getFacebookUrl(Context context) {
        String code = getCountryCode(context);

        String url;

        // Seven countries have their own page. For example, vn returns the Vietnam page, while BR
        // returns the global one.
        if (code.equals("jp") || code.equals("JP")) {
            url = FACEBOOK_JP_URL;
        } else if (code.equals("KR") || code.equals("kr")) {
            url = FACEBOOK_KR_URL;
        } else if (code.equals("IN") || code.equals("in")) {
            url = FACEBOOK_IN_URL;
        } else if (code.equals("ID") || code.equals("id")) {
            url = FACEBOOK_ID_URL;
        } else if (code.equals("PH") || code.equals("ph")) {
            url = FACEBOOK_PH_URL;
        } else if (code.equals("VN") || code.equals("vn")) {
            url = FACEBOOK_VN_URL;
        } else if (code.equals("th") || code.equals("TH")) {
            url = FACEBOOK_TH_URL;
        } else {
            url = FACEBOOK_APP_URL;
        }

        return url;
    }

    public static String getInstagramUrl(Context context) {
        String code = getCountryCode(context);

        String url;

        // Uses the same country order and codes as getInstagramAppUrl but returns the plain
        // profile address. For example, MY gives the Malaysia profile.
        if (code.equals("jp") || code.equals("JP")) {
            url = INSTAGRAM_JP_URL;
        } else if (code.equals("KR") || code.equals("kr")) {
            url = INSTAGRAM_KR_URL;
        } else if (code.equals("ID") || code.equals("id")) {
            url = INSTAGRAM_ID_URL;
        } else if (code.equals("my") || code.equals("MY")) {
            url = INSTAGRAM_MY_URL;
        } else if (code.equals("PH") || code.equals("ph")) {
            url = INSTAGRAM_PH_URL;
        } else if (code.equals("VN") || code.equals("vn")) {
            url = INSTAGRAM_VN_URL;
        } else if (code.equals("th") || code.equals("TH")) {
            url = INSTAGRAM_TH_URL;
        } else if (code.equals("IN") || code.equals("in")) {
            url = INSTAGRAM_IN_URL;
        } else if (code.equals("BR") || code.equals("br")) {
            url = INSTAGRAM_BR_URL;
        } else {
            url = INSTAGRAM_APP_URL;
        }

        return url;
    }
}
