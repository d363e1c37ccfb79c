/*
 * Search history kept in a small SQLite database: EdittextActivity adds each searched word with a
 * tag, lists them in the order they were added and deletes them all.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Dao {

    private final SQLiteOpenHelper helper;

    public Dao(Context context) {
        // The table is created the first time the database is opened.
        helper = new SQLiteOpenHelper(context, "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The autoincrement id keeps the insertion order that select() sorts by.
                db.execSQL("create table history (id integer primary key autoincrement, name text, tag text)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void add(String name, String tag) {
        // Each method opens its own database and try-with-resources closes it again.
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // Values are bound as arguments, so words with quotes are stored as typed; nothing is
            // unique, so every call adds a row, repeats included.
            db.execSQL("insert into history (name, tag) values (?, ?)", new Object[]{name, tag});
        }
    }

    public List<City> select() {
        List<City> list = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.rawQuery("select name from history order by id", null)) {
            while (cursor.moveToNext()) {
                list.add(new City(cursor.getString(0)));
            }
        }
        return list;
    }

    public void delAll() {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // Removes every row but keeps the table.
            db.execSQL("delete from history");
        }
    }
}
