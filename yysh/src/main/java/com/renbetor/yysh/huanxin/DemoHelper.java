/*
 * Process-wide singleton holding the chat context, the current user id and a cached contact map.
 * init must run first, because getContactList and the profile manager build a UserDao from
 * appContext. The user id comes from setCurrentUserName or, failing that, from the saved huanxinId
 * preference. The contact map is loaded lazily from the local friend table and then reused until
 * init clears it.
 */
package com.renbetor.yysh.huanxin;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.renbetor.yysh.base.BaseApplication;
import com.renbetor.yysh.bean.contact.EaseUserInfo;
import com.renbetor.yysh.huanxin.db.UserDao;
import com.renbetor.yysh.util.SPUtils;

import java.util.Map;

/**
 * 环信(IM)帮助类:保存当前登录的环信用户、好友列表和当前用户资料。
 */
public class DemoHelper {
    private static DemoHelper instance;
    private Context appContext;
    private String username;
    private Map<String, EaseUser> contactList;
    private final UserProfileManager userProManager = new UserProfileManager();

    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 由 Application 调用一次。
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        // Drops any cached contacts so the next getContactList re-reads the database.
        contactList = null;
    }

    public void setCurrentUserName(String username) {
        this.username = username;
    }

    /**
     * 当前环信用户;本次启动还没有登录时为上次登录保存的环信id。
     */
    public String getCurrentUsernName() {
        if (username == null && appContext != null) {
            // The value read here, including the default passed to SPUtils.get, is cached in
            // username, so later calls skip the preference read until setCurrentUserName replaces
            // it.
            username = (String) SPUtils.get(appContext, "huanxinId", "");
        }
        return username;
    }

    /**
     * 好友列表(环信id → 用户),第一次取时从本地数据库读。
     */
    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            // The method is synchronized so that concurrent first calls load only once. Every
            // caller then gets the same map instance, so a change made through one caller is seen
            // by all.
            contactList = new UserDao(appContext).getContactList();
        }
        return contactList;
    }

    public UserProfileManager getUserProfileManager() {
        return userProManager;
    }

    /**
     * 当前用户资料:推送时显示的昵称(BaseApplication.currentUserNick)。
     */
    public class UserProfileManager {

        /**
         * 在后台读出当前用户保存的资料。
         */
        public void asyncGetCurrentUserInfo() {
            final String current = getCurrentUsernName();
            if (current == null || appContext == null) {
                return;
            }
            // The database lookup runs on a new thread. The nick is replaced only when a stored
            // name exists; otherwise the previous value stays.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    EaseUserInfo info = new UserDao(appContext).getUserInfo(current);
                    if (info != null && info.getEnname() != null) {
                        BaseApplication.currentUserNick = info.getEnname();
                    }
                }
            }).start();
        }
    }
}
