/*
 * Stand-in for LitePal (org.litepal.guolindev:core), an Android ORM that is not served here.
 * Only the members the app calls: rows really go to an SQLite database, one table per model class,
 * columns from the class's own fields; conditions and values are passed as SQL parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

/**
 * Keeps one SQLite database and the set of tables already created in it. Every call first goes
 * through database(cls), which reopens the file when it is closed and creates a table for a class
 * the first time that class is seen.
 */
public final class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<String> tables = new HashSet<>();

    private LitePal() {}

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        database = null;
        tables.clear();
    }

    /** The database, with a table for {@code cls} created on first use. */
    public static synchronized SQLiteDatabase database(Class<?> cls) {
        if (database == null || !database.isOpen()) {
            // The database name is fixed, and each table is created from its class on first use;
            // real LitePal takes the database name, version and mapped classes from litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
        String table = cls.getSimpleName();
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                sql.append(", ").append(f.getName()).append(isNumber(f.getType()) ? " INTEGER" : " TEXT");
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    public static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
            f.setAccessible(true);
            fields.add(f);
        }
        return fields;
    }

    private static boolean isNumber(Class<?> type) {
        return type == long.class || type == int.class || type == boolean.class
                || type == Long.class || type == Integer.class || type == Boolean.class;
    }

    public static ContentValues values(Object row) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(row.getClass())) {
                Object v = f.get(row);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** conditions[0] is the where clause, the rest its parameters. */
    public static int deleteAll(Class<?> cls, String... conditions) {
        SQLiteDatabase db = database(cls);
        if (conditions == null || conditions.length == 0) return db.delete(cls.getSimpleName(), null, null);
        return db.delete(cls.getSimpleName(), conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /** A query being built: where(...).order(...).find(cls). */
    public static final class Query {
        private final String[] conditions;
        private String order;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public Query order(String column) {
            this.order = column;
            return this;
        }

        public <T> List<T> find(Class<T> cls) {
            SQLiteDatabase db = database(cls);
            String where = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> rows = new ArrayList<>();
            try (Cursor c = db.query(cls.getSimpleName(), null, where, args, null, null, order)) {
                List<Field> fields = columns(cls);
                while (c.moveToNext()) {
                    T row = cls.getDeclaredConstructor().newInstance();
                    if (row instanceof LitePalSupport) ((LitePalSupport) row).assignBaseObjId(c.getLong(c.getColumnIndex("id")));
                    for (Field f : fields) {
                        int i = c.getColumnIndex(f.getName());
                        if (c.isNull(i)) continue;
                        Class<?> t = f.getType();
                        if (t == long.class || t == Long.class) f.set(row, c.getLong(i));
                        else if (t == int.class || t == Integer.class) f.set(row, c.getInt(i));
                        else if (t == boolean.class || t == Boolean.class) f.set(row, c.getInt(i) != 0);
                        else f.set(row, c.getString(i));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
