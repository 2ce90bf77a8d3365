package com.elrovio.camera.filter;

import android.text.TextUtils;

/**
 * Turns the image references of filter, sticker and doodle materials into something an image
 * loader can open: web and content URLs pass through, an absolute path becomes a file URL, and a
 * relative path names a file in the app's assets.
 */
public final class FilterIdMapper {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private FilterIdMapper() {
    }

    /** The loadable URL of a material image reference; null stays null. */
    public static String map(String ref) {
        if (TextUtils.isEmpty(ref)) {
            return ref;
        }
        String r = ref.trim();
        if (r.contains("://") || r.startsWith("content:") || r.startsWith("data:")) {
            return r;
        }
        if (r.startsWith("/")) {
            return "file://" + r;
        }
        if (r.startsWith("assets/")) {
            r = r.substring("assets/".length());
        }
        return ASSET_PREFIX + r;
    }

    public static String getPath(String ref) {
        return map(ref);
    }

    public static String getIconUrl(String ref) {
        return map(ref);
    }

    public static String resolveUrl(String ref) {
        return map(ref);
    }

    public static String toFilterId(String ref) {
        return map(ref);
    }
}
