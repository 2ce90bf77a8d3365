/*
 * Parses a deep-link Uri into a serializable set of fields, mostly copied verbatim from query
 * parameters. Two values are derived: share text built from text, title, description and link, and
 * the package of an installed client for known social platforms. generateWebEntity fills the
 * fields and then runs both derivations; needShare decides whether the result describes a share
 * request. Banner, base64, face-detect, crop and push fields are never parsed and change only
 * through their setters.
 */
package com.weltetix.camerabeauty.sweetcamera.rwerwe;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.util.AppInstallUtils;
import com.renvozo.library.util.Debug.Debug;

import app.core.base.AppContext;

import java.io.Serializable;
import java.util.HashMap;

public class WebEntity implements Serializable {

    /**
     * Stored as a string because android.net.Uri is not Serializable; getUri and
     * getLastPathSegment parse it again on each call.
     */
    private String uriString;

    /**
     * Drives both handlePlatform and needShare.
     */
    private String mPlatform = null;

    private String mText = null;

    private String mItem = null;

    private String mImage = null;

    /**
     * Set only when the matching app is installed; otherwise it stays null even for a known
     * platform.
     */
    private String mPlatformPackage = null;

    private String mTitle = null;

    private String mDescription = null;

    private String mLink = null;

    // 根據不同的分享內容，配置UI端的文案
    private String mCopyWriting = null;

    /**
     * When true, needShare returns false regardless of platform.
     */
    private boolean mHasPush = false;

    private String mMode = null;

    private String mCategory = null;

    private boolean isFromBanner = false;

    private String mEffect = null;

    private String rightId = null;

    private String mId = null;

    private String mFeature = null;

    private String mSubModule = null;

    private String mTheme = null;

    private String bannerId;

    private HashMap<String, String> topBannerHashMap;

    private String mHost;

    private String mFacula;

    private String mFilter;

    private String mFunction;

    private String mKeyWord;

    private boolean mBase64 = false;

    private boolean mNeedFaceDetect = false;

    /**
     * The only string field that defaults to "" instead of null.
     */
    private String mCropValue = "";

    /**
     * Absent query parameters come back as null. With null data, only the derivations run, leaving
     * copy-writing "". An opaque URI such as "mailto:x" makes getQueryParameter throw
     * UnsupportedOperationException; the exception is logged and the entity returns with only
     * uriString set and copy-writing still null.
     */
    public static WebEntity generateWebEntity(Uri data) {
        WebEntity webEntity = new WebEntity();

        try {
            if (data != null) {
                webEntity.setUriString(data.toString());
                webEntity.setPlatform(data.getQueryParameter("platform"));
                webEntity.setImage(data.getQueryParameter("image"));
                webEntity.setItem(data.getQueryParameter("item"));

                webEntity.setText(data.getQueryParameter("text"));
                webEntity.setTitle(data.getQueryParameter("title"));
                webEntity.setDescription(data.getQueryParameter("description"));
                webEntity.setLink(data.getQueryParameter("link"));
                webEntity.setMode(data.getQueryParameter("mode"));
                webEntity.setSubModule(data.getQueryParameter("subModule"));
                webEntity.setTheme(data.getQueryParameter("theme"));

                // Host comes from the URI itself, not from a query parameter.
                webEntity.setHost(data.getHost());
                webEntity.setFacula(data.getQueryParameter("facula"));
                webEntity.setFilter(data.getQueryParameter("filter"));
                webEntity.setFunction(data.getQueryParameter("function"));
                webEntity.setCategory(data.getQueryParameter("category"));
                webEntity.setKeyWord(data.getQueryParameter("keyword"));

                webEntity.setEffect(data.getQueryParameter("effect"));
                webEntity.setId(data.getQueryParameter("id"));
                webEntity.setFeature(data.getQueryParameter("feature"));
                webEntity.setRightId(data.getQueryParameter("rightId"));
            }

            handleCopyWriting(webEntity);
            handlePlatform(webEntity);

        } catch (Exception e) {
            Debug.c(e);
        }
        return webEntity;
    }

    /**
     * Non-empty text is used as is. Otherwise the non-empty parts are joined with spaces: title
     * "Hi" and link "L" give "Hi L". Title "Hi" alone gives "Hi " with a trailing space.
     */
    private static void handleCopyWriting(WebEntity webEntity) {
        if (!TextUtils.isEmpty(webEntity.getText())) {
            webEntity.setCopyWriting(webEntity.getText());
        } else {
            String copyWriting = "";

            if (!TextUtils.isEmpty(webEntity.getTitle())) {
                copyWriting += webEntity.getTitle() + " ";
            }
            if (!TextUtils.isEmpty(webEntity.getDescription())) {
                copyWriting += webEntity.getDescription() + " ";
            }
            if (!TextUtils.isEmpty(webEntity.getLink())) {
                copyWriting += webEntity.getLink();
            }

            webEntity.setCopyWriting(copyWriting);
        }
    }

    private static void handlePlatform(WebEntity webEntity) {
        // The empty check also keeps a null platform out of the string switch, which would throw
        // NullPointerException.
        if (TextUtils.isEmpty(webEntity.getPlatform())) {
            return;
        }
        final String platform = webEntity.getPlatform();
        final Context context = AppContext.getContext();

        // Matching is case-sensitive, so "Facebook" or any unlisted platform leaves the package
        // null.
        switch (platform) {
            case "facebook":
                if (AppInstallUtils.isAppInstalled(context, "com.facebook.katana")) {
                    webEntity.setPlatformPackage("com.facebook.katana");
                }
                break;

            case "twitter":
                if (AppInstallUtils.isAppInstalled(context, "com.twitter.android")) {
                    webEntity.setPlatformPackage("com.twitter.android");
                }
                break;

            case "instagram":
                if (AppInstallUtils.isAppInstalled(context, "com.instagram.android")) {
                    webEntity.setPlatformPackage("com.instagram.android");
                }
                break;
        }
    }

    /**
     * True only for a non-null entity with no push and a non-empty platform; it does not check
     * whether a platform package was found.
     */
    public static boolean needShare(WebEntity webEntity) {
        return webEntity != null && !webEntity.isHasPush() &&
                !TextUtils.isEmpty(webEntity.getPlatform());
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getCopyWriting() {
        return mCopyWriting;
    }

    public String getCropValue() {
        return mCropValue;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEffect() {
        return mEffect;
    }

    public String getFacula() {
        return mFacula;
    }

    public String getFeature() {
        return mFeature;
    }

    public String getFilter() {
        return mFilter;
    }

    public String getFunction() {
        return mFunction;
    }

    public String getHost() {
        return mHost;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getItem() {
        return mItem;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    /**
     * Parses the stored string on each call; a path "/a/b" gives "b", and an empty or null
     * uriString gives null.
     */
    public String getLastPathSegment() {
        if (!TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);
            return uri.getLastPathSegment();
        }
        return null;
    }

    public String getLink() {
        return mLink;
    }

    public String getMode() {
        return mMode;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getPlatformPackage() {
        return mPlatformPackage;
    }

    public String getRightId() {
        return rightId;
    }

    public String getSubModule() {
        return mSubModule;
    }

    public String getText() {
        return mText;
    }

    public String getTheme() {
        return mTheme;
    }

    public String getTitle() {
        return mTitle;
    }

    public HashMap<String, String> getTopBannerHashMap() {
        return topBannerHashMap;
    }

    public Uri getUri() {
        // An empty or null uriString gives null rather than an empty Uri.
        return TextUtils.isEmpty(uriString) ? null : Uri.parse(uriString);
    }

    public String getUriString() {
        return uriString;
    }

    public boolean isBase64() {
        return mBase64;
    }

    public boolean isFromBanner() {
        return isFromBanner;
    }

    public boolean isHasPush() {
        return mHasPush;
    }

    public boolean isNeedFaceDetect() {
        return mNeedFaceDetect;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBase64(boolean base64) {
        mBase64 = base64;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCopyWriting(String copyWriting) {
        mCopyWriting = copyWriting;
    }

    public void setCropValue(String cropValue) {
        mCropValue = cropValue;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setEffect(String effect) {
        mEffect = effect;
    }

    public void setFacula(String facula) {
        mFacula = facula;
    }

    public void setFeature(String feature) {
        mFeature = feature;
    }

    public void setFilter(String filter) {
        mFilter = filter;
    }

    public void setFromBanner(boolean fromBanner) {
        isFromBanner = fromBanner;
    }

    public void setFunction(String function) {
        mFunction = function;
    }

    public void setHasPush(boolean hasPush) {
        mHasPush = hasPush;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setItem(String item) {
        mItem = item;
    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public void setMode(String mode) {
        mMode = mode;
    }

    public void setNeedFaceDetect(boolean needFaceDetect) {
        mNeedFaceDetect = needFaceDetect;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setPlatformPackage(String platformPackage) {
        mPlatformPackage = platformPackage;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setSubModule(String subModule) {
        mSubModule = subModule;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTheme(String theme) {
        mTheme = theme;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTopBannerHashMap(HashMap<String, String> topBannerHashMap) {
        this.topBannerHashMap = topBannerHashMap;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }
}
