package com.elrovio.statistics;

/**
 * Whether statistics go out: only once the user accepted the privacy terms
 * (StatisticsManager.init).
 */
public final class StatisticsConfig {

    private static final StatisticsConfig INSTANCE = new StatisticsConfig();

    private volatile boolean enabled;

    private StatisticsConfig() {
    }

    public static StatisticsConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
