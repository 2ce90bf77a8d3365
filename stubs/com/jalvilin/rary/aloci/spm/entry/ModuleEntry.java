// Replacement for the maker's analytics SDK (rary): one page of the SPM chain (the path of pages
// that led to an event): the page object, its name, its SPM id and its own parameters.
// Callers name the same fields several ways (setName/setPageName/page, setId/setPageId/setSpmId/
// eventId, setActivity/attach/setPage(Object), addParam/putParam).
package com.jalvilin.rary.aloci.spm.entry;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class ModuleEntry {
    private WeakReference<Object> owner;
    private String name;
    private String id;
    private final Map<String, String> params = new LinkedHashMap<>();

    public void setActivity(Activity activity) {
        setPage((Object) activity);
    }

    public void attach(Activity activity) {
        setPage((Object) activity);
    }

    /** The page object (an Activity, Fragment or view model) this entry stands for. */
    public void setPage(Object page) {
        owner = page == null ? null : new WeakReference<>(page);
    }

    public Object getOwner() {
        return owner == null ? null : owner.get();
    }

    public void setPageName(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage() {
        return name;
    }

    public void setPage(String name) {
        this.name = name;
    }

    public String getPageName() {
        return name;
    }

    public void setPageId(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpmId(String id) {
        this.id = id;
    }

    public String getEventId() {
        return id;
    }

    public void setEventId(String id) {
        this.id = id;
    }

    public String getPageId() {
        return id;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** Same page: the same page object, or (with none) the same name and id. */
    public boolean samePage(ModuleEntry other) {
        if (other == null) {
            return false;
        }
        Object mine = getOwner();
        Object theirs = other.getOwner();
        if (mine != null || theirs != null) {
            return mine == theirs && eq(name, other.name);
        }
        return eq(name, other.name) && eq(id, other.id);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "ModuleEntry{" + name + ", " + id + ", " + params + "}";
    }
}
