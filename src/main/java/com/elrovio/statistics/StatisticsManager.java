package com.elrovio.statistics;

import android.content.Context;

/** Starts statistics once the user accepted the privacy terms. */
public final class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        StatisticsAgent.init();
        StatisticsConfig.getInstance().setEnabled(true);
    }
}
