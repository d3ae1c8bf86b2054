/*
 * Creates the favorite table (autoincrement id, required text bid and integer ct) the first time
 * its database file is made; onUpgrade leaves the schema untouched.
 */
package com.mimeren.mcbuilding.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Package-private, so only classes in the db package can build a helper.
     */
    DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE favorite("
                + "    id      integer primary key autoincrement,"
                + "    bid     text NOT NULL,"
                + "    ct      integer NOT NULL"
                + ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
