// Replacement for the maker's Room database helper: looks a row up by id in the JSON table kept
// for the entity's class (see daowrapper.JsonTableDaoWrapper); the key is the entity's
// getNumber() or getId().
package com.renvozo.room.database;

import android.content.Context;

import com.renvozo.room.daowrapper.JsonTableDaoWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DaoUtil {

    private static final Map<Class<?>, JsonTableDaoWrapper<?>> TABLES = new HashMap<>();

    /** The row of that class with that id, or null when there is none. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T findById(Context context, Class<T> type, int id) {
        JsonTableDaoWrapper<T> table = (JsonTableDaoWrapper<T>) TABLES.get(type);
        if (table == null) {
            table = new ReflectiveTable<>(type);
            TABLES.put(type, table);
        }
        return table.getSingleEntityByPrimaryKey(id);
    }

    private static class ReflectiveTable<T> extends JsonTableDaoWrapper<T> {
        private final Method key;

        ReflectiveTable(Class<T> type) {
            super(tableName(type), type);
            key = keyMethod(type);
        }

        @Override
        protected int primaryKey(T entity) {
            try {
                return ((Number) key.invoke(entity)).intValue();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no key on " + entity.getClass(), e);
            }
        }

        private static Method keyMethod(Class<?> type) {
            for (String name : new String[]{"getNumber", "getId"}) {
                try {
                    return type.getMethod(name);
                } catch (NoSuchMethodException ignored) {
                    // try the next name
                }
            }
            throw new IllegalArgumentException(type + " has no getNumber() or getId()");
        }

        /** ArMaterialGroup -> ar_material_group */
        private static String tableName(Class<?> type) {
            return type.getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
        }
    }
}
