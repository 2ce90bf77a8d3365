/*
 * Keeps a list of records in memory, backed by one preferences string that subclasses convert to
 * and from the list. load reads the preferences once and sets the loaded flag. addItem is ignored
 * until then; afterwards it submits a task to ThreadExecutor that appends the record and rewrites
 * the stored string. A read-write lock guards the list, getItems returns a copy, and clear empties
 * both the list and the stored string.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.ad;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.util.ThreadExecutor;
import com.elrovio.util.common.PrefsUtils;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class FilterRecordStore<T> {

    private List<T> items = new ArrayList<>();

    private AtomicBoolean loaded = new AtomicBoolean(false);


    protected String prefsName;

    protected String prefsKey;

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();


    public FilterRecordStore(String prefsName, String prefsKey) {
        this.prefsName = prefsName;
        this.prefsKey = prefsKey;
    }


    /**
     * Must turn the list into the stored string. An empty result is not written, so the previously
     * stored string stays in place.
     */
    abstract String serialize(List<T> value);

    /**
     * May return null or an empty list; either one leaves the in-memory list unchanged.
     */
    abstract List<T> deserialize(String value);

    private void loadFromPrefs(Context context) {
        String value = PrefsUtils.getString(context, prefsName, prefsKey);
        // A missing value, or the empty string written by clear, leaves the list empty.
        if (!TextUtils.isEmpty(value)) {
            try {
                lock.readLock().lock();

                List<T> items = deserialize(value);
                if (items != null && !items.isEmpty()) {
                    // Appends to whatever the list already holds rather than replacing it.
                    this.items.addAll(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Debug.a("ADFilter", e);
            } finally {
                lock.readLock().unlock();
            }
        }
    }

    private void saveToPrefs(Context context) {
        try {
            String idString = serialize(this.items);
            if (!TextUtils.isEmpty(idString)) {
                Debug.b("ADFilter", "更新后ID=" + idString);
                PrefsUtils.putString(context, prefsName, prefsKey, idString);
            }
        } catch (Exception e) {
            Debug.a("ADFilter", e);
            Debug.b(e);
        }

    }


    public void load(Context context) {
        if (!loaded.get()) {
            loadFromPrefs(context);
            // The flag is set even when parsing failed, so a later load does not retry.
            this.loaded.set(true);
        }
    }


    /**
     * 向prefs中添加广告item
     */
    public void addItem(Context context, T item) {
        // Items added before load are dropped, not queued.
        if (!loaded.get()) {
            return;
        }
        ThreadExecutor.submit(new com.elrovio.util.task.NamedTask("put ad Value") {
            @Override
            public void execute() {
                lock.writeLock().lock();
                try {
                    // Duplicates, judged by equals, are not added and cause no write.
                    if (!items.contains(item)) {
                        items.add(item);
                        Debug.b("ADFilter", "记录当前id=" + item);
                        saveToPrefs(context);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        });
    }

    public List<T> getItems() {
        lock.readLock().lock();
        try {
            // Returns a copy of the stored list, taken under the read lock.
            return new ArrayList<>(this.items);
        } finally {
            lock.readLock().unlock();
        }
    }


    public void clear(Context context) {
        lock.writeLock().lock();
        try {
            this.items.clear();
            // Writing an empty string means a later load finds nothing to parse.
            PrefsUtils.putString(context, prefsName, prefsKey, "");
        } finally {
            lock.writeLock().unlock();
        }

    }


}
