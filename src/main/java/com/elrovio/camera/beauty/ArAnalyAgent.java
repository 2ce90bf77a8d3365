package com.elrovio.camera.beauty;

import android.app.Application;

import com.jalvilin.palte.bean.Filter;
import com.elrovio.statistics.EventStatistics;
import com.elrovio.statistics.SelfieStatisticBean;
import com.elrovio.statistics.StatisticsAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Statistics of AR videos and AR materials, and {@link ArVideoInfo}, the record of what an AR
 * video was made with that the camera hands to the video confirm page.
 */
public class ArAnalyAgent {

    /** What an AR video was recorded with. */
    public static class ArVideoInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        /** length in seconds */
        private float duration;
        /** the material in use when recording ended, 0 for none */
        private int arMaterialId;
        /** every material used while recording */
        private List<Long> arMaterialIds;
        private List<Filter> useFilters;
        /** the material was unlocked by a rewarded video */
        private boolean videoReward;
        private boolean ipAr;
        private SelfieStatisticBean statisticBean;

        public float getDuration() {
            return duration;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }

        public int getArMaterialId() {
            return arMaterialId;
        }

        public void setArMaterialId(int arMaterialId) {
            this.arMaterialId = arMaterialId;
        }

        public List<Long> getArMaterialIds() {
            return arMaterialIds;
        }

        public void setArMaterialIds(List<Long> arMaterialIds) {
            this.arMaterialIds = arMaterialIds;
        }

        public List<Filter> getUseFilters() {
            return useFilters;
        }

        public void setUseFilters(List<Filter> useFilters) {
            this.useFilters = useFilters;
        }

        public boolean isVideoReward() {
            return videoReward;
        }

        public void setVideoReward(boolean videoReward) {
            this.videoReward = videoReward;
        }

        public boolean isIpAr() {
            return ipAr;
        }

        public void setIpAr(boolean ipAr) {
            this.ipAr = ipAr;
        }

        public SelfieStatisticBean getStatisticBean() {
            return statisticBean;
        }

        public void setStatisticBean(SelfieStatisticBean statisticBean) {
            this.statisticBean = statisticBean;
        }
    }

    /**
     * A saved AR video: its material ("AR" plus the id, "0" for none), the filters used, whether it
     * was saved to share or to go back, and whether it was recorded in several parts.
     */
    public static void reportVideoSave(Application application, ArVideoInfo info, boolean share, boolean multiRecord) {
        if (info == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(8);
        params.put("ID", info.getArMaterialId() == 0 ? "0" : "AR" + info.getArMaterialId());
        StringBuilder filters = new StringBuilder();
        if (info.getUseFilters() != null) {
            for (Filter filter : info.getUseFilters()) {
                if (filter == null) {
                    continue;
                }
                if (filters.length() > 0) {
                    filters.append(',');
                }
                filters.append(filter.getFilterId());
            }
        }
        params.put("filter_id", filters.length() > 0 ? filters.toString() : "0");
        params.put("save_type", share ? "share" : "back");
        params.put("multi_record", multiRecord ? "yes" : "no");
        params.put("duration", String.valueOf(Math.round(info.getDuration())));
        StatisticsAgent.trackEventWithParams("selfie_ar_video_save", params);
        EventStatistics.onEventWithParams(application, "selfie_ar_video_save", new HashMap<>(params));
    }

    /** An AR material deleted from the downloaded list, from the preview page or from the camera. */
    public static void logMaterialDelete(int materialNumber, boolean isPreview) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("ID", "AR" + materialNumber);
        params.put("source", isPreview ? "preview" : "camera");
        StatisticsAgent.trackEventWithParams("ar_material_delete", params);
    }
}
