package com.elrovio.statistics;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a selfie was taken with, handed to the share page (SELFIE_STATISTICS_EXTRA) for its share
 * events: picked from the album or not, the beauty level (0-based) and the filter.
 */
public class SelfieStatisticBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean fromAlbum;
    private int beautyLevel;
    private int filterId;

    public boolean isFromAlbum() {
        return fromAlbum;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getFilterId() {
        return filterId;
    }

    /** The event parameters of a selfie; the beauty level counts from 1 as the events show it. */
    public static HashMap<String, String> getSelfieStatisticParams(SelfieStatisticBean bean) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("beautylevel", String.valueOf(bean.getBeautyLevel() + 1));
        params.put("filter_id", String.valueOf(bean.getFilterId()));
        params.put("from_album", bean.isFromAlbum() ? "yes" : "no");
        return params;
    }
}
