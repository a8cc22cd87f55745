/*
 * Reads and writes the two chat-user tables. users holds chat id, nick and avatar for anyone
 * saved, including the logged-in user, and sweet_friends mirrors the server's friend list with
 * company and phone. saveRenbeTorFriend replaces the whole friend table and refreshes each
 * friend's users row, and saveMySelfInfo adds the self row. Every public method closes the helper
 * in finally, so nothing stays open between calls.
 */
package com.renbetor.yysh.huanxin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.domain.EaseUser;
import com.renbetor.yysh.bean.contact.EaseUserInfo;
import com.renbetor.yysh.bean.contact.SweetFriendBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天用户(环信id、昵称、头像,自己也在其中)和服务器好友列表的本地存储。
 */
public class UserDao {
    public static final String TABLE_NAME = "users";
    public static final String FRIEND_TABLE_NAME = "sweet_friends";
    public static final String COLUMN_NAME_ID = "username";
    public static final String COLUMN_NAME_NICK = "nick";
    public static final String COLUMN_NAME_AVATAR = "avatar";
    public static final String COLUMN_NAME_COMNAME = "comname";
    public static final String COLUMN_NAME_TEL = "tel";

    private final DbOpenHelper dbHelper;

    public UserDao(Context context) {
        dbHelper = new DbOpenHelper(context);
    }

    /**
     * 保存登录用户自己的环信id、名字和头像。
     */
    public void saveMySelfInfo(String hxid, String name, String picture) {
        // Without an id there is no key to store the row under, so nothing is written.
        if (hxid == null) {
            return;
        }
        try {
            saveUser(dbHelper.getWritableDatabase(), hxid, name, picture);
        } finally {
            dbHelper.close();
        }
    }

    /**
     * 用服务器返回的好友列表替换本地好友,同时更新聊天用户的昵称和头像。
     */
    public void saveRenbeTorFriend(List<SweetFriendBean.ContentBean> friends) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Clearing first means friends removed on the server disappear locally, and an empty
            // or null list leaves the table empty. The users rows are not cleared, so former
            // friends keep their nick and avatar there.
            db.delete(FRIEND_TABLE_NAME, null, null);
            if (friends != null) {
                for (SweetFriendBean.ContentBean friend : friends) {
                    // Entries without a chat id are skipped, because the id is the key in both
                    // tables.
                    if (friend.getHxid() == null) {
                        continue;
                    }
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_NAME_ID, friend.getHxid());
                    values.put(COLUMN_NAME_NICK, friend.getName());
                    values.put(COLUMN_NAME_AVATAR, friend.getPic());
                    values.put(COLUMN_NAME_COMNAME, friend.getComname());
                    values.put(COLUMN_NAME_TEL, friend.getTel());
                    // replace() overwrites by key, so if the list contains a duplicate id, only
                    // the last entry's details are kept.
                    db.replace(FRIEND_TABLE_NAME, null, values);
                    // This write uses the same open db, so it is part of the transaction and rolls
                    // back with it.
                    saveUser(db, friend.getHxid(), friend.getName(), friend.getPic());
                }
            }
            // This line is reached only when no exception occurred; endTransaction then commits,
            // and otherwise every delete and insert is undone.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            dbHelper.close();
        }
    }

    /**
     * Opens and closes nothing; the caller supplies and owns the database.
     */
    private void saveUser(SQLiteDatabase db, String hxid, String nick, String avatar) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_ID, hxid);
        values.put(COLUMN_NAME_NICK, nick);
        values.put(COLUMN_NAME_AVATAR, avatar);
        db.replace(TABLE_NAME, null, values);
    }

    /**
     * 聊天用户,没有存过时为 null。
     */
    public EaseUserInfo getUserInfo(String hxid) {
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE_NAME, null,
                COLUMN_NAME_ID + " = ?", new String[]{hxid}, null, null, null);
        try {
            // When no row exists for this id, callers get null, which DemoHelper checks for.
            if (!cursor.moveToFirst()) {
                return null;
            }
            EaseUserInfo info = new EaseUserInfo();
            info.setHxid(hxid);
            info.setEnname(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
            info.setPic(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
            return info;
        } finally {
            cursor.close();
            dbHelper.close();
        }
    }

    /**
     * 服务器好友(环信id → 用户)。
     */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new HashMap<>();
        Cursor cursor = dbHelper.getReadableDatabase().query(FRIEND_TABLE_NAME, new String[]{COLUMN_NAME_ID},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String username = cursor.getString(0);
                // Only the id is read, so the EaseUser carries no nick or avatar from this table.
                users.put(username, new EaseUser(username));
            }
        } finally {
            cursor.close();
            dbHelper.close();
        }
        return users;
    }

    /**
     * 删除聊天用户。
     */
    public void deleteContact(String hxid) {
        try {
            // Removes only the users row; any entry in the friend table stays and needs
            // deleteSweetFriend.
            dbHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_ID + " = ?", new String[]{hxid});
        } finally {
            dbHelper.close();
        }
    }

    /**
     * 删除服务器好友。
     */
    public void deleteSweetFriend(String hxid) {
        try {
            dbHelper.getWritableDatabase().delete(FRIEND_TABLE_NAME, COLUMN_NAME_ID + " = ?", new String[]{hxid});
        } finally {
            dbHelper.close();
        }
    }
}
