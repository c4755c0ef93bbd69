// Stand-in for LitePal (an ORM library, not served here): a working store over SQLite (the
// database litepal.db) for what the app calls: entities extending LitePalSupport are saved to and
// deleted from a table named after their class, with a column per plain field (numbers, booleans,
// text, dates), and read back by where(...).order(...).find(Class). Tables and new columns are made
// on first use. Written from the app's calls; not the real library.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static String aesKey;
    private static final Set<String> checkedTables = new HashSet<>();

    public static synchronized void initialize(Context appContext) {
        Context given = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        // another application context (a new process, or the next test) opens its own database
        if (helper != null && given != context) {
            helper.close();
            helper = null;
            checkedTables.clear();
        }
        context = given;
    }

    /** The key for fields marked to be stored encrypted (none are in this app). */
    public static void aesKey(String key) {
        // The key is stored here and never read, whereas LitePal uses it to encrypt String fields
        // annotated with @Encrypt.
        aesKey = key;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static class FluentQuery {
        private final String[] conditions;
        private String orderBy;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public FluentQuery order(String column) {
            this.orderBy = column;
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            String selection = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            return LitePal.find(modelClass, selection, args, orderBy);
        }
    }

    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (context == null) {
            throw new IllegalStateException("LitePal is not initialized: extend LitePalApplication or call LitePal.initialize");
        }
        if (helper == null) {
            // The database name and version are fixed here and both callbacks do nothing, unlike
            // LitePal, which takes the name, version and mapped classes from litepal.xml and
            // migrates the tables when that version rises.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(modelClass);
        if (checkedTables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            // Only missing columns are added, once per table in each process, so a removed field
            // keeps its old column; LitePal drops such columns when the version in litepal.xml is
            // raised.
            for (Field field : columns(modelClass)) {
                if (!existing.contains(columnName(field))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnName(field) + " " + sqlType(field.getType()));
                }
            }
        }
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    static String columnName(Field field) {
        return field.getName().toLowerCase();
    }

    /** The stored fields: plain-typed, non-static, non-transient fields up to LitePalSupport, but id. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // A field of any other type, such as a reference to another entity, is left out
                // here, while LitePal stores such references as associations between tables.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || "id".equalsIgnoreCase(field.getName()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    public static ContentValues toValues(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object v = field.get(model);
            String column = columnName(field);
            if (v == null) {
                values.putNull(column);
            } else if (v instanceof Boolean) {
                values.put(column, (Boolean) v ? 1 : 0);
            } else if (v instanceof Date) {
                values.put(column, ((Date) v).getTime());
            } else if (v instanceof Float || v instanceof Double) {
                values.put(column, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                values.put(column, ((Number) v).longValue());
            } else if (v instanceof byte[]) {
                values.put(column, (byte[]) v);
            } else {
                values.put(column, String.valueOf(v));
            }
        }
        return values;
    }

    static <T> List<T> find(Class<T> modelClass, String selection, String[] args, String orderBy) {
        List<T> result = new ArrayList<>();
        SQLiteDatabase db = database(modelClass);
        try (Cursor c = db.query(tableName(modelClass), null, selection, args, null, null, orderBy)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass)) {
                    int i = c.getColumnIndex(columnName(field));
                    if (i >= 0 && !c.isNull(i)) {
                        field.set(model, read(c, i, field.getType()));
                    }
                }
                ((LitePalSupport) model).assignId(c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == short.class || type == Short.class) return c.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == Date.class) return new Date(c.getLong(i));
        if (type == float.class || type == Float.class) return c.getFloat(i);
        if (type == double.class || type == Double.class) return c.getDouble(i);
        if (type == char.class || type == Character.class) return c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        if (type == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }
}
