/*
 * Lists every Hyphenate conversation that has at least one message, newest first, and opens
 * ChatActivity for the tapped row. refresh rebuilds the shared conversations list from the chat
 * manager, sorts it by last-message time and toggles the empty-state text. It also asks a hosting
 * MainActivity1 to update its unread badge. refresh runs on resume and whenever the message
 * listener fires. Row names and avatars come from the local UserDao, falling back to the
 * conversation id and a default head image.
 */
package com.renbetor.yysh.huanxin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseFragment;
import com.renbetor.yysh.bean.contact.EaseUserInfo;
import com.renbetor.yysh.huanxin.db.UserDao;
import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.welnoren.risenbsylib.RisConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表:每个有消息的会话一行(对方名字、最后一条消息、时间、未读数),按最后消息时间倒序;点击进入聊天。
 */
public class ConversationListFragment extends BaseFragment {
    /**
     * Filtered and sorted snapshot; adapter positions index straight into it, so the click handler
     * reads the same list the adapter drew.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ListView listView;
    private TextView emptyTv;
    private ConversationAdapter adapter;

    /**
     * Any incoming message triggers a full refresh whatever its sender, since ordering and unread
     * counts may change. The getActivity check skips callbacks that arrive while the fragment is
     * detached.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        listView = (ListView) view.findViewById(R.id.conversation_lv);
        emptyTv = (TextView) view.findViewById(R.id.conversation_empty_tv);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The conversation id is passed as "userId", the peer id that ChatActivity chats
                // with.
                String userId = conversations.get(position).conversationId();
                // Lookup may return null for an unknown user; then the id doubles as nickname and
                // the picture extra is empty.
                EaseUserInfo info = new UserDao(getActivity()).getUserInfo(userId);
                startActivity(new Intent(getActivity(), ChatActivity.class)
                        .putExtra("userId", userId)
                        .putExtra("nickName", info == null ? userId : info.getEnname())
                        .putExtra("pic", info == null ? "" : info.getPic())
                        .putExtra("mHuanxinId", (String) SPUtils.get(getActivity(), "huanxinId", ""))
                        .putExtra("mNickName", (String) SPUtils.get(getActivity(), "name", ""))
                        .putExtra("mPic", (String) SPUtils.get(getActivity(), "picture", "")));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // Refreshing on every resume catches messages that arrived while paused. It also picks up
        // counts cleared by ChatActivity marking messages read.
        refresh();
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /**
     * 重新读出会话,并更新首页消息选项卡上的未读数。
     */
    public void refresh() {
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Dropping conversations without a last message also guarantees that getLastMessage is
            // non-null in the comparator and in getView.
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // b is compared before a for descending order: last messages at 1000 and 2000 ms
                // put the 2000 one first. Long.compare avoids the overflow that subtracting
                // timestamps could cause.
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        adapter.notifyDataSetChanged();
        emptyTv.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        // The tab badge is updated only when the host is MainActivity1; other hosts skip it.
        if (getActivity() instanceof MainActivity1) {
            ((MainActivity1) getActivity()).updateUnreadLabel();
        }
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_conversation, parent, false);
            }
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            // A new UserDao lookup runs for every row drawn; the name falls back to the
            // conversation id when info is missing or its name is empty.
            EaseUserInfo info = new UserDao(getActivity()).getUserInfo(conversation.conversationId());
            ((TextView) convertView.findViewById(R.id.conversation_name_tv)).setText(
                    info == null || TextUtils.isEmpty(info.getEnname()) ? conversation.conversationId() : info.getEnname());
            ImageView avatar = (ImageView) convertView.findViewById(R.id.conversation_avatar_iv);
            if (info != null && !TextUtils.isEmpty(info.getPic())) {
                // The stored picture value is appended to RisConstants.IMAGE_BASE_URL to form the
                // image address.
                ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + info.getPic(), avatar);
            } else {
                // The default is set explicitly because a recycled row may still show another
                // user's avatar.
                avatar.setImageResource(R.mipmap.ic_ues_head);
            }
            ((TextView) convertView.findViewById(R.id.conversation_message_tv)).setText(
                    last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            ((TextView) convertView.findViewById(R.id.conversation_time_tv)).setText(CommonUtil.dataFormat(last.getMsgTime()));
            TextView unreadTv = (TextView) convertView.findViewById(R.id.conversation_unread_tv);
            int unread = conversation.getUnreadMsgCount();
            // The text is set even at zero so a recycled row never keeps a stale count; the badge
            // is only hidden.
            unreadTv.setText(String.valueOf(unread));
            unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
