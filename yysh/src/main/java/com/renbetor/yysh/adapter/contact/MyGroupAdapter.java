/*
 * Shows a list of MyGroupBean items as list rows. Each row is built once from item_my_group, and
 * its three views are kept in a ViewHolder on the row's tag so a recycled row is filled again
 * without another lookup. getView fills in the group's name, its member count and its picture. The
 * picture is loaded by ImageLoader from RisConstants.IMAGE_BASE_URL followed by the bean's picture
 * path.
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
import com.renbetor.yysh.bean.contact.MyGroupBean;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.RisConstants;

import java.util.List;

/**
 * 我的群组: one row per group with its picture, name and member count.
 */
public class MyGroupAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyGroupBean> list;

    public MyGroupAdapter(Context mContext, List<MyGroupBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows; getItem and getView are only
        // asked for positions below this count.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_group, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // A recycled row already holds its ViewHolder from when it was first built.
            vh = (ViewHolder) convertView.getTag();
        }
        MyGroupBean data = list.get(position);
        vh.name.setText(data.getName());
        vh.num.setText(data.getNum());
        // Both branches set the picture, so a recycled row never keeps the previous group's image.
        if (!TextUtils.isEmpty(data.getPic())) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), vh.pic, CommonUtil.displayImageOptions);
        } else {
            vh.pic.setImageResource(R.mipmap.ic_people);
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView pic;
        private TextView name;
        private TextView num;

        public ViewHolder(View itemView) {
            pic = (ImageView) itemView.findViewById(R.id.group_iv);
            name = (TextView) itemView.findViewById(R.id.group_name_tv);
            num = (TextView) itemView.findViewById(R.id.group_num_tv);
        }
    }
}
