// Stand-in for LitePal (an ORM library, not served here): the base of stored entities; save()
// inserts a new row or updates the saved one, delete() removes it (see org.litepal.LitePal).
// Written from the app's calls; not the real library.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.database(getClass());
            ContentValues values = LitePal.toValues(this);
            String table = LitePal.tableName(getClass());
            if (isSaved() && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id <= 0) {
                return false;
            }
            assignId(id);
            return true;
        } catch (IllegalAccessException | RuntimeException e) {
            return false;
        }
    }

    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePal.database(getClass()).delete(LitePal.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        assignId(0);
        return rows;
    }

    /** Keeps the row id, also in an int or long field named id if the entity has one. */
    public void assignId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == long.class || field.getType() == Long.class) {
                    field.set(this, id);
                } else if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(this, (int) id);
                }
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
