/*
 * Shows a one-to-one text chat with the Hyphenate user given by the "userId" extra, and sends
 * typed text to that user. Every change goes through refresh: creation, resume, a sent message, or
 * an incoming message from that user. refresh reloads the whole conversation from the chat manager
 * into messages, marks it read and scrolls to the newest row. MessageAdapter draws that shared
 * list, with sent messages on the right and received ones on the left. The listener is registered
 * only between onResume and onPause, so messages that arrive while the screen is hidden are picked
 * up by the refresh in onResume.
 */
package com.renbetor.yysh.huanxin.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊:与 extra "userId"(对方环信id)的文字消息。对方名字 "nickName",自己的名字 "mNickName"。
 */
public class ChatActivity extends BaseActivity {
    /**
     * Hyphenate id of the other party; it is used both as the conversation id for getConversation
     * and as the receiver of sent messages.
     */
    private String toChatUsername;
    /**
     * Names for received and sent rows; nickName falls back to toChatUsername when its extra is
     * missing or empty.
     */
    private String nickName, myNickName;
    private ListView listView;
    private EditText inputEt;
    /**
     * Snapshot rebuilt by refresh and read directly by the adapter, so it must only change on the
     * UI thread, before notifyDataSetChanged.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    /**
     * The callback is posted with runOnUiThread. Because refresh reloads the whole conversation,
     * one matching message in the batch is enough and the loop returns there. A batch holding only
     * other users' messages causes no refresh.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage message : list) {
                if (toChatUsername.equals(message.getFrom())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                    return;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        toChatUsername = getIntent().getStringExtra("userId");
        nickName = getIntent().getStringExtra("nickName");
        myNickName = getIntent().getStringExtra("mNickName");
        if (TextUtils.isEmpty(nickName)) {
            nickName = toChatUsername;
        }
        showTitle(nickName).withBack();
        listView = (ListView) findViewById(R.id.chat_message_lv);
        inputEt = (EditText) findViewById(R.id.chat_input_et);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        findViewById(R.id.chat_send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the emptiness check, so whitespace-only text is rejected
                // as empty.
                sendTextMessage(inputEt.getText().toString().trim());
            }
        });
        // Loads history before the first draw; onResume then refreshes once more.
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause so the listener is never left registered while the
        // screen is paused.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    protected void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    private void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "不能发送空消息", Toast.LENGTH_SHORT).show();
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The input box is cleared and the list reloaded right after sending, so the outgoing text
        // leaves the box at once.
        inputEt.setText("");
        refresh();
    }

    /**
     * 重新读出会话中的全部消息,并标为已读。
     */
    private void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // A null conversation (no history yet) leaves the list empty.
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            // Marking the messages read here is what clears the unread counts that
            // ConversationListFragment shows.
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        // An empty list gives size - 1 = -1, which Math.max turns into 0.
        listView.setSelection(Math.max(0, messages.size() - 1));
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_message, parent, false);
            }
            EMMessage message = messages.get(position);
            // Sent messages align right, use myNickName and get a title_yellow background;
            // received ones align left on white.
            boolean send = message.direct() == EMMessage.Direct.SEND;
            ((LinearLayout) convertView).setGravity(send ? Gravity.RIGHT : Gravity.LEFT);
            TextView nameTv = (TextView) convertView.findViewById(R.id.chat_item_name_tv);
            TextView contentTv = (TextView) convertView.findViewById(R.id.chat_item_content_tv);
            String name = send ? myNickName : nickName;
            // If the chosen nickname is empty, the sender id is shown instead, followed by two
            // spaces and the formatted message time.
            nameTv.setText((TextUtils.isEmpty(name) ? message.getFrom() : name) + "  " + CommonUtil.dataFormat(message.getMsgTime()));
            // A message with a non-text body shows an empty bubble.
            contentTv.setText(message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            contentTv.setBackgroundColor(getResources().getColor(send ? R.color.title_yellow : R.color.white));
            return convertView;
        }
    }
}
