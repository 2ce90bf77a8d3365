// Replacement for the maker's Room DAO wrappers: one table of entities kept as a JSON file in the
// app's files folder, read once and written on every change.
package com.renvozo.room.daowrapper;

import android.content.Context;

import app.core.base.AppContext;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonTableDaoWrapper<T> {

    private static final Gson GSON = new Gson();

    private final String table;
    private final Class<T> type;
    private Map<Integer, T> rows;

    protected JsonTableDaoWrapper(String table, Class<T> type) {
        this.table = table;
        this.type = type;
    }

    protected abstract int primaryKey(T entity);

    private File file() {
        Context context = AppContext.get();
        File dir = new File(context.getFilesDir(), "room");
        dir.mkdirs();
        return new File(dir, table + ".json");
    }

    private Map<Integer, T> rows() {
        if (rows == null) {
            rows = new LinkedHashMap<>();
            File f = file();
            if (f.exists()) {
                try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
                    List<T> list = GSON.fromJson(r, TypeToken.getParameterized(List.class, type).getType());
                    if (list != null) {
                        for (T t : list) {
                            rows.put(primaryKey(t), t);
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    rows.clear();
                }
            }
        }
        return rows;
    }

    private void save() {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file()), StandardCharsets.UTF_8)) {
            GSON.toJson(new ArrayList<>(rows().values()), w);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write table " + table, e);
        }
    }

    public synchronized List<T> loadAll() {
        return new ArrayList<>(rows().values());
    }

    public synchronized T getSingleEntityByPrimaryKey(int key) {
        return rows().get(key);
    }

    public synchronized void insertSingleEntity(T entity) {
        rows().put(primaryKey(entity), entity);
        save();
    }

    public synchronized void updateSingleEntity(T entity) {
        if (rows().containsKey(primaryKey(entity))) {
            rows().put(primaryKey(entity), entity);
            save();
        }
    }

    public synchronized void insertEntity(List<T> entities) {
        for (T t : entities) {
            rows().put(primaryKey(t), t);
        }
        save();
    }

    public synchronized void updateEntity(List<T> entities) {
        for (T t : entities) {
            if (rows().containsKey(primaryKey(t))) {
                rows().put(primaryKey(t), t);
            }
        }
        save();
    }

    public synchronized void deleteEntity(List<T> entities) {
        for (T t : entities) {
            rows().remove(primaryKey(t));
        }
        save();
    }
}
