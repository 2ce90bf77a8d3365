package com.elrovio.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Loads marks and icons into ImageViews through Glide.
 */
public class ImageLoader {

    public static final String TAG = "ImageLoader";

    private ImageLoader() {
    }

    /** Loads url, showing placeholderRes while loading and errorRes when it fails. */
    public static void load(Context context, ImageView view, String url, int placeholderRes, int errorRes) {
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(view);
    }

    public static void loadCorner(Context context, ImageView view, String url, int placeholderRes, int errorRes) {
        load(context, view, url, placeholderRes, errorRes);
    }

    public static void display(Context context, ImageView view, String url, int defaultRes) {
        load(context, view, url, defaultRes, defaultRes);
    }

    /** The VIP mark for a VIP user, else the subscribe mark. */
    public static void loadVipMark(Context context, ImageView view, boolean isVip, int subMarkRes, int vipMarkRes) {
        if (view != null) {
            view.setImageResource(isVip ? vipMarkRes : subMarkRes);
        }
    }

    /** Shows the icon when show is true. */
    public static void loadIcon(Context context, ImageView view, boolean show, int iconRes) {
        if (view != null && show) {
            view.setImageResource(iconRes);
        }
    }

    /** Decodes the URL encoding of a link. */
    public static String decode(String encoded) throws UnsupportedEncodingException {
        return URLDecoder.decode(encoded, "UTF-8");
    }
}
