/*
 * Creates the local chat database with three tables whose names and columns come from constants in
 * UserDao and InviteMessgeDao, so renaming one of those constants changes the schema. The user and
 * friend tables key rows by chat id, which lets replace() overwrite an existing row instead of
 * adding a duplicate.
 */
package com.renbetor.yysh.huanxin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 环信本地数据库:聊天用户(含自己)、服务器好友、好友申请未读数。
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "huanxin.db";

    public DbOpenHelper(Context context) {
        // Using the application context keeps the helper from holding on to a short-lived Activity
        // context.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + UserDao.TABLE_NAME + " ("
                + UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                + UserDao.COLUMN_NAME_NICK + " TEXT, "
                + UserDao.COLUMN_NAME_AVATAR + " TEXT)");
        db.execSQL("CREATE TABLE " + UserDao.FRIEND_TABLE_NAME + " ("
                + UserDao.COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                + UserDao.COLUMN_NAME_NICK + " TEXT, "
                + UserDao.COLUMN_NAME_AVATAR + " TEXT, "
                + UserDao.COLUMN_NAME_COMNAME + " TEXT, "
                + UserDao.COLUMN_NAME_TEL + " TEXT)");
        // This table holds a single count row; InviteMessgeDao deletes and then inserts to keep it
        // at one row.
        db.execSQL("CREATE TABLE " + InviteMessgeDao.UNREAD_TABLE_NAME + " ("
                + InviteMessgeDao.COLUMN_NAME_UNREAD_MSG_COUNT + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
