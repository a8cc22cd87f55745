/*
 * Drives whole user flows on Robolectric through AppTest. Each test logs in with a phone number
 * and then chains Phone steps: taps, typing, list items, back presses, and await calls that come
 * before reading results loaded from the server. Assertions check the latest toast, view text,
 * list row counts and the activity on top. Some tests act as one account and then as another, so
 * data one user creates shows up for the other.
 */
package com.renbetor.yysh;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.renbetor.yysh.huanxin.ui.ChatActivity;
import com.renbetor.yysh.huanxin.ui.NewFriendsMsgActivity;
import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.ui.mine.MyMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Accounting, creating a company team, contacts and chat on the in-process IM service. */
@RunWith(RobolectricTestRunner.class)
public class AccountingTest extends AppTest {
    /**
     * Returns only the most recent toast. A step that shows none leaves an older toast to be read.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recordedIncomeAndExpenseShowInOverview() {
        // Saving before entering an amount must be refused with a toast.
        Phone phone = login("13800000003").tap("rlOne").await().tap("leftText").tap("save_layout");
        assertEquals("请输入金额", toast());
        // Records an 8000 income under the second category and confirms the dialog.
        phone.item("gridView", 1).tap("account_price").type("et", "8000").tap("save_layout").await().tap("dialog_sure");
        // Switches to expenditure and records 35.5 under the second category with the credit
        // option.
        phone.tap("expenditure").item("gridView", 1).tap("account_price").tap("credit").type("et", "35.5")
                .tap("save_layout").await().tap("dialog_sure").back().back().back();
        // The backs close the two amount popups (the first one, replaced, still shows: the phone has
        // no keyboard whose hiding closes it) and the screen; back on its tab, the overview reloads.
        phone.await();
        assertEquals("35.50", phone.text("expenditure"));
        // The overview balance is 8000 - 35.50 = 7964.50, and both values are shown with two
        // decimals.
        assertEquals("7964.50", phone.text("urplus"));
        // The message icon on the overview opens the message screen.
        assertEquals(MyMsgActivity.class, phone.tap("msg_iv").top().getClass());
    }

    @Test
    public void createdTeamMakesItsCreatorTheManager() {
        // The manager removes a member, who then has no company and is asked to create or join one.
        login("13800000001").tap("\"组织架构\"").await().tap("\"技术部(1)\"").await().tap("staff_set_iv").tap("del_compile_tv").await();
        Phone phone = login("13800000003").tap("establish_iv").tap("estabilsh_sure_tv");
        // Submitting the team form with no name is refused with a toast.
        assertEquals("请输入公司名称", toast());
        // Industry, scale and duty are chosen by their shown text.
        phone.type("read_team_name", "晨光工作室").tap("industry_layout").await().tap("\"教育培训\"").tap("scale_layout")
                .tap("\"50-99人\"").tap("duty_layout").tap("\"负责人\"").tap("estabilsh_sure_tv").await();
        // After creation, the user lands on the main screen, which titles the company and shows
        // the admin layout only a manager sees.
        assertEquals(MainActivity1.class, phone.top().getClass());
        assertEquals("晨光工作室", phone.text("work_fragment_title"));
        assertEquals(View.VISIBLE, phone.find("home_admin_layout").getVisibility());
    }

    @Test
    public void deletedFriendLeavesTheList() {
        Phone phone = login("13800000001").tap("contact_ralyout").tap("my_friends_layout").await();
        // A long press on the friend opens the delete option.
        phone.longtap("friend_name_tv").tap("delete_contact_tv").await();
        // Zero rows after one deletion means the account started with exactly one friend.
        assertEquals(0, phone.rows("listView"));
        // The server forgot the friendship too.
        assertEquals(0, phone.back().tap("my_friends_layout").await().rows("listView"));
    }

    @Test
    public void chatWithFriendShowsSentMessagesAndConversation() {
        Phone phone = login("13800000001").tap("contact_ralyout").tap("my_friends_layout").await()
                .item("listView", 0).tap("send_message_layout");
        assertEquals(ChatActivity.class, phone.top().getClass());
        // An empty message is refused with a toast and adds no row.
        phone.tap("chat_send_tv");
        assertEquals("不能发送空消息", toast());
        phone.type("chat_input_et", "你好，明天开会").tap("chat_send_tv").type("chat_input_et", "记得带材料").tap("chat_send_tv");
        // Each send adds one row, so two sends give two.
        assertEquals(2, phone.rows("chat_message_lv"));
        // After leaving the chat, the conversation list shows the friend and the last message
        // sent.
        phone.back().back().back().tap("message_rlayout").await();
        assertEquals("王强", phone.text("conversation_name_tv"));
        assertEquals("记得带材料", phone.text("conversation_message_tv"));
    }

    @Test
    public void messageFromAFriendShowsUnreadUntilOpened() {
        Phone phone = login("13800000003").tap("contact_ralyout").tap("my_friends_layout").await()
                .item("listView", 0).tap("send_message_layout").type("chat_input_et", "下午三点见").tap("chat_send_tv");
        // Logs out through the settings screen, then logs in as the friend to read the message.
        phone.back().back().back().tap("rlMine").await().tap("setting_layout").tap("exit").tap("dialog_exit");
        phone.type("account_number", "13800000001").type("password", "123456").tap("login_button").await();
        // One message sent gives an unread badge of 1.
        assertEquals("1", phone.text("unread_msg_number"));
        phone.tap("message_rlayout").await();
        assertEquals("王强", phone.text("conversation_name_tv"));
        assertEquals("1", phone.text("conversation_unread_tv"));
        // Opening the conversation marks it read: back on the tab, the badge is hidden.
        phone.item("conversation_lv", 0).back();
        // The badge is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, phone.top().findViewById(R.id.unread_msg_number).getVisibility());
    }

    @Test
    public void friendAddedByPhoneShowsInNewFriends() {
        // A 7-digit number fails the phone format check.
        Phone phone = login("13800000003").tap("message_rlayout").tap("add_pop").tap("add_friend_rv")
                .type("add_contact_et", "1380000").tap("add_contact_tv");
        assertEquals("手机格式不正确", toast());
        // A full 11-digit number is added.
        phone.type("add_contact_et", "13800000002").tap("add_contact_tv").await();
        assertEquals("添加成功", toast());
        phone.back().tap("contact_ralyout").tap("contact_layout").await();
        assertEquals(NewFriendsMsgActivity.class, phone.top().getClass());
        assertEquals("李娜", phone.text("new_msg_name_tv"));
        // The new-friends screen lists the added person as already added.
        assertEquals("已添加", phone.text("new_msg_status_tv"));
    }

    @Test
    public void groupCreatedByAnotherMemberShowsInJoinedGroups() {
        // 李娜's own client creates the group with 王强 in it.
        Phone phone = login("13800000003").group("13800000002", "项目组", "13800000003").tap("contact_ralyout").tap("my_group_layout");
        // The first list holds only groups this user created, so it starts empty.
        assertEquals(0, phone.rows("listView"));
        phone.tap("my_join_tv");
        assertEquals("项目组", phone.text("group_name_tv"));
        // The count covers the creator and the one member: 2.
        assertEquals("2人", phone.text("group_num_tv"));
        // Filtering by a word no group name contains leaves no rows.
        assertEquals(0, phone.type("myColleague_et", "财务").rows("listView"));
    }

    @Test
    public void phoneContactsShowSortedAndDialOnTap() {
        // Two people, not in order of their names' spelling.
        Phone phone = login("13800000003").contact("王芳", "13912345678").contact("李娜", "13800000002")
                .tap("contact_ralyout").tap("phone_contact_layout");
        assertEquals(2, phone.rows("contact_lv"));
        // The contacts are added 王芳 first, yet 李娜 is the first row, which shows the list is sorted
        // by name.
        assertEquals("李娜", phone.text("android:text1"));
        ListView list = (ListView) phone.find("contact_lv");
        // Tapping the first row starts a dial intent with that contact's number.
        list.performItemClick(null, 0, 0);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
