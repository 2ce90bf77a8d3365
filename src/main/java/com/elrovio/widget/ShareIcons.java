package com.elrovio.widget;

import android.content.Context;

import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage.SharePlatform;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.elrovio.util.LocationUtils;
import com.elrovio.util.ShareHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The icons of the share platforms (by platform key: "Instagram", "Facebook", ...) and the platform
 * rows of the share page.
 */
public final class ShareIcons {

    /** Platforms list flag for a video: only the platforms that take a video file. */
    public static final int FLAG_VIDEO = 2;

    private ShareIcons() {
    }

    /** The plain icon of a platform; 0 for an unknown key. */
    public static int getIcon(String key) {
        if (key == null) {
            return 0;
        }
        switch (key) {
            case "Instagram":
                return R.drawable.share_ic_instagram;
            case "Facebook":
                return R.drawable.share_ic_facebook;
            case "Twitter":
                return R.drawable.share_ic_twitter;
            case "WhatsApp":
                return R.drawable.share_ic_whatsapp;
            case "WeChat":
                return R.drawable.share_ic_wechat;
            case "WeChatMoments":
                return R.drawable.share_ic_wechat_moments;
            case "Weibo":
                return R.drawable.share_ic_weibo;
            case "Line":
                return R.drawable.share_ic_line;
            case "KakaoTalk":
                return R.drawable.share_ic_kakaotalk;
            case "Email":
                return R.drawable.share_ic_email;
            case "Migme":
                return R.drawable.share_ic_migme;
            case "C_CHANNEL":
                return R.drawable.share_ic_c_channel;
            case "hd_share":
                return R.drawable.share_ic_hd_share;
            case "AD":
                return R.drawable.share_ic_ad;
            case "More":
                return R.drawable.share_more_btn_bg_sel;
            default:
                return 0;
        }
    }

    /** The icon of a platform with its pressed state; 0 for an unknown key. */
    public static int getIconSelected(String key) {
        if (key == null) {
            return 0;
        }
        switch (key) {
            case "Instagram":
                return R.drawable.share_ic_instagram_sel;
            case "Facebook":
                return R.drawable.share_ic_facebook_sel;
            case "Twitter":
                return R.drawable.share_ic_twitter_sel;
            case "WhatsApp":
                return R.drawable.share_ic_whatsapp_sel;
            case "WeChat":
                return R.drawable.share_ic_wechat_sel;
            case "WeChatMoments":
                return R.drawable.share_ic_wechat_moments_sel;
            case "Weibo":
                return R.drawable.share_ic_weibo_sel;
            case "Line":
                return R.drawable.share_ic_line_sel;
            case "KakaoTalk":
                return R.drawable.share_ic_kakaotalk_sel;
            case "Email":
                return R.drawable.share_ic_email_sel;
            case "Migme":
                return R.drawable.share_ic_migme_sel;
            case "C_CHANNEL":
                return R.drawable.share_ic_c_channel_sel;
            case "hd_share":
                return R.drawable.share_ic_hd_share_sel;
            case "AD":
                return R.drawable.share_ic_ad_sel;
            case "More":
                return R.drawable.share_more_btn_bg_sel;
            default:
                return 0;
        }
    }

    /** The icon the share page shows for a platform row. */
    public static int getIconRes(String key) {
        return getIconSelected(key);
    }

    /**
     * The platform rows of the share page, without the trailing "More" (the page adds it). A video
     * (flag {@link #FLAG_VIDEO}) gets the platforms that take a video, plus C CHANNEL in Japan; a
     * studio page gets the HD share entry first and the regional icons; other pages the regional
     * list.
     */
    public static List<SharePlatform> getPlatforms(Context context, boolean isStudio, int flag) {
        List<SharePlatform> platforms = new ArrayList<>();
        if (flag == FLAG_VIDEO) {
            for (SharePlatform platform : ShareHelper.getShareItemsForRegion()) {
                String key = platform.getKey();
                if ("Instagram".equals(key) || "Facebook".equals(key) || "WhatsApp".equals(key) || "Line".equals(key)) {
                    platforms.add(platform);
                }
            }
            if ("JP".equalsIgnoreCase(LocationUtils.getCountryCode(context))) {
                platforms.add(new SharePlatform("C_CHANNEL", "tv.cchan.harajuku", getIconSelected("C_CHANNEL")));
            }
            return platforms;
        }
        if (isStudio) {
            platforms.add(new SharePlatform("hd_share", null, getIconSelected("hd_share")));
            platforms.addAll(ShareHelper.getShareItemsForRegion());
            return platforms;
        }
        platforms.addAll(ShareHelper.getShareItems());
        for (Iterator<SharePlatform> it = platforms.iterator(); it.hasNext(); ) {
            if ("More".equals(it.next().getKey())) {
                it.remove();
            }
        }
        return platforms;
    }
}
