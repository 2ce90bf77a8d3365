package com.beldalor.fghf;

import com.elrovio.statistics.StatisticsAgent;

/** Records that the prompt to add a home screen shortcut was shown. */
public class ShortcutTracker {

    public void show() {
        StatisticsAgent.logEvent("feature_shortcut_show");
    }
}
