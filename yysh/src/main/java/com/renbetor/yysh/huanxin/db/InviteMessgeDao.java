/*
 * Stores one unread count in its own table. Saving clears the table and inserts the new value
 * inside a transaction. Reading takes the first row, or returns 0 when the table is empty. Each
 * call opens the database and closes the helper when done, so no connection is held between calls.
 */
package com.renbetor.yysh.huanxin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 好友申请与通知的未读数。
 */
public class InviteMessgeDao {
    public static final String UNREAD_TABLE_NAME = "unread_msg_count";
    public static final String COLUMN_NAME_UNREAD_MSG_COUNT = "count";

    private final DbOpenHelper dbHelper;

    public InviteMessgeDao(Context context) {
        dbHelper = new DbOpenHelper(context);
    }

    public void saveUnreadMessageCount(int count) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Deleting first keeps exactly one row; without it, each save would add another row
            // and the read would return whichever row came first.
            db.delete(UNREAD_TABLE_NAME, null, null);
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME_UNREAD_MSG_COUNT, count);
            db.insert(UNREAD_TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            dbHelper.close();
        }
    }

    public int getUnreadMessagesCount() {
        Cursor cursor = dbHelper.getReadableDatabase().query(UNREAD_TABLE_NAME,
                new String[]{COLUMN_NAME_UNREAD_MSG_COUNT}, null, null, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            dbHelper.close();
        }
    }
}
