/*
 * Binds friend records to ListView rows built from item_sweet_friend. Each row's child views are
 * cached in a ViewHolder stored in the row's tag, so a recycled row skips the lookups. A row shows
 * a section letter only where the letter changes from the row above, then the name, company and
 * avatar, and two buttons that forward taps to the registered itemOnclick. The adapter works on
 * the caller's own list object, so removeDelete changes it for the caller too.
 */
package com.renbetor.yysh.adapter.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.contact.SweetFriendBean;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.RisConstants;

import java.util.List;

/**
 * 我的密友: friends sorted by first letter, each section headed by its letter. A row offers a
 * message and a call; the screen handles both through its itemOnclick.
 */
public class MySweetFriendAdapter extends BaseAdapter {
    private Context mContext;
    private List<SweetFriendBean.ContentBean> list;
    /**
     * Null until setItemOnclick is called; each tap reads this field when it happens, so a
     * listener set after the rows were drawn still gets taps.
     */
    private itemOnclick onclick;

    public MySweetFriendAdapter(Context mContext, List<SweetFriendBean.ContentBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setItemOnclick(itemOnclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Removes the row at the given position once the friend has been deleted.
     */
    public void removeDelete(int position) {
        // Removes from the caller's list object itself; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        list.remove(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sweet_friend, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final SweetFriendBean.ContentBean data = list.get(position);
        // The letter shows on the first row of each section only; the list is sorted by letter.
        if (position == 0 || !data.getFirstLetter().equals(list.get(position - 1).getFirstLetter())) {
            // With letters A, A, B, rows 0 and 2 show A and B, and row 1 hides its letter; each
            // row is only compared with the one above.
            vh.letter.setVisibility(View.VISIBLE);
            vh.letter.setText(data.getFirstLetter());
        } else {
            // GONE, so the hidden header takes no space. It must be set on every bind because a
            // recycled row may still show a header.
            vh.letter.setVisibility(View.GONE);
        }
        vh.name.setText(data.getName());
        // Writing an empty string also clears a company left over from the row's previous use.
        vh.company.setText(TextUtils.isEmpty(data.getComname()) ? "" : data.getComname());
        if (!TextUtils.isEmpty(data.getPic())) {
            // pic is joined directly onto RisConstants.IMAGE_BASE_URL to make the address to load.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), vh.head, CommonUtil.displayImageOptions);
        } else {
            // Resetting to the placeholder stops a recycled row from keeping the previous friend's
            // avatar.
            vh.head.setImageResource(R.mipmap.ic_people);
        }
        // Listeners are replaced on every bind, so a recycled row reports the friend now at this
        // position; data is final so the anonymous listeners can capture it.
        vh.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.sendMessage(data.getHxid(), data.getName(), data.getPic());
                }
            }
        });
        vh.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.callPhone(data.getTel());
                }
            }
        });
        return convertView;
    }

    /**
     * The row's two actions: chat with the friend, or dial the friend's number.
     */
    public interface itemOnclick {
        void sendMessage(String hxId, String nickName, String pic);

        void callPhone(String phoneNumber);
    }

    class ViewHolder {
        private TextView letter;
        private ImageView head;
        private TextView name;
        private TextView company;
        private TextView message;
        private TextView call;

        public ViewHolder(View itemView) {
            letter = (TextView) itemView.findViewById(R.id.friend_letter_tv);
            head = (ImageView) itemView.findViewById(R.id.friend_head_iv);
            name = (TextView) itemView.findViewById(R.id.friend_name_tv);
            company = (TextView) itemView.findViewById(R.id.friend_company_tv);
            message = (TextView) itemView.findViewById(R.id.friend_message_tv);
            call = (TextView) itemView.findViewById(R.id.friend_call_tv);
        }
    }
}
