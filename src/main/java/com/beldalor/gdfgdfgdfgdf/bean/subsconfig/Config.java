/*
 * Holds the online offer as read-only fields. No constructor or setter here fills them;
 * SubsConfigManager takes the object from the config server's response, and any field the response
 * left out stays null. Callers must therefore handle a missing title, plan or contents list.
 */
package com.beldalor.gdfgdfgdfgdf.bean.subsconfig;

import java.util.List;

/**
 * The online subscription offer: its page (pictures, titles, colours, features), the corner
 * markers, the two plans, an optional channel link, and when it ends (endedAt, epoch seconds).
 */
public class Config {
    private String title;
    private String titleColor;
    private String title2;
    private String title2Color;
    private String bgPic;
    private String mainTitlePic;
    private String copywritingDescriptionColor;
    private String cornerMarkerCircle;
    private String cornerMarkerSquare;
    private List<ContentConfig> contents;
    /**
     * Either plan may be null when the response lacks it. A plan present without a discount keeps
     * SubsPeriodConfig's default of -1.
     */
    private SubsPeriodConfig monthly;
    private SubsPeriodConfig annually;
    private String channelLink;
    /**
     * Kept as text. SubsConfigManager.getRemainingTime parses it as epoch seconds and multiplies
     * by 1000, e.g. "100" becomes 100000 ms before the clock is subtracted. A missing or
     * non-numeric value gives 0, which counts as ended.
     */
    private String endedAt;

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle2Color() {
        return title2Color;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getMainTitlePic() {
        return mainTitlePic;
    }

    public String getCopywritingDescriptionColor() {
        return copywritingDescriptionColor;
    }

    public String getCornerMarkerCircle() {
        return cornerMarkerCircle;
    }

    public String getCornerMarkerSquare() {
        return cornerMarkerSquare;
    }

    public List<ContentConfig> getContents() {
        return contents;
    }

    public SubsPeriodConfig getMonthly() {
        return monthly;
    }

    public SubsPeriodConfig getAnnually() {
        return annually;
    }

    public String getChannelLink() {
        return channelLink;
    }

    public String getEndedAt() {
        return endedAt;
    }
}
