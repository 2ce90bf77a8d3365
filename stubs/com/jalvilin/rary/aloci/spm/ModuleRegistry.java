// Replacement for the maker's analytics SDK (rary): the SPM chain, i.e. the stack of pages the
// user went through, kept in memory and logged. getParams() gives what events carry of it.
// Callers name "put this page on the chain" register, add, push, addModule, enter, onPageStart,
// submit and report, and "take it off" unregister, exit and onPageStop.
package com.jalvilin.rary.aloci.spm;

import android.text.TextUtils;
import android.util.Log;

import com.jalvilin.rary.aloci.spm.entry.ModuleEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRegistry {
    private static final String TAG = "ModuleRegistry";
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final List<ModuleEntry> chain = new ArrayList<>();

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    /** Puts the page on top of the chain; a page already on it moves to the top. */
    public synchronized void register(ModuleEntry entry) {
        if (entry == null) {
            return;
        }
        removePage(entry);
        chain.add(entry);
        Log.d(TAG, "register " + entry + ", chain " + path());
    }

    public void add(ModuleEntry entry) {
        register(entry);
    }

    public void push(ModuleEntry entry) {
        register(entry);
    }

    public void addModule(ModuleEntry entry) {
        register(entry);
    }

    public void enter(ModuleEntry entry) {
        register(entry);
    }

    public void onPageStart(ModuleEntry entry) {
        register(entry);
    }

    public void submit(ModuleEntry entry) {
        register(entry);
    }

    public void report(ModuleEntry entry) {
        register(entry);
    }

    /** Replaces the page's entry where it stands; a page not on the chain is put on top. */
    public synchronized void updateModule(ModuleEntry entry) {
        if (entry == null) {
            return;
        }
        for (int i = 0; i < chain.size(); i++) {
            if (chain.get(i).samePage(entry)) {
                chain.set(i, entry);
                Log.d(TAG, "update " + entry);
                return;
            }
        }
        register(entry);
    }

    public synchronized void unregister(ModuleEntry entry) {
        if (entry != null && removePage(entry)) {
            Log.d(TAG, "unregister " + entry + ", chain " + path());
        }
    }

    public void exit(ModuleEntry entry) {
        unregister(entry);
    }

    public void onPageStop(ModuleEntry entry) {
        unregister(entry);
    }

    /** Ends the session of the page on top: it leaves the chain. */
    public synchronized void endSession() {
        if (!chain.isEmpty()) {
            ModuleEntry top = chain.remove(chain.size() - 1);
            Log.d(TAG, "end session " + top + ", chain " + path());
        }
    }

    public synchronized void clear() {
        chain.clear();
        Log.d(TAG, "clear");
    }

    /** Starts the chain again from the page with this SPM id. */
    public synchronized void restore(String spmId) {
        ModuleEntry entry = new ModuleEntry();
        entry.setPageId(spmId);
        chain.add(entry);
        Log.d(TAG, "restore " + spmId + ", chain " + path());
    }

    /** The chain as event parameters: "spm" (the page ids, oldest first) and the top page's own. */
    public synchronized Map<String, String> getParams() {
        Map<String, String> result = new HashMap<>();
        String path = path();
        if (!TextUtils.isEmpty(path)) {
            result.put("spm", path);
        }
        if (!chain.isEmpty()) {
            result.putAll(chain.get(chain.size() - 1).getParams());
        }
        return result;
    }

    private boolean removePage(ModuleEntry entry) {
        boolean removed = false;
        for (int i = chain.size() - 1; i >= 0; i--) {
            if (chain.get(i).samePage(entry)) {
                chain.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private String path() {
        StringBuilder sb = new StringBuilder();
        for (ModuleEntry e : chain) {
            if (!TextUtils.isEmpty(e.getPageId())) {
                if (sb.length() > 0) {
                    sb.append('.');
                }
                sb.append(e.getPageId());
            }
        }
        return sb.toString();
    }
}
