package app.data.prefs;

import android.content.Context;

/** Whether to prompt the user to rate the app, kept in the "rate" preferences. */
public final class RatePrefs {

    private static final String PREFS = "rate";
    private static final String KEY_SHOULD_PROMPT = "should_prompt_rate";

    private RatePrefs() {
    }

    public static boolean shouldPromptRate(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOULD_PROMPT, true);
    }

    public static void setShouldPromptRate(Context context, boolean prompt) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOULD_PROMPT, prompt).apply();
    }
}
