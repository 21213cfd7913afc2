// Stand-in for SnappyDB (com.snappydb.DBFactory), replacing the served snappydb-lib whose native
// LevelDB library cannot load off a device. Each named database is a SQLite file of the app holding
// strings as text and objects as Java-serialized bytes.
package com.snappydb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBFactory {

    private static final String DEFAULT_DBNAME = "snappydb";

    public static DB open(Context context) throws SnappydbException {
        return open(context, DEFAULT_DBNAME);
    }

    public static DB open(Context context, String dbName) throws SnappydbException {
        if (context == null || dbName == null || dbName.isEmpty()) {
            throw new SnappydbException("a context and a database name are required");
        }
        return new SqliteDB(context.getApplicationContext(), dbName);
    }

    private static final class SqliteDB implements DB {
        private final Context context;
        private final String name;
        private SQLiteOpenHelper helper;

        SqliteDB(Context context, String name) throws SnappydbException {
            this.context = context;
            this.name = name;
            helper = new SQLiteOpenHelper(context, "snappydb_" + name + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE kv (k TEXT PRIMARY KEY NOT NULL, s TEXT, o BLOB)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            try {
                helper.getWritableDatabase();
            } catch (RuntimeException e) {
                throw new SnappydbException("cannot open " + name, e);
            }
        }

        private synchronized SQLiteDatabase db() throws SnappydbException {
            if (helper == null) {
                throw new SnappydbException("database " + name + " is closed");
            }
            return helper.getWritableDatabase();
        }

        private void write(String key, String text, byte[] object) throws SnappydbException {
            if (key == null) {
                throw new SnappydbException("key is null");
            }
            ContentValues values = new ContentValues();
            values.put("k", key);
            values.put("s", text);
            values.put("o", object);
            db().insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public void put(String key, String value) throws SnappydbException {
            if (value == null) {
                throw new SnappydbException("value is null");
            }
            write(key, value, null);
        }

        @Override
        public void put(String key, Serializable value) throws SnappydbException {
            if (value instanceof String) {
                put(key, (String) value);
                return;
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Uses Java serialization, whereas SnappyDB serializes objects with Kryo, so the
                // stored bytes differ from the library's and its data cannot be read here.
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(value);
                }
                write(key, null, bytes.toByteArray());
            } catch (java.io.IOException e) {
                throw new SnappydbException("cannot store " + key, e);
            }
        }

        @Override
        public void put(String key, Object value) throws SnappydbException {
            // Throws for any value that is not Serializable, whereas SnappyDB also stores such
            // objects through Kryo.
            if (value instanceof Serializable) {
                put(key, (Serializable) value);
            } else {
                throw new SnappydbException("value of " + key + " is not serializable");
            }
        }

        @Override
        public String get(String key) throws SnappydbException {
            try (Cursor c = db().query("kv", new String[]{"s", "o"}, "k = ?", new String[]{key}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new SnappydbException("Not Found: " + key);
                }
                if (c.isNull(0)) {
                    throw new SnappydbException("value of " + key + " is not a string");
                }
                return c.getString(0);
            }
        }

        @Override
        public <T extends Serializable> T get(String key, Class<T> className) throws SnappydbException {
            try (Cursor c = db().query("kv", new String[]{"s", "o"}, "k = ?", new String[]{key}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new SnappydbException("Not Found: " + key);
                }
                Object value;
                if (!c.isNull(0)) {
                    value = c.getString(0);
                } else {
                    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(1)))) {
                        value = in.readObject();
                    } catch (Exception e) {
                        throw new SnappydbException("cannot read " + key, e);
                    }
                }
                if (!className.isInstance(value)) {
                    throw new SnappydbException("value of " + key + " is not a " + className.getName());
                }
                return className.cast(value);
            }
        }

        @Override
        public boolean exists(String key) throws SnappydbException {
            try (Cursor c = db().query("kv", new String[]{"k"}, "k = ?", new String[]{key}, null, null, null)) {
                return c.moveToFirst();
            }
        }

        @Override
        public void del(String key) throws SnappydbException {
            db().delete("kv", "k = ?", new String[]{key});
        }

        @Override
        public String[] findKeys(String prefix) throws SnappydbException {
            String escaped = prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
            List<String> keys = new ArrayList<>();
            try (Cursor c = db().query("kv", new String[]{"k"}, "k LIKE ? ESCAPE '\\'",
                    new String[]{escaped + "%"}, null, null, "k")) {
                while (c.moveToNext()) {
                    keys.add(c.getString(0));
                }
            }
            return keys.toArray(new String[0]);
        }

        @Override
        public synchronized boolean isOpen() {
            return helper != null;
        }

        @Override
        public synchronized void close() {
            if (helper != null) {
                helper.close();
                helper = null;
            }
        }

        @Override
        public void destroy() {
            close();
            context.deleteDatabase("snappydb_" + name + ".db");
        }
    }
}
