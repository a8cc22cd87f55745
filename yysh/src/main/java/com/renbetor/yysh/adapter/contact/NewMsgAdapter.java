/*
 * Binds friend-request records to ListView rows built from item_new_friends_msg, caching the three
 * text views in a ViewHolder kept in each row's tag. fresh does not replace the list reference: it
 * empties and refills the list given to the constructor, then redraws.
 */
package com.renbetor.yysh.adapter.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.contact.NewFriendsMsgBean;
import com.renbetor.yysh.util.CommonUtil;

import java.util.List;

/**
 * 申请与通知: the history of friend requests, with who asked, when, and whether they are friends
 * now (isfriend "1").
 */
public class NewMsgAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewFriendsMsgBean> list;

    public NewMsgAdapter(Context mContext, List<NewFriendsMsgBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Shows the given records in place of the current ones; null leaves the list as it is.
     */
    public void fresh(List<NewFriendsMsgBean> msgs) {
        if (msgs == null) return;
        // The list is cleared in place, so the caller that passed it in sees the new records too;
        // an empty msgs leaves no rows.
        list.clear();
        list.addAll(msgs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_friends_msg, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        NewFriendsMsgBean data = list.get(position);
        vh.name.setText(TextUtils.isEmpty(data.getEmname()) ? "" : data.getEmname());
        // addtime is epoch milliseconds as text.
        vh.time.setText(TextUtils.isEmpty(data.getAddtime()) ? "" : CommonUtil.format(Long.parseLong(data.getAddtime())));
        // Only the exact string "1" counts as added; null, "0" or any other value shows 未添加.
        vh.status.setText("1".equals(data.getIsfriend()) ? "已添加" : "未添加");
        return convertView;
    }

    class ViewHolder {
        private TextView name;
        private TextView time;
        private TextView status;

        public ViewHolder(View itemView) {
            name = (TextView) itemView.findViewById(R.id.new_msg_name_tv);
            time = (TextView) itemView.findViewById(R.id.new_msg_time_tv);
            status = (TextView) itemView.findViewById(R.id.new_msg_status_tv);
        }
    }
}
