/*
 * Replacement for the maker's page-tracking entry: one page (or module) with its ids, the
 * activity it belongs to and its parameters.
 */
package com.jalvilin.rary.aloci.spm.entry;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModuleEntry {

    private String name;
    private String pageName;
    private String pageId;
    private String id;
    private String spmId;
    private String eventId;
    private Object page;
    private WeakReference<Activity> activity;
    private final Map<String, String> params = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpmId() {
        return spmId;
    }

    public void setSpmId(String spmId) {
        this.spmId = spmId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /** The page object (or its name) this entry stands for. */
    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public void setActivity(Activity activity) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
    }

    public void attach(Activity activity) {
        setActivity(activity);
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, String value) {
        putParam(key, value);
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
