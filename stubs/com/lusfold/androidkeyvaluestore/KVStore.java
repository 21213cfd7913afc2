// Stand-in for Android KeyValueStore (com.lusfold.androidkeyvaluestore.KVStore): string values kept
// by key in a SQLite database of the app.
package com.lusfold.androidkeyvaluestore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

public class KVStore {

    private static final String TABLE = "kv";
    private static volatile KVStore sInstance;

    private final SQLiteOpenHelper mHelper;

    private KVStore(Context context, String dbName) {
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY NOT NULL, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void init(Context context, String dbName) {
        if (sInstance == null) {
            sInstance = new KVStore(context, dbName);
        }
    }

    public static KVStore getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("KVStore.init(Context, String) has not been called");
        }
        return sInstance;
    }

    public synchronized long insertOrUpdate(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        return mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized String get(String key) {
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized boolean keyExists(String key) {
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"k"}, "k = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public synchronized Map<String, String> getByPrefix(String prefix) {
        Map<String, String> result = new HashMap<>();
        String escaped = prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"k", "v"},
                "k LIKE ? ESCAPE '\\'", new String[]{escaped + "%"}, null, null, null)) {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return result;
    }

    public synchronized int delete(String key) {
        return mHelper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
    }
}
