/*
 * Builds ordered lists of share targets and starts shares of an image or of text to one app
 * package. The two list methods read the saved location bean and the debug country code through
 * the app-wide context, pick private add… helpers by country code, and return a new list on each
 * call. The share methods map a target name to a package and start the share. When the target app
 * cannot be found, they turn the ActivityNotFoundException into a toast that names the app. List
 * entry names are the same strings that shareToAppByName switches on, so both spellings must
 * change together.
 */
package com.elrovio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elrovio.util.common.AppLauncher;
import com.elrovio.widget.ShareIcons;
import com.renvozo.countrylocation.LocationBean;
import com.drarerix.photomaker.camera.makeuplus.filter.R;
import com.drarerix.photomaker.camera.makeuplus.filter.BaseSharePage.SharePlatform;

import core.data.prefs.DebugSettings;
import app.core.base.AppContext;
import core.common.app.toast.ToastUtils;

import java.util.ArrayList;

/**
 * Every member is static and the class keeps no fields, so its methods can be called in any order
 * without setup.
 */
public class ShareHelper {

    /**
     * Maps a share-target name to its package and hands off to shareToPackage. The name is also
     * passed on as the label the not-installed toast shows. A null name makes the String switch
     * throw NullPointerException.
     */
    public static void shareToAppByName(Context context, String imagePath, String name) {
        switch (name) {
            case "Instagram":
                shareToPackage(context, imagePath, "com.instagram.android", "Instagram");
                break;
            case "Facebook":
                shareToPackage(context, imagePath, "com.facebook.katana", "Facebook");
                break;
            case "Twitter":
                shareToPackage(context, imagePath, "com.twitter.android", "Twitter");
                break;
            case "WhatsApp":
                shareToPackage(context, imagePath, "com.whatsapp", "WhatsApp");
                break;
            case "WeChat":
                shareToPackage(context, imagePath, "com.tencent.mm", "WeChat");
                break;
            // Uses the same package as "WeChat"; the two cases differ only in the label passed on
            // for the toast.
            case "WeChatMoments":
                shareToPackage(context, imagePath, "com.tencent.mm", "WeChatMoments");
                break;
            case "KakaoTalk":
                shareToPackage(context, imagePath, "com.kakao.talk", "KakaoTalk");
                break;
            case "Line":
                shareToPackage(context, imagePath, "jp.naver.line.android", "Line");
                break;
            case "Weibo":
                // Unlike the other cases, the toast label here comes from a string resource rather
                // than the literal name.
                shareToPackage(context, imagePath, "com.sina.weibo", context.getString(R.string.save_and_share_weibo));
                break;
            case "Migme":
                shareToPackage(context, imagePath, "com.projectgoth", "Migme");
                break;
            // Unmatched names return with no share and no toast. This includes the "Email" and
            // "More" entries that getShareItems produces.
            default:
                break;
        }
    }
    /**
     * Appends the same four entries, in the same order, as addDefaultShareItems, so "US" and "BR"
     * in getShareItems yield equal lists.
     */
    private static void addInstagramFacebookTwitterWhatsApp(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIcon("WhatsApp")));
    }
    /**
     * Two entries point at one package; they stay distinct in the list through their names.
     */
    private static void addChinaShareItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("WeChatMoments", "com.tencent.mm", ShareIcons.getIcon("WeChatMoments")));
        shareItems.add(new SharePlatform("WeChat", "com.tencent.mm", ShareIcons.getIcon("WeChat")));
        shareItems.add(new SharePlatform("Weibo", "com.sina.weibo", ShareIcons.getIcon("Weibo")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
    }
    /**
     * The "Email" entry carries a null package, so any consumer of SharePlatform must cope with a
     * missing package.
     */
    private static void addLineEmailItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIcon("Line")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Email", null, ShareIcons.getIcon("Email")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
    }
    private static void addKakaoTalkEmailItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("KakaoTalk", "com.kakao.talk", ShareIcons.getIcon("KakaoTalk")));
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIcon("Line")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Email", null, ShareIcons.getIcon("Email")));
    }
    private static void addMainShareItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIcon("WhatsApp")));
        shareItems.add(new SharePlatform("WeChat", "com.tencent.mm", ShareIcons.getIcon("WeChat")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIcon("Line")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
        shareItems.add(new SharePlatform("Migme", "com.projectgoth", ShareIcons.getIcon("Migme")));
    }
    private static void addBasicShareItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIcon("WhatsApp")));
    }
    private static void addWhatsAppWeChatItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIcon("WhatsApp")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("WeChat", "com.tencent.mm", ShareIcons.getIcon("WeChat")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
    }
    /**
     * This helper and the others that use getIconSelected supply getShareItemsForRegion. The
     * getIcon helpers supply getShareItems.
     */
    private static void addWhatsAppFacebookIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIconSelected("WhatsApp")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIconSelected("Facebook")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
    }
    private static void addWhatsAppLineItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIconSelected("WhatsApp")));
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIconSelected("Line")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIconSelected("Facebook")));
    }
    private static void addLineInstagramTwitterIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIconSelected("Line")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIconSelected("Twitter")));
    }
    private static void addKakaoTalkIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("KakaoTalk", "com.kakao.talk", ShareIcons.getIconSelected("KakaoTalk")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIconSelected("Facebook")));
    }
    private static void addWhatsAppLineIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIconSelected("WhatsApp")));
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIconSelected("Line")));
    }
    private static void addLineInstagramFacebookIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIconSelected("Line")));
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIconSelected("Facebook")));
    }
    /**
     * Used by getShareItems both for unmatched country codes and when the location gate fails.
     * Example: it appends five entries, then "More" is added, giving six.
     */
    private static void addSocialMigmeItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
        shareItems.add(new SharePlatform("Line", "jp.naver.line.android", ShareIcons.getIcon("Line")));
        shareItems.add(new SharePlatform("Migme", "com.projectgoth", ShareIcons.getIcon("Migme")));
    }
    /**
     * Fallback for getShareItemsForRegion, used for unmatched codes and whenever the gate fails;
     * it always gives three entries.
     */
    private static void addInstagramFacebookTwitterIconItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIconSelected("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIconSelected("Facebook")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIconSelected("Twitter")));
    }

    /**
     * Starts an image share through AppLauncher. Only ActivityNotFoundException is caught, which
     * covers a package that is not installed. Any other exception reaches the caller.
     */
    public static void shareToPackage(Context context, String imagePath, String packagePath, String appName) {
        try {
            AppLauncher.startShare(context, packagePath, imagePath);
        } catch (ActivityNotFoundException e) {
            // The resource string is used as a format pattern, and appName fills its placeholder.
            ToastUtils.showToast(String.format(context.getString(R.string.share_app_not_installed), appName));
        }
    }

    /** Sends text to the app of packageName; a toast names appName when it is missing. */
    public static void shareText(Context context, String text, String packageName, String appName) {
        // An ACTION_SEND intent of type text/plain, with the text in EXTRA_TEXT, is the standard
        // Android way to hand plain text to another app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Pinning the package makes the intent resolve only to that app. If the app is missing,
        // startActivity throws instead of showing a picker.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(String.format(context.getString(R.string.share_app_not_installed), appName));
        }
    }

    /** Sends text to the named platform ("Instagram", "Line", ...). */
    public static void shareText(Context context, String text, String platform) {
        // Only three names map to a package; every other name falls to the system chooser. The
        // platform string itself becomes the toast label in the four-argument overload. A null
        // platform throws NullPointerException at the switch.
        String packageName;
        switch (platform) {
            case "Instagram":
                packageName = "com.instagram.android";
                break;
            case "Line":
                packageName = "jp.naver.line.android";
                break;
            case "WhatsApp":
                packageName = "com.whatsapp";
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // With no package set, Android's chooser lists every app that accepts text/plain.
                // A null title leaves the chooser's default title, and this call is not wrapped in
                // a catch.
                context.startActivity(Intent.createChooser(intent, null));
                return;
        }
        // Delegates so that the not-installed toast logic lives in one place.
        shareText(context, text, packageName, platform);
    }

    // Share targets with selected-state icons, chosen by the user's country
    public static ArrayList<SharePlatform> getShareItemsForRegion() {
        // A fresh list on every call, so callers may modify it freely.
        ArrayList<SharePlatform> shareItems = new ArrayList<>();
        LocationBean locationBean = LocationUtils.getLocationBean(AppContext.getContext());
        // Only an empty debug country code opens the regional switch; the code actually
        // switched on is the one from the location bean. A set debug code or a null bean gives
        // the same list as an unmatched country.
        if (TextUtils.isEmpty(DebugSettings.getCountryCode(AppContext.getContext())) && locationBean!=null ) {
            String country = locationBean.getCountry_code();
            // The switch reads the bean's code; a null code here would throw NullPointerException.
            switch (country) {
                // Example: "KR" yields three entries, "ID" yields four, and any unmatched code
                // such as "US" falls to the three-entry default.
                case "KR":
                    addKakaoTalkIconItems(shareItems);
                    break;
                case "JP":
                    addLineInstagramTwitterIconItems(shareItems);
                    break;
                case "TH":
                    addLineInstagramFacebookIconItems(shareItems);
                    break;
                case "IN":
                    addWhatsAppFacebookIconItems(shareItems);
                    break;
                case "ID":
                    addWhatsAppLineItems(shareItems);
                    break;
                default:
                    addInstagramFacebookTwitterIconItems(shareItems);
                    break;
            }
        } else {
            addInstagramFacebookTwitterIconItems(shareItems);
        }
        return shareItems;
    }

    // Share targets chosen by the user's country, always followed by a "More" entry
    public static ArrayList<SharePlatform> getShareItems() {
        ArrayList<SharePlatform> shareItems = new ArrayList<>();
        LocationBean locationBean = LocationUtils.getLocationBean(AppContext.getContext());
        // Same gate as getShareItemsForRegion: the debug country code must be empty and the
        // location bean non-null, while the branch is chosen by the bean's country code.
        if (TextUtils.isEmpty(DebugSettings.getCountryCode(AppContext.getContext())) && locationBean!=null) {
            String country = locationBean.getCountry_code();
            switch (country) {
                case "CN":
                    addChinaShareItems(shareItems);
                    break;
                case "KR":
                    addKakaoTalkEmailItems(shareItems);
                    break;
                case "JP":
                    addLineEmailItems(shareItems);
                    break;
                case "US":
                    addDefaultShareItems(shareItems);
                    break;
                case "BR":
                    addInstagramFacebookTwitterWhatsApp(shareItems);
                    break;
                case "MX":
                    addBasicShareItems(shareItems);
                    break;
                case "MY":
                    addMainShareItems(shareItems);
                    break;
                case "SG":
                    addWhatsAppWeChatItems(shareItems);
                    break;
                default:
                    addSocialMigmeItems(shareItems);
                    break;
            }
        } else {
            addSocialMigmeItems(shareItems);
        }
        // Appended after every branch, so "More" is always the last entry. It has no package and
        // uses a drawable resource directly instead of ShareIcons.
        shareItems.add(new SharePlatform("More", null, R.drawable.share_more_btn_bg_sel));
        return shareItems;
    }

    /**
     * Called only for "US" in getShareItems; its entries carry unselected icons from getIcon.
     */
    private static void addDefaultShareItems(ArrayList<SharePlatform> shareItems) {
        shareItems.add(new SharePlatform("Instagram", "com.instagram.android", ShareIcons.getIcon("Instagram")));
        shareItems.add(new SharePlatform("Facebook", "com.facebook.katana", ShareIcons.getIcon("Facebook")));
        shareItems.add(new SharePlatform("Twitter", "com.twitter.android", ShareIcons.getIcon("Twitter")));
        shareItems.add(new SharePlatform("WhatsApp", "com.whatsapp", ShareIcons.getIcon("WhatsApp")));
    }
}
