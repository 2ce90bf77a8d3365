package com.beldalor.fgdfg;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The album grid's date layout and number of columns, kept between visits. The saved sort type is
 * the album menu's date layout (0 none, 1 by day, 2 by month, 3 by year); the photos themselves are
 * always listed newest first.
 */
public class AlbumPrefs {

    public static final int SORT_NEWEST = 0;
    public static final int SORT_OLDEST = 1;
    public static final int DEFAULT_SPAN = 3;

    private static final String NAME = "album_prefs";
    private static final String KEY_SORT = "sort_type";
    private static final String KEY_SPAN = "span_count";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveSortType(Context context, int type) {
        prefs(context).edit().putInt(KEY_SORT, type).apply();
    }

    public static int getSortType(Context context) {
        return prefs(context).getInt(KEY_SORT, SORT_NEWEST);
    }

    public static void saveSpanCount(Context context, int span) {
        prefs(context).edit().putInt(KEY_SPAN, span).apply();
    }

    public static int getSpanCount(Context context) {
        return prefs(context).getInt(KEY_SPAN, DEFAULT_SPAN);
    }
}
