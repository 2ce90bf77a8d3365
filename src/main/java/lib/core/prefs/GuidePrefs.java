package lib.core.prefs;

import android.content.Context;

/** Which one-time guides are still to be shown, kept in the "guide" preferences. */
public final class GuidePrefs {

    private static final String PREFS = "guide";
    private static final String KEY_PUZZLE_GUIDE = "puzzle_guide";

    private GuidePrefs() {
    }

    public static boolean isPuzzleGuideNeeded(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PUZZLE_GUIDE, true);
    }

    public static void setPuzzleGuideNeeded(Context context, boolean needed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PUZZLE_GUIDE, needed).apply();
    }
}
