/*
 * Shared string keys for chat list items, message attributes, account events and broadcast
 * actions. Because Constant extends EaseConstant, the inherited constants can also be reached
 * through Constant.
 */
package com.renbetor.yysh.huanxin;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
    /**
     * Fixed item names that identify special entries, such as new friends, groups, chat rooms and
     * robots, as distinct from real usernames.
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    /**
     * Account-state strings are compared by exact value, so changing any text breaks matching.
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";


}
